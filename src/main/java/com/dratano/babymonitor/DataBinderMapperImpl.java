/*
 * Picks and constructs the data binding class for each of the app's layouts, given an inflated
 * root view and that layout's resource id. A resource id is first turned into a dense local number
 * from 1 to 122 through a static table. The root view's tag string is then compared with the tag
 * expected for that layout, and a mismatch throws instead of returning a binding of the wrong
 * type. Local numbers are split into blocks of fifty, and the last block is handed to a separate
 * method. Two nested static tables serve the reverse lookups, from tag string to layout id and
 * from binding variable id to variable name. No instance state is kept; every table is filled once
 * when its class is initialized.
 */
package com.dratano.babymonitor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.databinding.ActivityAddDeviceBindingImpl;
import com.dratano.babymonitor.databinding.ActivityAdvancedSettingsBindingImpl;
import com.dratano.babymonitor.databinding.ActivityApuConnectingBindingImpl;
import com.dratano.babymonitor.databinding.ActivityApuSensitivityBindingImpl;
import com.dratano.babymonitor.databinding.ActivityApuSettingsBindingImpl;
import com.dratano.babymonitor.databinding.ActivityApuSetupCompleteBindingImpl;
import com.dratano.babymonitor.databinding.ActivityBabyMonitoringMainBindingImpl;
import com.dratano.babymonitor.databinding.ActivityCameraBackgroundAudioBindingImpl;
import com.dratano.babymonitor.databinding.ActivityCameraConnectingBindingImpl;
import com.dratano.babymonitor.databinding.ActivityCameraFrontLightBindingImpl;
import com.dratano.babymonitor.databinding.ActivityCameraNameBindingImpl;
import com.dratano.babymonitor.databinding.ActivityCameraNotificationBindingImpl;
import com.dratano.babymonitor.databinding.ActivityCameraScanQrCodeBindingImpl;
import com.dratano.babymonitor.databinding.ActivityCameraSettingsBindingImpl;
import com.dratano.babymonitor.databinding.ActivityCameraSetupCompleteBindingImpl;
import com.dratano.babymonitor.databinding.ActivityCameraSetupWifiBindingImpl;
import com.dratano.babymonitor.databinding.ActivityChangeEmailBindingImpl;
import com.dratano.babymonitor.databinding.ActivityChangeEmailVerificationBindingImpl;
import com.dratano.babymonitor.databinding.ActivityChangePasswordBindingImpl;
import com.dratano.babymonitor.databinding.ActivityConfirmPasswordBindingImpl;
import com.dratano.babymonitor.databinding.ActivityDashboardBindingImpl;
import com.dratano.babymonitor.databinding.ActivityDevicePermissionsBindingImpl;
import com.dratano.babymonitor.databinding.ActivityFirmwareUpdateBindingImpl;
import com.dratano.babymonitor.databinding.ActivityHelpAndSupportBindingImpl;
import com.dratano.babymonitor.databinding.ActivityIntroBindingImpl;
import com.dratano.babymonitor.databinding.ActivityInviteMemberBindingImpl;
import com.dratano.babymonitor.databinding.ActivityLoginOptionAltBindingImpl;
import com.dratano.babymonitor.databinding.ActivityLoginOptionBindingImpl;
import com.dratano.babymonitor.databinding.ActivityMemberListBindingImpl;
import com.dratano.babymonitor.databinding.ActivityMemberProfileBindingImpl;
import com.dratano.babymonitor.databinding.ActivityOptInBindingImpl;
import com.dratano.babymonitor.databinding.ActivityPairingTheMonitorBindingImpl;
import com.dratano.babymonitor.databinding.ActivityPrivacyPolicyBindingImpl;
import com.dratano.babymonitor.databinding.ActivityQrCodeScanBindingImpl;
import com.dratano.babymonitor.databinding.ActivityRoleSelectionBindingImpl;
import com.dratano.babymonitor.databinding.ActivitySelectCameraBindingImpl;
import com.dratano.babymonitor.databinding.ActivitySetCameraNameBindingImpl;
import com.dratano.babymonitor.databinding.ActivitySetNightVisionBindingImpl;
import com.dratano.babymonitor.databinding.ActivitySetVideoQualityBindingImpl;
import com.dratano.babymonitor.databinding.ActivityTalkVolumeBindingImpl;
import com.dratano.babymonitor.databinding.ActivityUserNameBindingImpl;
import com.dratano.babymonitor.databinding.ActivityUserSettingsBindingImpl;
import com.dratano.babymonitor.databinding.ChildItemAddMemberBindingImpl;
import com.dratano.babymonitor.databinding.ChildItemInvitationBindingImpl;
import com.dratano.babymonitor.databinding.ChildItemMemberBindingImpl;
import com.dratano.babymonitor.databinding.ChildItemMyselfBindingImpl;
import com.dratano.babymonitor.databinding.ContentCommonBindingImpl;
import com.dratano.babymonitor.databinding.ContentIntroDeviceImageBindingImpl;
import com.dratano.babymonitor.databinding.ContentPassValidBindingImpl;
import com.dratano.babymonitor.databinding.ContentWhatYouNeedBindingImpl;
import com.dratano.babymonitor.databinding.DialogApuNotFoundBindingImpl;
import com.dratano.babymonitor.databinding.DialogBabyMomentDownloadingBindingImpl;
import com.dratano.babymonitor.databinding.DialogBaseContentBindingImpl;
import com.dratano.babymonitor.databinding.DialogBottomHelpBindingImpl;
import com.dratano.babymonitor.databinding.DialogMonitorQualityBindingImpl;
import com.dratano.babymonitor.databinding.DialogSecurityTypeBindingImpl;
import com.dratano.babymonitor.databinding.DialogVideoModeBindingImpl;
import com.dratano.babymonitor.databinding.FragmentBabyMomentBindingImpl;
import com.dratano.babymonitor.databinding.FragmentBabyMomentPlayerBindingImpl;
import com.dratano.babymonitor.databinding.FragmentBabyMomentsPageBindingImpl;
import com.dratano.babymonitor.databinding.FragmentBabyMomentsViewerBindingImpl;
import com.dratano.babymonitor.databinding.FragmentBabyMonitoringBindingImpl;
import com.dratano.babymonitor.databinding.FragmentForgotPasswordBindingImpl;
import com.dratano.babymonitor.databinding.FragmentIntroBindingImpl;
import com.dratano.babymonitor.databinding.FragmentLiveStreamBindingImpl;
import com.dratano.babymonitor.databinding.FragmentLiveStreamPageBindingImpl;
import com.dratano.babymonitor.databinding.FragmentLogInBindingImpl;
import com.dratano.babymonitor.databinding.FragmentNewPasswordBindingImpl;
import com.dratano.babymonitor.databinding.FragmentSignUpBindingImpl;
import com.dratano.babymonitor.databinding.FragmentStatisticsBindingImpl;
import com.dratano.babymonitor.databinding.FragmentVerificationBindingImpl;
import com.dratano.babymonitor.databinding.IncludePlayerBarBindingImpl;
import com.dratano.babymonitor.databinding.ItemAccountOwnerBindingImpl;
import com.dratano.babymonitor.databinding.ItemAdvancedSettingsSliderBindingImpl;
import com.dratano.babymonitor.databinding.ItemAdvancedSettingsSwitchBindingImpl;
import com.dratano.babymonitor.databinding.ItemAdvancedSettingsVideoQualityBindingImpl;
import com.dratano.babymonitor.databinding.ItemBabyMomentBindingImpl;
import com.dratano.babymonitor.databinding.ItemBabyMomentDividerBindingImpl;
import com.dratano.babymonitor.databinding.ItemBabyMomentSmallBindingImpl;
import com.dratano.babymonitor.databinding.ItemBabyMomentsInfoCardBindingImpl;
import com.dratano.babymonitor.databinding.ItemBabyMomentsInfoCardSmallBindingImpl;
import com.dratano.babymonitor.databinding.ItemCameraAccessBindingImpl;
import com.dratano.babymonitor.databinding.ItemCameraAccessFooterBindingImpl;
import com.dratano.babymonitor.databinding.ItemCameraBindingImpl;
import com.dratano.babymonitor.databinding.ItemCameraSettingsMemberBindingImpl;
import com.dratano.babymonitor.databinding.ItemCustomerSupportBindingImpl;
import com.dratano.babymonitor.databinding.ItemDashboardCameraPreviewBindingImpl;
import com.dratano.babymonitor.databinding.ItemDashboardCardBindingImpl;
import com.dratano.babymonitor.databinding.ItemDashboardInvitaitonBindingImpl;
import com.dratano.babymonitor.databinding.ItemDashboardMemberBindingImpl;
import com.dratano.babymonitor.databinding.ItemDeviceSetupBindingImpl;
import com.dratano.babymonitor.databinding.ItemMemberAddBindingImpl;
import com.dratano.babymonitor.databinding.ItemMemberBindingImpl;
import com.dratano.babymonitor.databinding.ItemNewDeviceBindingImpl;
import com.dratano.babymonitor.databinding.ItemNightVisionValueBindingImpl;
import com.dratano.babymonitor.databinding.ItemOptInCardBindingImpl;
import com.dratano.babymonitor.databinding.ItemPendingInvitationBindingImpl;
import com.dratano.babymonitor.databinding.ItemPrivacyCardBindingImpl;
import com.dratano.babymonitor.databinding.ItemRemoveMemberBindingImpl;
import com.dratano.babymonitor.databinding.ItemRoleBindingImpl;
import com.dratano.babymonitor.databinding.ItemRoleSelectionHeaderBindingImpl;
import com.dratano.babymonitor.databinding.ItemSectionHeaderBindingImpl;
import com.dratano.babymonitor.databinding.ItemSelectCameraHeaderBindingImpl;
import com.dratano.babymonitor.databinding.ItemSensitivitySettingsBindingImpl;
import com.dratano.babymonitor.databinding.ItemSettingBindingImpl;
import com.dratano.babymonitor.databinding.ItemSettingSwitchBindingImpl;
import com.dratano.babymonitor.databinding.ItemShareCardBindingImpl;
import com.dratano.babymonitor.databinding.ItemStatisticHeaderBindingImpl;
import com.dratano.babymonitor.databinding.ItemStatisticRowBindingImpl;
import com.dratano.babymonitor.databinding.ItemStatisticRowBindingLandImpl;
import com.dratano.babymonitor.databinding.ItemTallSectionHeaderBindingImpl;
import com.dratano.babymonitor.databinding.ItemVideoQualityBindingImpl;
import com.dratano.babymonitor.databinding.LayoutSplashBindingImpl;
import com.dratano.babymonitor.databinding.ViewBabyMomentInfoBarBindingImpl;
import com.dratano.babymonitor.databinding.ViewHelpAndSupportBindingImpl;
import com.dratano.babymonitor.databinding.ViewMessageOverlayBindingImpl;
import com.dratano.babymonitor.databinding.ViewOpenArrowBindingImpl;
import com.dratano.babymonitor.databinding.ViewQuickSettingsBindingImpl;
import com.dratano.babymonitor.databinding.ViewRemoveBabyMomentsBindingImpl;
import com.dratano.babymonitor.databinding.ViewStatusOverlayBindingImpl;
import com.dratano.babymonitor.databinding.ViewStreamInfoBarBindingImpl;
import com.dratano.babymonitor.databinding.ViewTalkVizualizationBindingImpl;
import com.dratano.babymonitor.databinding.ViewTimeMarkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding runtime for every layout listed in INTERNAL_LAYOUT_ID_LOOKUP; layouts
 * it does not list get null from both getDataBinder overloads. Adding a layout means changing four
 * places together: a constant, a put in the static block, a case in the right block's switch, and
 * a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids run densely from 1 to 122 in alphabetical order of the layout names. 0 is left
   * unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as an
   * unknown layout. These values decide which block of fifty a layout falls in, so renumbering can
   * move a layout's case into a different switch.
   */
  private static final int LAYOUT_ACTIVITYADDDEVICE = 1;
  
  private static final int LAYOUT_ACTIVITYADVANCEDSETTINGS = 2;
  
  private static final int LAYOUT_ACTIVITYAPUCONNECTING = 3;
  
  private static final int LAYOUT_ACTIVITYAPUSENSITIVITY = 4;
  
  private static final int LAYOUT_ACTIVITYAPUSETTINGS = 5;
  
  private static final int LAYOUT_ACTIVITYAPUSETUPCOMPLETE = 6;
  
  private static final int LAYOUT_ACTIVITYBABYMONITORINGMAIN = 7;
  
  private static final int LAYOUT_ACTIVITYCAMERABACKGROUNDAUDIO = 8;
  
  private static final int LAYOUT_ACTIVITYCAMERACONNECTING = 9;
  
  private static final int LAYOUT_ACTIVITYCAMERAFRONTLIGHT = 10;
  
  private static final int LAYOUT_ACTIVITYCAMERANAME = 11;
  
  private static final int LAYOUT_ACTIVITYCAMERANOTIFICATION = 12;
  
  private static final int LAYOUT_ACTIVITYCAMERASCANQRCODE = 13;
  
  private static final int LAYOUT_ACTIVITYCAMERASETTINGS = 14;
  
  private static final int LAYOUT_ACTIVITYCAMERASETUPCOMPLETE = 15;
  
  private static final int LAYOUT_ACTIVITYCAMERASETUPWIFI = 16;
  
  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 17;
  
  private static final int LAYOUT_ACTIVITYCHANGEEMAILVERIFICATION = 18;
  
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 19;
  
  private static final int LAYOUT_ACTIVITYCONFIRMPASSWORD = 20;
  
  private static final int LAYOUT_ACTIVITYDASHBOARD = 21;
  
  private static final int LAYOUT_ACTIVITYDEVICEPERMISSIONS = 22;
  
  private static final int LAYOUT_ACTIVITYFIRMWAREUPDATE = 23;
  
  private static final int LAYOUT_ACTIVITYHELPANDSUPPORT = 24;
  
  private static final int LAYOUT_ACTIVITYINTRO = 25;
  
  private static final int LAYOUT_ACTIVITYINVITEMEMBER = 26;
  
  private static final int LAYOUT_ACTIVITYLOGINOPTION = 27;
  
  /**
   * Sorts right after LAYOUT_ACTIVITYLOGINOPTION because the longer name shares its prefix. The
   * two still have separate ids and separate tags, because tags are matched as whole strings.
   */
  private static final int LAYOUT_ACTIVITYLOGINOPTIONALT = 28;
  
  private static final int LAYOUT_ACTIVITYMEMBERLIST = 29;
  
  private static final int LAYOUT_ACTIVITYMEMBERPROFILE = 30;
  
  private static final int LAYOUT_ACTIVITYOPTIN = 31;
  
  private static final int LAYOUT_ACTIVITYPAIRINGTHEMONITOR = 32;
  
  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 33;
  
  private static final int LAYOUT_ACTIVITYQRCODESCAN = 34;
  
  private static final int LAYOUT_ACTIVITYROLESELECTION = 35;
  
  private static final int LAYOUT_ACTIVITYSELECTCAMERA = 36;
  
  private static final int LAYOUT_ACTIVITYSETCAMERANAME = 37;
  
  private static final int LAYOUT_ACTIVITYSETNIGHTVISION = 38;
  
  private static final int LAYOUT_ACTIVITYSETVIDEOQUALITY = 39;
  
  private static final int LAYOUT_ACTIVITYTALKVOLUME = 40;
  
  private static final int LAYOUT_ACTIVITYUSERNAME = 41;
  
  /**
   * Last activity layout. The ids 43 to 50 that follow are still in block 0, since (50 - 1) / 50 =
   * 0 under integer division.
   */
  private static final int LAYOUT_ACTIVITYUSERSETTINGS = 42;
  
  private static final int LAYOUT_CHILDITEMADDMEMBER = 43;
  
  private static final int LAYOUT_CHILDITEMINVITATION = 44;
  
  private static final int LAYOUT_CHILDITEMMEMBER = 45;
  
  private static final int LAYOUT_CHILDITEMMYSELF = 46;
  
  private static final int LAYOUT_CONTENTCOMMON = 47;
  
  private static final int LAYOUT_CONTENTINTRODEVICEIMAGE = 48;
  
  private static final int LAYOUT_CONTENTPASSVALID = 49;
  
  /**
   * Highest id in block 0, so its case belongs in the first switch of getDataBinder.
   */
  private static final int LAYOUT_CONTENTWHATYOUNEED = 50;
  
  /**
   * First id of block 1: (51 - 1) / 50 = 1, so its case sits in the second switch, not the first.
   */
  private static final int LAYOUT_DIALOGAPUNOTFOUND = 51;
  
  private static final int LAYOUT_DIALOGBABYMOMENTDOWNLOADING = 52;
  
  private static final int LAYOUT_DIALOGBASECONTENT = 53;
  
  private static final int LAYOUT_DIALOGBOTTOMHELP = 54;
  
  private static final int LAYOUT_DIALOGMONITORQUALITY = 55;
  
  private static final int LAYOUT_DIALOGSECURITYTYPE = 56;
  
  private static final int LAYOUT_DIALOGVIDEOMODE = 57;
  
  private static final int LAYOUT_FRAGMENTBABYMOMENT = 58;
  
  private static final int LAYOUT_FRAGMENTBABYMOMENTPLAYER = 59;
  
  private static final int LAYOUT_FRAGMENTBABYMOMENTSPAGE = 60;
  
  private static final int LAYOUT_FRAGMENTBABYMOMENTSVIEWER = 61;
  
  private static final int LAYOUT_FRAGMENTBABYMONITORING = 62;
  
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 63;
  
  private static final int LAYOUT_FRAGMENTINTRO = 64;
  
  private static final int LAYOUT_FRAGMENTLIVESTREAM = 65;
  
  private static final int LAYOUT_FRAGMENTLIVESTREAMPAGE = 66;
  
  private static final int LAYOUT_FRAGMENTLOGIN = 67;
  
  private static final int LAYOUT_FRAGMENTNEWPASSWORD = 68;
  
  private static final int LAYOUT_FRAGMENTSIGNUP = 69;
  
  private static final int LAYOUT_FRAGMENTSTATISTICS = 70;
  
  private static final int LAYOUT_FRAGMENTVERIFICATION = 71;
  
  private static final int LAYOUT_INCLUDEPLAYERBAR = 72;
  
  private static final int LAYOUT_ITEMACCOUNTOWNER = 73;
  
  private static final int LAYOUT_ITEMADVANCEDSETTINGSSLIDER = 74;
  
  private static final int LAYOUT_ITEMADVANCEDSETTINGSSWITCH = 75;
  
  private static final int LAYOUT_ITEMADVANCEDSETTINGSVIDEOQUALITY = 76;
  
  private static final int LAYOUT_ITEMBABYMOMENT = 77;
  
  private static final int LAYOUT_ITEMBABYMOMENTDIVIDER = 78;
  
  private static final int LAYOUT_ITEMBABYMOMENTSMALL = 79;
  
  private static final int LAYOUT_ITEMBABYMOMENTSINFOCARD = 80;
  
  private static final int LAYOUT_ITEMBABYMOMENTSINFOCARDSMALL = 81;
  
  /**
   * Comes just before LAYOUT_ITEMCAMERAACCESS in the alphabetical numbering. The two layouts are
   * told apart by exact tag equality, not by prefix.
   */
  private static final int LAYOUT_ITEMCAMERA = 82;
  
  private static final int LAYOUT_ITEMCAMERAACCESS = 83;
  
  private static final int LAYOUT_ITEMCAMERAACCESSFOOTER = 84;
  
  private static final int LAYOUT_ITEMCAMERASETTINGSMEMBER = 85;
  
  private static final int LAYOUT_ITEMCUSTOMERSUPPORT = 86;
  
  private static final int LAYOUT_ITEMDASHBOARDCAMERAPREVIEW = 87;
  
  private static final int LAYOUT_ITEMDASHBOARDCARD = 88;
  
  /**
   * The layout name is spelled this way in the constant, the R.layout reference, the tag literal
   * and the InnerLayoutIdLookup key. All of them must match character for character, or the tag
   * check fails for this layout.
   */
  private static final int LAYOUT_ITEMDASHBOARDINVITAITON = 89;
  
  private static final int LAYOUT_ITEMDASHBOARDMEMBER = 90;
  
  private static final int LAYOUT_ITEMDEVICESETUP = 91;
  
  private static final int LAYOUT_ITEMMEMBER = 92;
  
  private static final int LAYOUT_ITEMMEMBERADD = 93;
  
  private static final int LAYOUT_ITEMNEWDEVICE = 94;
  
  private static final int LAYOUT_ITEMNIGHTVISIONVALUE = 95;
  
  private static final int LAYOUT_ITEMOPTINCARD = 96;
  
  private static final int LAYOUT_ITEMPENDINGINVITATION = 97;
  
  private static final int LAYOUT_ITEMPRIVACYCARD = 98;
  
  private static final int LAYOUT_ITEMREMOVEMEMBER = 99;
  
  /**
   * Highest id in block 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMROLE = 100;
  
  /**
   * First id of block 2: (101 - 1) / 50 = 2, so the binding for this and every later constant is
   * built in createBindingForTag.
   */
  private static final int LAYOUT_ITEMROLESELECTIONHEADER = 101;
  
  private static final int LAYOUT_ITEMSECTIONHEADER = 102;
  
  private static final int LAYOUT_ITEMSELECTCAMERAHEADER = 103;
  
  private static final int LAYOUT_ITEMSENSITIVITYSETTINGS = 104;
  
  private static final int LAYOUT_ITEMSETTING = 105;
  
  private static final int LAYOUT_ITEMSETTINGSWITCH = 106;
  
  private static final int LAYOUT_ITEMSHARECARD = 107;
  
  private static final int LAYOUT_ITEMSTATISTICHEADER = 108;
  
  /**
   * One local id covers two layout variants, a landscape one and a default one. The variant is
   * chosen later from the view's tag.
   */
  private static final int LAYOUT_ITEMSTATISTICROW = 109;
  
  private static final int LAYOUT_ITEMTALLSECTIONHEADER = 110;
  
  private static final int LAYOUT_ITEMVIDEOQUALITY = 111;
  
  private static final int LAYOUT_LAYOUTSPLASH = 112;
  
  private static final int LAYOUT_VIEWBABYMOMENTINFOBAR = 113;
  
  private static final int LAYOUT_VIEWHELPANDSUPPORT = 114;
  
  private static final int LAYOUT_VIEWMESSAGEOVERLAY = 115;
  
  private static final int LAYOUT_VIEWOPENARROW = 116;
  
  private static final int LAYOUT_VIEWQUICKSETTINGS = 117;
  
  private static final int LAYOUT_VIEWREMOVEBABYMOMENTS = 118;
  
  private static final int LAYOUT_VIEWSTATUSOVERLAY = 119;
  
  private static final int LAYOUT_VIEWSTREAMINFOBAR = 120;
  
  private static final int LAYOUT_VIEWTALKVIZUALIZATION = 121;
  
  /**
   * Highest local id. With 122 constants the third block holds only 22 ids, 101 to 122. No id
   * reaches block 3, which would need an id of 151 or more.
   */
  private static final int LAYOUT_VIEWTIMEMARK = 122;
  
  /**
   * Maps each R.layout resource id to its local id. The initial capacity of 122 equals the number
   * of puts below, so the array is sized once and does not grow while the class initializes.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);
  
  static {
    // Runs once, when the class is first initialized, before any method here can read the table. A
    // layout missing from this block gets 0 from the lookup and so makes getDataBinder return
    // null, even if a case for it exists in a switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_settings, LAYOUT_ACTIVITYADVANCEDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apu_connecting, LAYOUT_ACTIVITYAPUCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apu_sensitivity, LAYOUT_ACTIVITYAPUSENSITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apu_settings, LAYOUT_ACTIVITYAPUSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apu_setup_complete, LAYOUT_ACTIVITYAPUSETUPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_monitoring_main, LAYOUT_ACTIVITYBABYMONITORINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_background_audio, LAYOUT_ACTIVITYCAMERABACKGROUNDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_connecting, LAYOUT_ACTIVITYCAMERACONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_front_light, LAYOUT_ACTIVITYCAMERAFRONTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_name, LAYOUT_ACTIVITYCAMERANAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_notification, LAYOUT_ACTIVITYCAMERANOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_scan_qr_code, LAYOUT_ACTIVITYCAMERASCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_settings, LAYOUT_ACTIVITYCAMERASETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_setup_complete, LAYOUT_ACTIVITYCAMERASETUPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_setup_wifi, LAYOUT_ACTIVITYCAMERASETUPWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_email_verification, LAYOUT_ACTIVITYCHANGEEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_password, LAYOUT_ACTIVITYCONFIRMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_permissions, LAYOUT_ACTIVITYDEVICEPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firmware_update, LAYOUT_ACTIVITYFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_and_support, LAYOUT_ACTIVITYHELPANDSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_member, LAYOUT_ACTIVITYINVITEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_option, LAYOUT_ACTIVITYLOGINOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_option_alt, LAYOUT_ACTIVITYLOGINOPTIONALT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_list, LAYOUT_ACTIVITYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_profile, LAYOUT_ACTIVITYMEMBERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opt_in, LAYOUT_ACTIVITYOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pairing_the_monitor, LAYOUT_ACTIVITYPAIRINGTHEMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_scan, LAYOUT_ACTIVITYQRCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_selection, LAYOUT_ACTIVITYROLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_camera, LAYOUT_ACTIVITYSELECTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_camera_name, LAYOUT_ACTIVITYSETCAMERANAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_night_vision, LAYOUT_ACTIVITYSETNIGHTVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_video_quality, LAYOUT_ACTIVITYSETVIDEOQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talk_volume, LAYOUT_ACTIVITYTALKVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_name, LAYOUT_ACTIVITYUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_settings, LAYOUT_ACTIVITYUSERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_add_member, LAYOUT_CHILDITEMADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_invitation, LAYOUT_CHILDITEMINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_member, LAYOUT_CHILDITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_myself, LAYOUT_CHILDITEMMYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_common, LAYOUT_CONTENTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_intro_device_image, LAYOUT_CONTENTINTRODEVICEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_pass_valid, LAYOUT_CONTENTPASSVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_what_you_need, LAYOUT_CONTENTWHATYOUNEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apu_not_found, LAYOUT_DIALOGAPUNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_baby_moment_downloading, LAYOUT_DIALOGBABYMOMENTDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_content, LAYOUT_DIALOGBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_help, LAYOUT_DIALOGBOTTOMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_monitor_quality, LAYOUT_DIALOGMONITORQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_security_type, LAYOUT_DIALOGSECURITYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_mode, LAYOUT_DIALOGVIDEOMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baby_moment, LAYOUT_FRAGMENTBABYMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baby_moment_player, LAYOUT_FRAGMENTBABYMOMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baby_moments_page, LAYOUT_FRAGMENTBABYMOMENTSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baby_moments_viewer, LAYOUT_FRAGMENTBABYMOMENTSVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baby_monitoring, LAYOUT_FRAGMENTBABYMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_stream, LAYOUT_FRAGMENTLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_stream_page, LAYOUT_FRAGMENTLIVESTREAMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_in, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_password, LAYOUT_FRAGMENTNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_player_bar, LAYOUT_INCLUDEPLAYERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_owner, LAYOUT_ITEMACCOUNTOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advanced_settings_slider, LAYOUT_ITEMADVANCEDSETTINGSSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advanced_settings_switch, LAYOUT_ITEMADVANCEDSETTINGSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advanced_settings_video_quality, LAYOUT_ITEMADVANCEDSETTINGSVIDEOQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baby_moment, LAYOUT_ITEMBABYMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baby_moment_divider, LAYOUT_ITEMBABYMOMENTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baby_moment_small, LAYOUT_ITEMBABYMOMENTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baby_moments_info_card, LAYOUT_ITEMBABYMOMENTSINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baby_moments_info_card_small, LAYOUT_ITEMBABYMOMENTSINFOCARDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera, LAYOUT_ITEMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_access, LAYOUT_ITEMCAMERAACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_access_footer, LAYOUT_ITEMCAMERAACCESSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_settings_member, LAYOUT_ITEMCAMERASETTINGSMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_support, LAYOUT_ITEMCUSTOMERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_camera_preview, LAYOUT_ITEMDASHBOARDCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_card, LAYOUT_ITEMDASHBOARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_invitaiton, LAYOUT_ITEMDASHBOARDINVITAITON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_member, LAYOUT_ITEMDASHBOARDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_setup, LAYOUT_ITEMDEVICESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member, LAYOUT_ITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_add, LAYOUT_ITEMMEMBERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_device, LAYOUT_ITEMNEWDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_night_vision_value, LAYOUT_ITEMNIGHTVISIONVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opt_in_card, LAYOUT_ITEMOPTINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_invitation, LAYOUT_ITEMPENDINGINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privacy_card, LAYOUT_ITEMPRIVACYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remove_member, LAYOUT_ITEMREMOVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role, LAYOUT_ITEMROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role_selection_header, LAYOUT_ITEMROLESELECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_header, LAYOUT_ITEMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_camera_header, LAYOUT_ITEMSELECTCAMERAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sensitivity_settings, LAYOUT_ITEMSENSITIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_switch, LAYOUT_ITEMSETTINGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_card, LAYOUT_ITEMSHARECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic_header, LAYOUT_ITEMSTATISTICHEADER);
    // Only one put for item_statistic_row. The landscape and default variants share this resource
    // id, so both reach local id 109 and are told apart by tag later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic_row, LAYOUT_ITEMSTATISTICROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tall_section_header, LAYOUT_ITEMTALLSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_quality, LAYOUT_ITEMVIDEOQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_splash, LAYOUT_LAYOUTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_baby_moment_info_bar, LAYOUT_VIEWBABYMOMENTINFOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_help_and_support, LAYOUT_VIEWHELPANDSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message_overlay, LAYOUT_VIEWMESSAGEOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_open_arrow, LAYOUT_VIEWOPENARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quick_settings, LAYOUT_VIEWQUICKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_remove_baby_moments, LAYOUT_VIEWREMOVEBABYMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status_overlay, LAYOUT_VIEWSTATUSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stream_info_bar, LAYOUT_VIEWSTREAMINFOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_talk_vizualization, LAYOUT_VIEWTALKVIZUALIZATION);
    // Last registration, local id 122. The table now holds 122 keys, which matches its initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_time_mark, LAYOUT_VIEWTIMEMARK);
  }
  
  /**
   * Builds bindings for local ids 101 to 122, the third block that getDataBinder hands over.
   * Callers must already have checked that tag is non-null; this method does not check. For an id
   * in its range it returns a new binding when the tag matches and throws IllegalArgumentException
   * when it doesn't. For any other id it falls through to null, so a direct call with id 50
   * returns null rather than an activity binding.
   */
  public final ViewDataBinding createBindingForTag(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases are listed in ascending local-id order from 101. Their order has no effect, because
    // the switch jumps straight to the matching label.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMROLESELECTIONHEADER: {
        // The literal comes first in the comparison. A tag that is not a String, such as an
        // Integer set by other code, just fails equals and reaches the exception below instead of
        // causing a ClassCastException.
        if ("layout/item_role_selection_header_0".equals(tag)) {
          // A new binding object is created on every call. This class caches none of them, so the
          // caller owns the result.
          return new ItemRoleSelectionHeaderBindingImpl(component, view);
        }
        // The message includes the received tag, which shows whether the view came from another
        // layout or had its tag replaced.
        throw new IllegalArgumentException("The tag for item_role_selection_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONHEADER: {
        if ("layout/item_section_header_0".equals(tag)) {
          return new ItemSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCAMERAHEADER: {
        if ("layout/item_select_camera_header_0".equals(tag)) {
          return new ItemSelectCameraHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_camera_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENSITIVITYSETTINGS: {
        if ("layout/item_sensitivity_settings_0".equals(tag)) {
          return new ItemSensitivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sensitivity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTING: {
        // item_setting and item_setting_switch have distinct tags. Exact matching keeps a view
        // tagged item_setting_switch_0 from ever getting an ItemSettingBindingImpl.
        if ("layout/item_setting_0".equals(tag)) {
          return new ItemSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSWITCH: {
        if ("layout/item_setting_switch_0".equals(tag)) {
          return new ItemSettingSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHARECARD: {
        if ("layout/item_share_card_0".equals(tag)) {
          return new ItemShareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICHEADER: {
        if ("layout/item_statistic_header_0".equals(tag)) {
          return new ItemStatisticHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistic_header is invalid. Received: " + tag);
      }
      // The only layout with two accepted tags, one for each resource qualifier. Each tag maps to
      // its own binding class.
      case  LAYOUT_ITEMSTATISTICROW: {
        // The landscape tag is checked first. The two strings differ, so the order only changes
        // which comparison runs first, not which binding comes back.
        if ("layout-land/item_statistic_row_0".equals(tag)) {
          return new ItemStatisticRowBindingLandImpl(component, view);
        }
        if ("layout/item_statistic_row_0".equals(tag)) {
          // The default-orientation variant gets ItemStatisticRowBindingImpl, a different class
          // from the landscape one. Code using the result must not assume one concrete type.
          return new ItemStatisticRowBindingImpl(component, view);
        }
        // Reached only when the tag matches neither variant, for example a tag belonging to
        // another layout.
        throw new IllegalArgumentException("The tag for item_statistic_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTALLSECTIONHEADER: {
        if ("layout/item_tall_section_header_0".equals(tag)) {
          return new ItemTallSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tall_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOQUALITY: {
        if ("layout/item_video_quality_0".equals(tag)) {
          return new ItemVideoQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_quality is invalid. Received: " + tag);
      }
      // layout_splash has its own name prefix, but its id 112 still puts it in this block, because
      // the numbering is alphabetical over whole names.
      case  LAYOUT_LAYOUTSPLASH: {
        if ("layout/layout_splash_0".equals(tag)) {
          return new LayoutSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBABYMOMENTINFOBAR: {
        if ("layout/view_baby_moment_info_bar_0".equals(tag)) {
          return new ViewBabyMomentInfoBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_baby_moment_info_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHELPANDSUPPORT: {
        if ("layout/view_help_and_support_0".equals(tag)) {
          return new ViewHelpAndSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_help_and_support is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMESSAGEOVERLAY: {
        if ("layout/view_message_overlay_0".equals(tag)) {
          return new ViewMessageOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_message_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOPENARROW: {
        if ("layout/view_open_arrow_0".equals(tag)) {
          return new ViewOpenArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_open_arrow is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUICKSETTINGS: {
        if ("layout/view_quick_settings_0".equals(tag)) {
          return new ViewQuickSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quick_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREMOVEBABYMOMENTS: {
        if ("layout/view_remove_baby_moments_0".equals(tag)) {
          return new ViewRemoveBabyMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remove_baby_moments is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATUSOVERLAY: {
        if ("layout/view_status_overlay_0".equals(tag)) {
          return new ViewStatusOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_status_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTREAMINFOBAR: {
        if ("layout/view_stream_info_bar_0".equals(tag)) {
          return new ViewStreamInfoBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stream_info_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTALKVIZUALIZATION: {
        if ("layout/view_talk_vizualization_0".equals(tag)) {
          return new ViewTalkVizualizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_talk_vizualization is invalid. Received: " + tag);
      }
      // Highest id handled anywhere. A 123rd layout would also land in this method, since (123 -
      // 1) / 50 = 2.
      case  LAYOUT_VIEWTIMEMARK: {
        if ("layout/view_time_mark_0".equals(tag)) {
          return new ViewTimeMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_time_mark is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 101 to 122. getDataBinder calls this method only when the block
    // number is 2, and every existing id in that block has a case above.
    return null;
  }

  /**
   * Main entry point for single-root layouts. It turns layoutId into a local id, requires a tag on
   * the root view, works out the block from the local id and runs that block's switch. It returns
   * a new binding, or null when the layout is not one of this mapper's. It throws when the tag is
   * missing or does not equal the expected tag for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for keys it does not hold, so any resource id not registered in
    // the static block gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip every tag check and reach the final return null without throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here, so views of unregistered layouts
      // need no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with a null tag cannot be matched to any variant, so the call fails with
        // an exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are dispatched in blocks of 50; the third block is handled by createBindingForTag
      int group = (localizedLayoutId - 1) / 50;
      // Block 0 holds local ids 1 to 50. Under integer division, id 1 gives (1 - 1) / 50 = 0 and
      // id 50 gives 49 / 50 = 0.
      if (group == 0) {
        switch(localizedLayoutId) {
          // Every case follows the same rule: the expected tag is layout/<name>_0, and only an
          // exact match builds the binding.
          case  LAYOUT_ACTIVITYADDDEVICE: {
            if ("layout/activity_add_device_0".equals(tag)) {
              return new ActivityAddDeviceBindingImpl(component, view);
            }
            // Throwing here instead of returning null tells the caller that the layout id was
            // recognized but the view's tag belongs to something else.
            throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADVANCEDSETTINGS: {
            if ("layout/activity_advanced_settings_0".equals(tag)) {
              return new ActivityAdvancedSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_advanced_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAPUCONNECTING: {
            if ("layout/activity_apu_connecting_0".equals(tag)) {
              return new ActivityApuConnectingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_apu_connecting is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAPUSENSITIVITY: {
            if ("layout/activity_apu_sensitivity_0".equals(tag)) {
              return new ActivityApuSensitivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_apu_sensitivity is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAPUSETTINGS: {
            if ("layout/activity_apu_settings_0".equals(tag)) {
              return new ActivityApuSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_apu_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAPUSETUPCOMPLETE: {
            if ("layout/activity_apu_setup_complete_0".equals(tag)) {
              return new ActivityApuSetupCompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_apu_setup_complete is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBABYMONITORINGMAIN: {
            if ("layout/activity_baby_monitoring_main_0".equals(tag)) {
              return new ActivityBabyMonitoringMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_baby_monitoring_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCAMERABACKGROUNDAUDIO: {
            if ("layout/activity_camera_background_audio_0".equals(tag)) {
              return new ActivityCameraBackgroundAudioBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_camera_background_audio is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCAMERACONNECTING: {
            if ("layout/activity_camera_connecting_0".equals(tag)) {
              return new ActivityCameraConnectingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_camera_connecting is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCAMERAFRONTLIGHT: {
            if ("layout/activity_camera_front_light_0".equals(tag)) {
              return new ActivityCameraFrontLightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_camera_front_light is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCAMERANAME: {
            if ("layout/activity_camera_name_0".equals(tag)) {
              return new ActivityCameraNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_camera_name is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCAMERANOTIFICATION: {
            if ("layout/activity_camera_notification_0".equals(tag)) {
              return new ActivityCameraNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_camera_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCAMERASCANQRCODE: {
            if ("layout/activity_camera_scan_qr_code_0".equals(tag)) {
              return new ActivityCameraScanQrCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_camera_scan_qr_code is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCAMERASETTINGS: {
            if ("layout/activity_camera_settings_0".equals(tag)) {
              return new ActivityCameraSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_camera_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCAMERASETUPCOMPLETE: {
            if ("layout/activity_camera_setup_complete_0".equals(tag)) {
              return new ActivityCameraSetupCompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_camera_setup_complete is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCAMERASETUPWIFI: {
            if ("layout/activity_camera_setup_wifi_0".equals(tag)) {
              return new ActivityCameraSetupWifiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_camera_setup_wifi is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHANGEEMAIL: {
            if ("layout/activity_change_email_0".equals(tag)) {
              return new ActivityChangeEmailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHANGEEMAILVERIFICATION: {
            if ("layout/activity_change_email_verification_0".equals(tag)) {
              return new ActivityChangeEmailVerificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_change_email_verification is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
            if ("layout/activity_change_password_0".equals(tag)) {
              return new ActivityChangePasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONFIRMPASSWORD: {
            if ("layout/activity_confirm_password_0".equals(tag)) {
              return new ActivityConfirmPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_confirm_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDASHBOARD: {
            if ("layout/activity_dashboard_0".equals(tag)) {
              return new ActivityDashboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVICEPERMISSIONS: {
            if ("layout/activity_device_permissions_0".equals(tag)) {
              return new ActivityDevicePermissionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_device_permissions is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFIRMWAREUPDATE: {
            if ("layout/activity_firmware_update_0".equals(tag)) {
              return new ActivityFirmwareUpdateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_firmware_update is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHELPANDSUPPORT: {
            if ("layout/activity_help_and_support_0".equals(tag)) {
              return new ActivityHelpAndSupportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_help_and_support is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINTRO: {
            if ("layout/activity_intro_0".equals(tag)) {
              return new ActivityIntroBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINVITEMEMBER: {
            if ("layout/activity_invite_member_0".equals(tag)) {
              return new ActivityInviteMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_invite_member is invalid. Received: " + tag);
          }
          // The tag layout/activity_login_option_0 differs from the _alt_0 tag of the next case.
          // equals compares whole strings, so neither variant can be taken for the other.
          case  LAYOUT_ACTIVITYLOGINOPTION: {
            if ("layout/activity_login_option_0".equals(tag)) {
              return new ActivityLoginOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_option is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGINOPTIONALT: {
            if ("layout/activity_login_option_alt_0".equals(tag)) {
              return new ActivityLoginOptionAltBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_option_alt is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMEMBERLIST: {
            if ("layout/activity_member_list_0".equals(tag)) {
              return new ActivityMemberListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_member_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMEMBERPROFILE: {
            if ("layout/activity_member_profile_0".equals(tag)) {
              return new ActivityMemberProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_member_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYOPTIN: {
            if ("layout/activity_opt_in_0".equals(tag)) {
              return new ActivityOptInBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_opt_in is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPAIRINGTHEMONITOR: {
            if ("layout/activity_pairing_the_monitor_0".equals(tag)) {
              return new ActivityPairingTheMonitorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pairing_the_monitor is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
            if ("layout/activity_privacy_policy_0".equals(tag)) {
              return new ActivityPrivacyPolicyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYQRCODESCAN: {
            if ("layout/activity_qr_code_scan_0".equals(tag)) {
              return new ActivityQrCodeScanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_qr_code_scan is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYROLESELECTION: {
            if ("layout/activity_role_selection_0".equals(tag)) {
              return new ActivityRoleSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_role_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTCAMERA: {
            if ("layout/activity_select_camera_0".equals(tag)) {
              return new ActivitySelectCameraBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_camera is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETCAMERANAME: {
            if ("layout/activity_set_camera_name_0".equals(tag)) {
              return new ActivitySetCameraNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_set_camera_name is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETNIGHTVISION: {
            if ("layout/activity_set_night_vision_0".equals(tag)) {
              return new ActivitySetNightVisionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_set_night_vision is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETVIDEOQUALITY: {
            if ("layout/activity_set_video_quality_0".equals(tag)) {
              return new ActivitySetVideoQualityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_set_video_quality is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTALKVOLUME: {
            if ("layout/activity_talk_volume_0".equals(tag)) {
              return new ActivityTalkVolumeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_talk_volume is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERNAME: {
            if ("layout/activity_user_name_0".equals(tag)) {
              return new ActivityUserNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_name is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERSETTINGS: {
            if ("layout/activity_user_settings_0".equals(tag)) {
              return new ActivityUserSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_settings is invalid. Received: " + tag);
          }
          // The child item layouts take ids 43 to 46, still inside block 0.
          case  LAYOUT_CHILDITEMADDMEMBER: {
            if ("layout/child_item_add_member_0".equals(tag)) {
              return new ChildItemAddMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for child_item_add_member is invalid. Received: " + tag);
          }
          case  LAYOUT_CHILDITEMINVITATION: {
            if ("layout/child_item_invitation_0".equals(tag)) {
              return new ChildItemInvitationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for child_item_invitation is invalid. Received: " + tag);
          }
          case  LAYOUT_CHILDITEMMEMBER: {
            if ("layout/child_item_member_0".equals(tag)) {
              return new ChildItemMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for child_item_member is invalid. Received: " + tag);
          }
          case  LAYOUT_CHILDITEMMYSELF: {
            if ("layout/child_item_myself_0".equals(tag)) {
              return new ChildItemMyselfBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for child_item_myself is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTCOMMON: {
            if ("layout/content_common_0".equals(tag)) {
              return new ContentCommonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_common is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTINTRODEVICEIMAGE: {
            if ("layout/content_intro_device_image_0".equals(tag)) {
              return new ContentIntroDeviceImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_intro_device_image is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTPASSVALID: {
            if ("layout/content_pass_valid_0".equals(tag)) {
              return new ContentPassValidBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_pass_valid is invalid. Received: " + tag);
          }
          // Last case of block 0, local id 50.
          case  LAYOUT_CONTENTWHATYOUNEED: {
            if ("layout/content_what_you_need_0".equals(tag)) {
              return new ContentWhatYouNeedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_what_you_need is invalid. Received: " + tag);
          }
        }
        // Every id from 1 to 50 has a case above, so this line runs only if a constant in that
        // range is added without a matching case.
        return null;
      }
      // Block 1 holds ids 51 to 100: id 51 gives 50 / 50 = 1 and id 100 gives 99 / 50 = 1.
      if (group == 1) {
        switch(localizedLayoutId) {
          // First case of block 1, local id 51.
          case  LAYOUT_DIALOGAPUNOTFOUND: {
            if ("layout/dialog_apu_not_found_0".equals(tag)) {
              return new DialogApuNotFoundBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_apu_not_found is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBABYMOMENTDOWNLOADING: {
            if ("layout/dialog_baby_moment_downloading_0".equals(tag)) {
              return new DialogBabyMomentDownloadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_baby_moment_downloading is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBASECONTENT: {
            if ("layout/dialog_base_content_0".equals(tag)) {
              return new DialogBaseContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_base_content is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMHELP: {
            if ("layout/dialog_bottom_help_0".equals(tag)) {
              return new DialogBottomHelpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_help is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMONITORQUALITY: {
            if ("layout/dialog_monitor_quality_0".equals(tag)) {
              return new DialogMonitorQualityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_monitor_quality is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSECURITYTYPE: {
            if ("layout/dialog_security_type_0".equals(tag)) {
              return new DialogSecurityTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_security_type is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGVIDEOMODE: {
            if ("layout/dialog_video_mode_0".equals(tag)) {
              return new DialogVideoModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_video_mode is invalid. Received: " + tag);
          }
          // The fragment layouts take ids 58 to 71, all inside block 1.
          case  LAYOUT_FRAGMENTBABYMOMENT: {
            if ("layout/fragment_baby_moment_0".equals(tag)) {
              return new FragmentBabyMomentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_baby_moment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBABYMOMENTPLAYER: {
            if ("layout/fragment_baby_moment_player_0".equals(tag)) {
              return new FragmentBabyMomentPlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_baby_moment_player is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBABYMOMENTSPAGE: {
            if ("layout/fragment_baby_moments_page_0".equals(tag)) {
              return new FragmentBabyMomentsPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_baby_moments_page is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBABYMOMENTSVIEWER: {
            if ("layout/fragment_baby_moments_viewer_0".equals(tag)) {
              return new FragmentBabyMomentsViewerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_baby_moments_viewer is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBABYMONITORING: {
            if ("layout/fragment_baby_monitoring_0".equals(tag)) {
              return new FragmentBabyMonitoringBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_baby_monitoring is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
            if ("layout/fragment_forgot_password_0".equals(tag)) {
              return new FragmentForgotPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINTRO: {
            if ("layout/fragment_intro_0".equals(tag)) {
              return new FragmentIntroBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVESTREAM: {
            if ("layout/fragment_live_stream_0".equals(tag)) {
              return new FragmentLiveStreamBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_stream is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVESTREAMPAGE: {
            if ("layout/fragment_live_stream_page_0".equals(tag)) {
              return new FragmentLiveStreamPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_stream_page is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOGIN: {
            if ("layout/fragment_log_in_0".equals(tag)) {
              return new FragmentLogInBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_log_in is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNEWPASSWORD: {
            if ("layout/fragment_new_password_0".equals(tag)) {
              return new FragmentNewPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIGNUP: {
            if ("layout/fragment_sign_up_0".equals(tag)) {
              return new FragmentSignUpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTATISTICS: {
            if ("layout/fragment_statistics_0".equals(tag)) {
              return new FragmentStatisticsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVERIFICATION: {
            if ("layout/fragment_verification_0".equals(tag)) {
              return new FragmentVerificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEPLAYERBAR: {
            if ("layout/include_player_bar_0".equals(tag)) {
              return new IncludePlayerBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_player_bar is invalid. Received: " + tag);
          }
          // Item layouts start at id 73 and run past the block boundary. Ids 73 to 100 are built
          // in this switch; ids 101 to 111 are built in createBindingForTag.
          case  LAYOUT_ITEMACCOUNTOWNER: {
            if ("layout/item_account_owner_0".equals(tag)) {
              return new ItemAccountOwnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_account_owner is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMADVANCEDSETTINGSSLIDER: {
            if ("layout/item_advanced_settings_slider_0".equals(tag)) {
              return new ItemAdvancedSettingsSliderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_advanced_settings_slider is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMADVANCEDSETTINGSSWITCH: {
            if ("layout/item_advanced_settings_switch_0".equals(tag)) {
              return new ItemAdvancedSettingsSwitchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_advanced_settings_switch is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMADVANCEDSETTINGSVIDEOQUALITY: {
            if ("layout/item_advanced_settings_video_quality_0".equals(tag)) {
              return new ItemAdvancedSettingsVideoQualityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_advanced_settings_video_quality is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBABYMOMENT: {
            if ("layout/item_baby_moment_0".equals(tag)) {
              return new ItemBabyMomentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_baby_moment is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBABYMOMENTDIVIDER: {
            if ("layout/item_baby_moment_divider_0".equals(tag)) {
              return new ItemBabyMomentDividerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_baby_moment_divider is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBABYMOMENTSMALL: {
            if ("layout/item_baby_moment_small_0".equals(tag)) {
              return new ItemBabyMomentSmallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_baby_moment_small is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBABYMOMENTSINFOCARD: {
            if ("layout/item_baby_moments_info_card_0".equals(tag)) {
              return new ItemBabyMomentsInfoCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_baby_moments_info_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBABYMOMENTSINFOCARDSMALL: {
            if ("layout/item_baby_moments_info_card_small_0".equals(tag)) {
              return new ItemBabyMomentsInfoCardSmallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_baby_moments_info_card_small is invalid. Received: " + tag);
          }
          // item_camera is tested only against layout/item_camera_0. The tags of
          // item_camera_access and item_camera_access_footer begin the same way but fail this
          // exact comparison, and their different local ids keep them out of this case anyway.
          case  LAYOUT_ITEMCAMERA: {
            if ("layout/item_camera_0".equals(tag)) {
              return new ItemCameraBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCAMERAACCESS: {
            if ("layout/item_camera_access_0".equals(tag)) {
              return new ItemCameraAccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_camera_access is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCAMERAACCESSFOOTER: {
            if ("layout/item_camera_access_footer_0".equals(tag)) {
              return new ItemCameraAccessFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_camera_access_footer is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCAMERASETTINGSMEMBER: {
            if ("layout/item_camera_settings_member_0".equals(tag)) {
              return new ItemCameraSettingsMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_camera_settings_member is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCUSTOMERSUPPORT: {
            if ("layout/item_customer_support_0".equals(tag)) {
              return new ItemCustomerSupportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_customer_support is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDASHBOARDCAMERAPREVIEW: {
            if ("layout/item_dashboard_camera_preview_0".equals(tag)) {
              return new ItemDashboardCameraPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dashboard_camera_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDASHBOARDCARD: {
            if ("layout/item_dashboard_card_0".equals(tag)) {
              return new ItemDashboardCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dashboard_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDASHBOARDINVITAITON: {
            if ("layout/item_dashboard_invitaiton_0".equals(tag)) {
              return new ItemDashboardInvitaitonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dashboard_invitaiton is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDASHBOARDMEMBER: {
            if ("layout/item_dashboard_member_0".equals(tag)) {
              return new ItemDashboardMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dashboard_member is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDEVICESETUP: {
            if ("layout/item_device_setup_0".equals(tag)) {
              return new ItemDeviceSetupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_device_setup is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMEMBER: {
            if ("layout/item_member_0".equals(tag)) {
              return new ItemMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMEMBERADD: {
            if ("layout/item_member_add_0".equals(tag)) {
              return new ItemMemberAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_member_add is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNEWDEVICE: {
            if ("layout/item_new_device_0".equals(tag)) {
              return new ItemNewDeviceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_new_device is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNIGHTVISIONVALUE: {
            if ("layout/item_night_vision_value_0".equals(tag)) {
              return new ItemNightVisionValueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_night_vision_value is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMOPTINCARD: {
            if ("layout/item_opt_in_card_0".equals(tag)) {
              return new ItemOptInCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_opt_in_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPENDINGINVITATION: {
            if ("layout/item_pending_invitation_0".equals(tag)) {
              return new ItemPendingInvitationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pending_invitation is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPRIVACYCARD: {
            if ("layout/item_privacy_card_0".equals(tag)) {
              return new ItemPrivacyCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_privacy_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMREMOVEMEMBER: {
            if ("layout/item_remove_member_0".equals(tag)) {
              return new ItemRemoveMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_remove_member is invalid. Received: " + tag);
          }
          // Last case of block 1, local id 100. item_role_selection_header, which sorts right
          // after it, starts block 2.
          case  LAYOUT_ITEMROLE: {
            if ("layout/item_role_0".equals(tag)) {
              return new ItemRoleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_role is invalid. Received: " + tag);
          }
        }
        // As in block 0, every id from 51 to 100 has a case, so this return runs only if one is
        // missing.
        return null;
      }
      // Block 2 covers 101 to 122, since 100 / 50 = 2 and 121 / 50 = 2. The null check on the tag
      // above is what createBindingForTag relies on.
      if (group == 2) {
        // Its result, whether a binding, null or a thrown exception, passes through unchanged.
        return createBindingForTag(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id was not registered (local id 0). In principle it is also reached
    // when the block number is 3 or more, but no current id produces that.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. None of this mapper's layouts is built
   * here: for a known layout only the first view's tag is checked, and the result is null in every
   * case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the layout is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other entries of views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first root has no tag throws, just as the single-view overload
        // does.
        throw new RuntimeException("view must have a tag");
      }
    }
    // A tagged known layout and an unknown layout both end here with null.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout resource id, through
   * InnerLayoutIdLookup. It returns 0 for a null or unknown tag. For example, both
   * layout-land/item_statistic_row_0 and layout/item_statistic_row_0 return
   * R.layout.item_statistic_row.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also miss on null here and lead to 0, but this check returns 0 directly
    // without touching the map.
    if (tag == null) {
      return 0;
    }
    // Under Java's class-initialization rules, the first access here runs InnerLayoutIdLookup's
    // static initializer, so the map is filled before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, which would otherwise throw NullPointerException for
    // an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. SparseArray.get returns null for
   * ids it doesn't hold, so 35 or any negative id gives null, while 34 gives viewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Here that is only the data binding library's base
   * adapters mapper, newly created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable ids to their names, read only by convertBrIdToString. The ids run
   * densely from 0 to 34 and, apart from _all at 0, are in alphabetical order by name.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 35 equals the number of puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 is named _all, which is distinct from every variable name that follows.
      sKeys.put(0, "_all");
      sKeys.put(1, "access");
      sKeys.put(2, "activity");
      sKeys.put(3, "adapter");
      sKeys.put(4, "babyMomentsAdapter");
      sKeys.put(5, "builder");
      sKeys.put(6, "camera");
      sKeys.put(7, "cameraName");
      sKeys.put(8, "cameraProductNo");
      sKeys.put(9, "cameraSerial");
      sKeys.put(10, "click");
      sKeys.put(11, "clickListener");
      sKeys.put(12, "data");
      sKeys.put(13, "deviceId");
      sKeys.put(14, "deviceUUID");
      sKeys.put(15, "email");
      sKeys.put(16, "handler");
      sKeys.put(17, "helpData");
      sKeys.put(18, "imageResource");
      sKeys.put(19, "item");
      sKeys.put(20, "itemModel");
      sKeys.put(21, "mainViewModel");
      sKeys.put(22, "memberName");
      sKeys.put(23, "newEmail");
      sKeys.put(24, "newPasswordViewModel");
      sKeys.put(25, "normalizeValue");
      sKeys.put(26, "oldEmail");
      sKeys.put(27, "page");
      sKeys.put(28, "parentViewModel");
      sKeys.put(29, "settingsAdapter");
      sKeys.put(30, "userEmail");
      sKeys.put(31, "userId");
      sKeys.put(32, "verificationCode");
      sKeys.put(33, "videoQuality");
      // Highest id, 34, so convertBrIdToString(34) returns viewModel.
      sKeys.put(34, "viewModel");
    }
  }

  /**
   * Table from root tag strings to R.layout resource ids, used by getLayoutId. It has 123 entries
   * for 122 layouts because item_statistic_row adds two tags.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 123 matches the number of puts. It is only the starting table size, not a limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      // Each key has the form layout/<name>_0, except the landscape entry, which starts with
      // layout-land/. These strings must equal the literals tested in the getDataBinder and
      // createBindingForTag switches.
      sKeys.put("layout/activity_add_device_0", R.layout.activity_add_device);
      sKeys.put("layout/activity_advanced_settings_0", R.layout.activity_advanced_settings);
      sKeys.put("layout/activity_apu_connecting_0", R.layout.activity_apu_connecting);
      sKeys.put("layout/activity_apu_sensitivity_0", R.layout.activity_apu_sensitivity);
      sKeys.put("layout/activity_apu_settings_0", R.layout.activity_apu_settings);
      sKeys.put("layout/activity_apu_setup_complete_0", R.layout.activity_apu_setup_complete);
      sKeys.put("layout/activity_baby_monitoring_main_0", R.layout.activity_baby_monitoring_main);
      sKeys.put("layout/activity_camera_background_audio_0", R.layout.activity_camera_background_audio);
      sKeys.put("layout/activity_camera_connecting_0", R.layout.activity_camera_connecting);
      sKeys.put("layout/activity_camera_front_light_0", R.layout.activity_camera_front_light);
      sKeys.put("layout/activity_camera_name_0", R.layout.activity_camera_name);
      sKeys.put("layout/activity_camera_notification_0", R.layout.activity_camera_notification);
      sKeys.put("layout/activity_camera_scan_qr_code_0", R.layout.activity_camera_scan_qr_code);
      sKeys.put("layout/activity_camera_settings_0", R.layout.activity_camera_settings);
      sKeys.put("layout/activity_camera_setup_complete_0", R.layout.activity_camera_setup_complete);
      sKeys.put("layout/activity_camera_setup_wifi_0", R.layout.activity_camera_setup_wifi);
      sKeys.put("layout/activity_change_email_0", R.layout.activity_change_email);
      sKeys.put("layout/activity_change_email_verification_0", R.layout.activity_change_email_verification);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_confirm_password_0", R.layout.activity_confirm_password);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_device_permissions_0", R.layout.activity_device_permissions);
      sKeys.put("layout/activity_firmware_update_0", R.layout.activity_firmware_update);
      sKeys.put("layout/activity_help_and_support_0", R.layout.activity_help_and_support);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_invite_member_0", R.layout.activity_invite_member);
      sKeys.put("layout/activity_login_option_0", R.layout.activity_login_option);
      sKeys.put("layout/activity_login_option_alt_0", R.layout.activity_login_option_alt);
      sKeys.put("layout/activity_member_list_0", R.layout.activity_member_list);
      sKeys.put("layout/activity_member_profile_0", R.layout.activity_member_profile);
      sKeys.put("layout/activity_opt_in_0", R.layout.activity_opt_in);
      sKeys.put("layout/activity_pairing_the_monitor_0", R.layout.activity_pairing_the_monitor);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_qr_code_scan_0", R.layout.activity_qr_code_scan);
      sKeys.put("layout/activity_role_selection_0", R.layout.activity_role_selection);
      sKeys.put("layout/activity_select_camera_0", R.layout.activity_select_camera);
      sKeys.put("layout/activity_set_camera_name_0", R.layout.activity_set_camera_name);
      sKeys.put("layout/activity_set_night_vision_0", R.layout.activity_set_night_vision);
      sKeys.put("layout/activity_set_video_quality_0", R.layout.activity_set_video_quality);
      sKeys.put("layout/activity_talk_volume_0", R.layout.activity_talk_volume);
      sKeys.put("layout/activity_user_name_0", R.layout.activity_user_name);
      sKeys.put("layout/activity_user_settings_0", R.layout.activity_user_settings);
      sKeys.put("layout/child_item_add_member_0", R.layout.child_item_add_member);
      sKeys.put("layout/child_item_invitation_0", R.layout.child_item_invitation);
      sKeys.put("layout/child_item_member_0", R.layout.child_item_member);
      sKeys.put("layout/child_item_myself_0", R.layout.child_item_myself);
      sKeys.put("layout/content_common_0", R.layout.content_common);
      sKeys.put("layout/content_intro_device_image_0", R.layout.content_intro_device_image);
      sKeys.put("layout/content_pass_valid_0", R.layout.content_pass_valid);
      sKeys.put("layout/content_what_you_need_0", R.layout.content_what_you_need);
      sKeys.put("layout/dialog_apu_not_found_0", R.layout.dialog_apu_not_found);
      sKeys.put("layout/dialog_baby_moment_downloading_0", R.layout.dialog_baby_moment_downloading);
      sKeys.put("layout/dialog_base_content_0", R.layout.dialog_base_content);
      sKeys.put("layout/dialog_bottom_help_0", R.layout.dialog_bottom_help);
      sKeys.put("layout/dialog_monitor_quality_0", R.layout.dialog_monitor_quality);
      sKeys.put("layout/dialog_security_type_0", R.layout.dialog_security_type);
      sKeys.put("layout/dialog_video_mode_0", R.layout.dialog_video_mode);
      sKeys.put("layout/fragment_baby_moment_0", R.layout.fragment_baby_moment);
      sKeys.put("layout/fragment_baby_moment_player_0", R.layout.fragment_baby_moment_player);
      sKeys.put("layout/fragment_baby_moments_page_0", R.layout.fragment_baby_moments_page);
      sKeys.put("layout/fragment_baby_moments_viewer_0", R.layout.fragment_baby_moments_viewer);
      sKeys.put("layout/fragment_baby_monitoring_0", R.layout.fragment_baby_monitoring);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
      sKeys.put("layout/fragment_live_stream_0", R.layout.fragment_live_stream);
      sKeys.put("layout/fragment_live_stream_page_0", R.layout.fragment_live_stream_page);
      sKeys.put("layout/fragment_log_in_0", R.layout.fragment_log_in);
      sKeys.put("layout/fragment_new_password_0", R.layout.fragment_new_password);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      sKeys.put("layout/fragment_verification_0", R.layout.fragment_verification);
      sKeys.put("layout/include_player_bar_0", R.layout.include_player_bar);
      sKeys.put("layout/item_account_owner_0", R.layout.item_account_owner);
      sKeys.put("layout/item_advanced_settings_slider_0", R.layout.item_advanced_settings_slider);
      sKeys.put("layout/item_advanced_settings_switch_0", R.layout.item_advanced_settings_switch);
      sKeys.put("layout/item_advanced_settings_video_quality_0", R.layout.item_advanced_settings_video_quality);
      sKeys.put("layout/item_baby_moment_0", R.layout.item_baby_moment);
      sKeys.put("layout/item_baby_moment_divider_0", R.layout.item_baby_moment_divider);
      sKeys.put("layout/item_baby_moment_small_0", R.layout.item_baby_moment_small);
      sKeys.put("layout/item_baby_moments_info_card_0", R.layout.item_baby_moments_info_card);
      sKeys.put("layout/item_baby_moments_info_card_small_0", R.layout.item_baby_moments_info_card_small);
      sKeys.put("layout/item_camera_0", R.layout.item_camera);
      sKeys.put("layout/item_camera_access_0", R.layout.item_camera_access);
      sKeys.put("layout/item_camera_access_footer_0", R.layout.item_camera_access_footer);
      sKeys.put("layout/item_camera_settings_member_0", R.layout.item_camera_settings_member);
      sKeys.put("layout/item_customer_support_0", R.layout.item_customer_support);
      sKeys.put("layout/item_dashboard_camera_preview_0", R.layout.item_dashboard_camera_preview);
      sKeys.put("layout/item_dashboard_card_0", R.layout.item_dashboard_card);
      sKeys.put("layout/item_dashboard_invitaiton_0", R.layout.item_dashboard_invitaiton);
      sKeys.put("layout/item_dashboard_member_0", R.layout.item_dashboard_member);
      sKeys.put("layout/item_device_setup_0", R.layout.item_device_setup);
      sKeys.put("layout/item_member_0", R.layout.item_member);
      sKeys.put("layout/item_member_add_0", R.layout.item_member_add);
      sKeys.put("layout/item_new_device_0", R.layout.item_new_device);
      sKeys.put("layout/item_night_vision_value_0", R.layout.item_night_vision_value);
      sKeys.put("layout/item_opt_in_card_0", R.layout.item_opt_in_card);
      sKeys.put("layout/item_pending_invitation_0", R.layout.item_pending_invitation);
      sKeys.put("layout/item_privacy_card_0", R.layout.item_privacy_card);
      sKeys.put("layout/item_remove_member_0", R.layout.item_remove_member);
      sKeys.put("layout/item_role_0", R.layout.item_role);
      sKeys.put("layout/item_role_selection_header_0", R.layout.item_role_selection_header);
      sKeys.put("layout/item_section_header_0", R.layout.item_section_header);
      sKeys.put("layout/item_select_camera_header_0", R.layout.item_select_camera_header);
      sKeys.put("layout/item_sensitivity_settings_0", R.layout.item_sensitivity_settings);
      sKeys.put("layout/item_setting_0", R.layout.item_setting);
      sKeys.put("layout/item_setting_switch_0", R.layout.item_setting_switch);
      sKeys.put("layout/item_share_card_0", R.layout.item_share_card);
      sKeys.put("layout/item_statistic_header_0", R.layout.item_statistic_header);
      // The landscape and default tags both map to R.layout.item_statistic_row, so getLayoutId
      // cannot tell which variant a tag came from. Only createBindingForTag tells them apart.
      sKeys.put("layout-land/item_statistic_row_0", R.layout.item_statistic_row);
      sKeys.put("layout/item_statistic_row_0", R.layout.item_statistic_row);
      sKeys.put("layout/item_tall_section_header_0", R.layout.item_tall_section_header);
      sKeys.put("layout/item_video_quality_0", R.layout.item_video_quality);
      sKeys.put("layout/layout_splash_0", R.layout.layout_splash);
      sKeys.put("layout/view_baby_moment_info_bar_0", R.layout.view_baby_moment_info_bar);
      sKeys.put("layout/view_help_and_support_0", R.layout.view_help_and_support);
      sKeys.put("layout/view_message_overlay_0", R.layout.view_message_overlay);
      sKeys.put("layout/view_open_arrow_0", R.layout.view_open_arrow);
      sKeys.put("layout/view_quick_settings_0", R.layout.view_quick_settings);
      sKeys.put("layout/view_remove_baby_moments_0", R.layout.view_remove_baby_moments);
      sKeys.put("layout/view_status_overlay_0", R.layout.view_status_overlay);
      sKeys.put("layout/view_stream_info_bar_0", R.layout.view_stream_info_bar);
      sKeys.put("layout/view_talk_vizualization_0", R.layout.view_talk_vizualization);
      // Last entry, the 123rd put, which fills the map to its initial capacity.
      sKeys.put("layout/view_time_mark_0", R.layout.view_time_mark);
    }
  }
}
