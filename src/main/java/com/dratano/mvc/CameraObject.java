package com.dratano.mvc;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable camera record built on Response, combining flags, two long timestamps and many
 * descriptive and credential strings. APUDevices holds further CameraObject instances, and each of
 * those carries its own APUDevices list, so the data can nest as a tree.
 */
public class CameraObject extends Response implements Serializable {

	public boolean Active, Sendnotification;
	public long Accesssince,FirmwareUpdatedOn;
	public String Displayimage, Pairedproductid, Productcode, Productserialno,
			ProductUserSettings, Productuserid, WifiName, ProductSerialNumber,
			Status,Cameraauthkey, Accessprovidedby, Displayname,Djgrolecode,Djguserid,
			newActionType,actionType,FirmwareUpdatedBy,CydeniaUserId,CydeniaPassword,
			Parentserialno,Productfirmwareversion,Parentid,CydeniaInfo;
	/**
	 * The constructor leaves AccessUntil unset, so it stays null until assigned.
	 */
	public Timestamp AccessUntil;
	public List<CameraObject> APUDevices;

	public CameraObject() {

		Active = false;
		Sendnotification = false;
		Accesssince = 0;
		Displayimage = "";
		Accessprovidedby = "";
		Displayname = "";
		Djgrolecode = "";
		Djguserid = "";
		Pairedproductid = "";
		Productcode = "";
		Productserialno = "";
		Productuserid = "";
		ProductUserSettings = "";
		WifiName = "";
		ProductSerialNumber = "";
		Status = "";
		Cameraauthkey = "";
		actionType = "";
		newActionType = "";
		FirmwareUpdatedOn = 0;
		FirmwareUpdatedBy = "";
		CydeniaUserId = "";
		CydeniaPassword = "";
		Productfirmwareversion = "";
		Parentserialno = "";
		Parentid = "";
		CydeniaInfo = "";
		// Only an empty list is created here and no child objects, so construction does not
		// recurse.
		APUDevices = new ArrayList<>();
	}

}
