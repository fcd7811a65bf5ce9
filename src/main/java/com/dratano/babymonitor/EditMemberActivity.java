/*
 * Lets the user change which cameras a family member can reach and with which role. onCreate loads
 * two lists from the local database: admin cameras the member has no live invitation for, and
 * cameras the member is already invited to. It then wires swipe removal, row clicks and a sliding
 * drawer of access levels. These move CameraObject entries between the two lists and tag each with
 * a pending actionType. Nothing is sent until Done: onClick checks for pending actions,
 * buildRequestBody turns them into one JSON payload, and handleResponse closes the screen on
 * message code 200 or shows the server's message otherwise.
 */
package com.dratano.babymonitor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.dratano.adapters.AccessCameraAdapter;
import com.dratano.adapters.AccessLevelAdapter;
import com.dratano.adapters.AvailableCameraAdapter;
import com.dratano.mvc.CameraObject;
import com.dratano.mvc.Response;
import com.dratano.network.ApiEndpoints;
import com.dratano.network.ApiVersionRequest;
import com.dratano.utils.AppConstants;
import com.dratano.utils.AppUtils;
import com.dratano.utils.MultiDirectionSlidingDrawer;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditMemberActivity extends BaseActivity implements View.OnClickListener {
	private String memberEmail;
	private String memberName;
	private FrameLayout editMemberFrame;
	private ScrollView scrollView;
	private TextView memberNameText;
	private TextView memberEmailText;

	private ListView accessLevelsList;
	SwipeMenuListView accessCamerasList;
	ListView availableCamerasList;
	TextView noCameraText;
	TextView noAvailableCameraText;
	private TextView appAccessLevelText;
	private TextView availableCamerasText;
	private TextView accessibleCamerasText;
	TextView accessCameraHintText;


	/**
	 * Cameras the member could be given. Entries moved here by a swipe removal keep actionType
	 * REMOVE so buildRequestBody still reports them.
	 */
	List<CameraObject> availableCameras = new ArrayList<CameraObject>();
	private List<CameraObject> hiddenCameras = new ArrayList<CameraObject>();
	/**
	 * Cameras the member can reach. An empty actionType means unchanged, while ADD, UPDATE or
	 * REMOVE marks a change that Done sends.
	 */
	List<CameraObject> accessCameras = new ArrayList<CameraObject>();
	private List<CameraObject> cameraBuffer = new ArrayList<CameraObject>();
	private List<CameraObject> adminCameras = new ArrayList<CameraObject>();

	AvailableCameraAdapter availableCameraAdapter;
	AccessCameraAdapter accessCameraAdapter;
	private AccessLevelAdapter accessLevelAdapter;

	private SwipeMenuCreator menuCreator;

	private MultiDirectionSlidingDrawer slidingDrawer;
	/**
	 * Index into accessCameras saved on a row click and read when an access level is picked; it is
	 * only meaningful while accessMode is true.
	 */
	private int accessSelectedPosition = 0;
	/**
	 * Index into availableCameras saved on a row click and read when an access level is picked
	 * while accessMode is false.
	 */
	private int availableSelectedPosition = 0;
	/**
	 * Chooses which list the next access-level pick applies to: true for accessCameras, false for
	 * availableCameras.
	 */
	private Boolean accessMode = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both extras fill the header texts and the SQL queries below; memberEmail also goes into
		// the request body.
		memberEmail = getIntent().getStringExtra("intent_email");
		memberName = getIntent().getStringExtra("intent_member_name");
		// Get the selected camera from passed camera ID
		camera = AppUtils.database.getCamera(getIntent().getStringExtra("intent_camera_id"));

		contentView = inflater.inflate(R.layout.editmember_layout, null);
		contentContainer.addView(contentView);

		titleBar.setVisibility(View.VISIBLE);
		titleText.setText(getString(R.string.member));
		titleBar.setBackgroundColor(getResources().getColor(R.color.member_bg));

		editMemberFrame = (FrameLayout) findViewById(R.id.frame_edit_member);

		scrollView = (ScrollView) findViewById(R.id.scroll_edit_member);

		memberNameText = (TextView) findViewById(R.id.tv_member_name);
		memberNameText.setText(memberName);
		memberEmailText = (TextView) findViewById(R.id.tv_member_email);
		memberEmailText.setText(memberEmail);

		noCameraText = (TextView) findViewById(R.id.txt_no_camera);
		Typeface myOtherFont = AppUtils.getMessageTypeface(this);
		noCameraText.setTypeface(myOtherFont);
		noAvailableCameraText = (TextView) findViewById(R.id.txt_no_available_camera);
		noAvailableCameraText.setTypeface(myOtherFont);

		appAccessLevelText = (TextView) findViewById(R.id.txt_app_access_level);
		appAccessLevelText.setTypeface(AppUtils.getHeaderTypeface(this));

		availableCamerasText = (TextView) findViewById(R.id.txt_available_cameras);
		availableCamerasText.setTypeface(AppUtils.getHeaderTypeface(this));

		accessibleCamerasText = (TextView) findViewById(R.id.txt_accessible_cameras);
		accessibleCamerasText.setTypeface(AppUtils.getHeaderTypeface(this));

		availableCamerasList = (ListView) findViewById(R.id.list_available_caeras);

		accessLevelsList = (ListView) findViewById(R.id.list_access_levels);
		accessCamerasList = (SwipeMenuListView) findViewById(R.id.list_access_cameras);

		slidingDrawer = (MultiDirectionSlidingDrawer) findViewById(R.id.drawer_access_level);

		accessCameraHintText = (TextView) findViewById(R.id.txt_access_camera_hint);

		backButton.setOnClickListener(this);
		doneButton.setOnClickListener(this);

		// Escape quotes so the e-mail can be placed in an SQL string literal
		String escapedEmail = String.valueOf(memberEmail).replace("'", "''");

		// Lists admin cameras that are neither InActive nor Pending. A camera is left out when
		// this member has an invitation row for it that is not InActive and whose newStatus is
		// anything but REMOVE, as the accessible list below shows. A null newStatus counts as not
		// REMOVE.
		String queryForAvailableCameras = "SELECT  djguserid,  productserialno, displayname,  djgrolecode , productuserid "
				+ "FROM Camera  " + "WHERE  djgrolecode = 'ADMIN' AND status NOT IN ('InActive', 'Pending')  "
				+ "AND productserialno NOT IN (SELECT productSerialNo FROM userProductInvitations WHERE emailAddress = '"
				+ escapedEmail + "' AND  invitationStatus NOT IN ('InActive') AND IFNULL(newStatus,'') != 'REMOVE' ) ";

		availableCameras = AppUtils.database.getCameras(queryForAvailableCameras);
		// adminCameras refers to the same list object, so later additions to and removals from
		// availableCameras show through it.
		adminCameras = availableCameras;
		if (availableCameras.size() > 0) {
			noAvailableCameraText.setVisibility(View.GONE);
			availableCamerasList.setVisibility(View.VISIBLE);
			availableCameraAdapter = new AvailableCameraAdapter(EditMemberActivity.this, availableCameras);
			availableCamerasList.setAdapter(availableCameraAdapter);
			AppUtils.setListViewHeightBasedOnChildren(availableCamerasList);
		} else {
			noAvailableCameraText.setVisibility(View.VISIBLE);
			availableCamerasList.setVisibility(View.GONE);
		}

		// Selects invitations for this member that are not InActive and not pending REMOVE. Each
		// is joined to its Camera row for the display name and for accessprovidedby, which later
		// decides whether the row can be edited or removed.
		String queryForAccessibleCameras = "SELECT   userInvitationId , firstName ,  lastName ,  emailAddress , userProductInvitations.productserialno ,   userProductInvitations.dJGRoleCode , invitationStatus ,  userProductInvitations.djguserid ,  Camera.displayname , userProductInvitations.productuserid , Camera.accessprovidedby "
				+ "FROM userProductInvitations " + "INNER JOIN Camera ON Camera. productserialno =  userProductInvitations. productserialno "
				+ "WHERE emailAddress = '"
				+ escapedEmail
				+ "' AND IFNULL(newStatus, '')  != 'REMOVE'  AND  invitationStatus NOT IN ('InActive')";
		accessCameras =  new ArrayList<CameraObject>();
		accessCameras = AppUtils.database.getInvitedCameras(queryForAccessibleCameras);

		if (accessCameras.size() > 0) {
			noCameraText.setVisibility(View.GONE);
			accessCameraHintText.setVisibility(View.VISIBLE);
			accessCamerasList.setVisibility(View.VISIBLE);

			accessCameraAdapter = new AccessCameraAdapter(EditMemberActivity.this, accessCameras);
			accessCamerasList.setAdapter(accessCameraAdapter);
			AppUtils.setListViewHeightBasedOnChildren(accessCamerasList);
		} else {
			accessCameraHintText.setVisibility(View.GONE);
			noCameraText.setVisibility(View.VISIBLE);
			accessCamerasList.setVisibility(View.GONE);
		}
		// The access-level list is the drawer's content; its row position picks the role in the
		// click handler below, with 0 for ADMIN and any other position for Family.
		accessLevelAdapter = new AccessLevelAdapter(EditMemberActivity.this);
		accessLevelsList.setAdapter(accessLevelAdapter);

		showProgress();

		/** Creates the menu items and control them */
		// Adds a remove item for cameras whose access was not provided by the member
		menuCreator = new SwipeMenuCreator() {
			@Override
			public void create(SwipeMenu menu) {
				SwipeMenuItem item = new SwipeMenuItem(getApplicationContext());
				if (accessCameras.size() != 0) {
					item.setBackground(new ColorDrawable(Color.rgb(255, 97, 93)));

					item.setWidth(AppUtils.dpToPx(80));
					if (!accessCameras.get(menu.getViewType()).Accessprovidedby.equalsIgnoreCase(accessCameras.get(menu.getViewType()).Djguserid)) {
						item.setTitle(R.string.remove);
						item.setTitleSize(16);
						item.setTitleColor(Color.WHITE);
						menu.addMenuItem(item);

					}
				}
			}
		};

		accessCamerasList.setMenuCreator(menuCreator);
		accessCamerasList.setSwipeDirection(1);

		/** Handle menu item click */
		accessCamerasList.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public boolean a(final int position, int index) {
				// Dialog for removing access from a camera of the family member
				AlertDialog dialog = new AlertDialog.Builder(EditMemberActivity.this).create();
				dialog.setTitle(EditMemberActivity.this.getResources().getString(R.string.app_name));
				dialog.setMessage(EditMemberActivity.this.getResources().getString(R.string.remove_access_to_camera_warning));
				dialog.setCanceledOnTouchOutside(false);

				dialog.setButton(EditMemberActivity.this.getString(R.string.yes), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						// Yes tags the camera REMOVE and moves it to availableCameras rather than
						// dropping it, so buildRequestBody can still report the removal; both
						// lists then get fresh adapters and empty-state views. For example,
						// removing row 1 of three accessible cameras leaves two there and appends
						// that camera to the end of the available list.
						try {
							accessCameras.get(position).actionType = "REMOVE";
							if (accessCameras.get(position).actionType.equalsIgnoreCase("REMOVE")) {

								availableCameras.add(accessCameras.get(position));
								accessCameras.remove(position);
							}

							if (availableCameras.size() > 0) {
								noAvailableCameraText.setVisibility(View.GONE);
								availableCamerasList.setVisibility(View.VISIBLE);

								availableCameraAdapter = new AvailableCameraAdapter(EditMemberActivity.this, availableCameras);
								availableCamerasList.setAdapter(availableCameraAdapter);
								AppUtils.setListViewHeightBasedOnChildren(availableCamerasList);
							} else {
								noAvailableCameraText.setVisibility(View.VISIBLE);
								availableCamerasList.setVisibility(View.GONE);
							}
							if (accessCameras.size() > 0) {
								noCameraText.setVisibility(View.GONE);
								accessCamerasList.setVisibility(View.VISIBLE);
								accessCameraHintText.setVisibility(View.VISIBLE);

								accessCameraAdapter = new AccessCameraAdapter(EditMemberActivity.this, accessCameras);
								accessCamerasList.setAdapter(accessCameraAdapter);
								AppUtils.setListViewHeightBasedOnChildren(accessCamerasList);
							} else {
								noCameraText.setVisibility(View.VISIBLE);
								accessCameraHintText.setVisibility(View.GONE);
								accessCamerasList.setVisibility(View.GONE);
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				dialog.setButton2(EditMemberActivity.this.getString(R.string.no), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// do nothing...
						dialog.dismiss();
					}
				});
				dialog.show();
				// false : close the menu; true : not close the menu
				return false;
			}
		});

		accessCamerasList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {


				// if this camera is owned by the family member, don't do anything
				if (accessCameras.get(position).Accessprovidedby.equalsIgnoreCase(accessCameras.get(position).Djguserid)) {

					return;
				}  else {
					// The index is kept for the access-level click that follows; accessMode routes
					// that click to accessCameras.
					accessSelectedPosition = position;


					// The content behind the drawer is dimmed to 0.3 alpha until the drawer
					// closes.
					scrollView.setAlpha(0.3f);
					slidingDrawer.setVisibility(View.VISIBLE);

					slidingDrawer.open();



					accessMode = true;

				}

			}
		});
		availableCamerasList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {

				// The index is kept for the access-level click that follows; accessMode false
				// routes that click to availableCameras.
				availableSelectedPosition = position;

				scrollView.setAlpha(0.3f);
				slidingDrawer.setVisibility(View.VISIBLE);

				// Open the items list drawer
				slidingDrawer.open();



				accessMode = false;

			}

		});
		// Sized after its adapter is set so the list's height matches its rows inside the scroll
		// view.
		AppUtils.setListViewHeightBasedOnChildren(accessLevelsList);
		accessLevelsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {


				// The drawer closes on every pick; the close listener below hides it and restores
				// alpha.
				scrollView.setAlpha(1.0f);
				slidingDrawer.close();

				if (accessMode) {

					// update access level of an accessible camera
					if (position == 0) {
						accessCameras.get(accessSelectedPosition).Djgrolecode = "ADMIN";
					} else {
						accessCameras.get(accessSelectedPosition).Djgrolecode = "Family";
					}
					// This overwrites any earlier value, except that a camera added in this session
					// as ADD stays ADD when edited again.
					if (!"ADD".equalsIgnoreCase(accessCameras.get(accessSelectedPosition).actionType)) {
						accessCameras.get(accessSelectedPosition).actionType = "UPDATE";
					}



					// No camera moves between lists in this branch; the available list is still
					// rebuilt, which keeps its empty-state view in step.
					if (accessCameras.size() > 0) {
						accessCamerasList.setVisibility(View.VISIBLE);
						noCameraText.setVisibility(View.GONE);
						accessCameraHintText.setVisibility(View.VISIBLE);
					}
					accessCameraAdapter = new AccessCameraAdapter(EditMemberActivity.this, accessCameras);
					accessCamerasList.setAdapter(accessCameraAdapter);

					availableCameraAdapter = new AvailableCameraAdapter(EditMemberActivity.this, availableCameras);
					availableCamerasList.setAdapter(availableCameraAdapter);
					AppUtils.setListViewHeightBasedOnChildren(availableCamerasList);
					if (availableCameras.size() == 0) {
						availableCamerasList.setVisibility(View.GONE);
						noAvailableCameraText.setVisibility(View.VISIBLE);
					}
				} else {
					// update access level from available cameras and add to
					// access cameras
					if (position == 0) {
						availableCameras.get(availableSelectedPosition).Djgrolecode = "ADMIN";
						// A camera that reached this list by a swipe removal still carries REMOVE,
						// and picking it again turns that into UPDATE. For example, a camera
						// removed and re-added as ADMIN is sent as UPDATE with ADMIN, while one
						// from the database query becomes ADD. Relies on actionType being
						// non-null.
						if (!availableCameras.get(availableSelectedPosition).actionType.equalsIgnoreCase("REMOVE")) {
							availableCameras.get(availableSelectedPosition).actionType = "ADD";
						} else {
							availableCameras.get(availableSelectedPosition).actionType = "UPDATE";
						}
					} else {
						availableCameras.get(availableSelectedPosition).Djgrolecode = "Family";
						if (!availableCameras.get(availableSelectedPosition).actionType.equalsIgnoreCase("REMOVE")) {
							availableCameras.get(availableSelectedPosition).actionType = "ADD";
						} else {
							availableCameras.get(availableSelectedPosition).actionType = "UPDATE";
						}
					}
					// The camera is appended to accessCameras before it is removed by index from
					// availableCameras. In the other order, get(availableSelectedPosition) would
					// already return the next camera.
					accessCameras.add(availableCameras.get(availableSelectedPosition));
					if (accessCameras.size() > 0) {
						accessCamerasList.setVisibility(View.VISIBLE);
						noCameraText.setVisibility(View.GONE);
						accessCameraHintText.setVisibility(View.VISIBLE);
					}
					accessCameraAdapter = new AccessCameraAdapter(EditMemberActivity.this, accessCameras);
					accessCamerasList.setAdapter(accessCameraAdapter);
					AppUtils.setListViewHeightBasedOnChildren(accessCamerasList);

					availableCameras.remove(availableSelectedPosition);

					availableCameraAdapter = new AvailableCameraAdapter(EditMemberActivity.this, availableCameras);
					availableCamerasList.setAdapter(availableCameraAdapter);
					AppUtils.setListViewHeightBasedOnChildren(availableCamerasList);
					if (availableCameras.size() == 0) {
						availableCamerasList.setVisibility(View.GONE);
						noAvailableCameraText.setVisibility(View.VISIBLE);
					}
				}

			}
		});
		// No action on open; visibility and alpha were already set by the row click.
		slidingDrawer.setOnDrawerOpenListener(new MultiDirectionSlidingDrawer.OnDrawerOpenListener() {
			@Override
			public void onDrawerOpened() {

			}
		});

		slidingDrawer.setOnDrawerCloseListener(new MultiDirectionSlidingDrawer.OnDrawerCloseListener() {
			@Override
			public void onDrawerClosed() {
				// Hiding the drawer after it closes keeps it out of the layout until a row is
				// clicked again.
				slidingDrawer.setVisibility(View.GONE);
				scrollView.setAlpha(1.0f);

			}
		});

	}

	/**
	 * Compose the request body with the camera access changes for the member
	 * @return the created payload, or null for another request type
	 */
	private String buildRequestBody(String type) {
		try {
			JSONObject jsonObject = new JSONObject();
			// Only UPDATE_MEMBER_ACCESS builds a body; any other type falls through to return
			// null.
			if (type.equalsIgnoreCase(ApiEndpoints.UPDATE_MEMBER_ACCESS)) {
				jsonObject.put("djguserid", userSession.DJGUserId);
				jsonObject.put("email",  URLEncoder.encode(memberEmail));
				jsonObject.put("devicetoken",  AppConstants.getDeviceToken(this));

				// loop on access cameras to find the ones that will be removed OR
				// update their roles
				JSONArray array = new JSONArray();
				// Each accessible camera with a non-empty actionType becomes one entry with serial
				// number, role and action; unchanged cameras are left out.
				for (int i = 0; i < accessCameras.size(); i++) {
					if (!accessCameras.get(i).actionType.isEmpty()) {
						JSONObject accessLevelObj = new JSONObject();
						accessLevelObj.put("productserialno",  accessCameras.get(i).Productserialno);
						accessLevelObj.put("djgrolecode",  accessCameras.get(i).Djgrolecode);
						accessLevelObj.put("action",  accessCameras.get(i).actionType);
						array.put(accessLevelObj);
					}
				}

				// loop on available cameras to find the ones whose access
				// is removed
				for (int i = 0; i < availableCameras.size(); i++) {
					if (availableCameras.get(i).actionType.equalsIgnoreCase("REMOVE")) {
						JSONObject accessLevelObj = new JSONObject();
						accessLevelObj.put("productserialno",  availableCameras.get(i).Productserialno);
						accessLevelObj.put("djgrolecode",  availableCameras.get(i).Djgrolecode);
						accessLevelObj.put("action",  availableCameras.get(i).actionType);
						array.put(accessLevelObj);
					}
				}
				jsonObject.put("productlist", array);

				return jsonObject.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public final void handleResponse(String response, String type) {
		try {
			// Responses for any other request type are ignored.
			if (type.equalsIgnoreCase(ApiEndpoints.UPDATE_MEMBER_ACCESS)) {

				Gson gson = new Gson();
				Response responseObj = gson.fromJson(response, Response.class);
				// Code 200 means the changes were accepted, so the screen closes. Any other code
				// keeps the user here with the server's message and the pending edits intact.
				if (responseObj.messageCode != 200) {
					AppUtils.showAlert(this, responseObj.message);
				} else {
					EditMemberActivity.this.finish();
				}
			}
		} catch (Exception e) {
			// A malformed body ends here, and so does an empty one, for which Gson returns null
			// and the messageCode read throws; both show a generic alert.
			e.printStackTrace();
			AppUtils.showAlert(this, getString(R.string.alert_failed_request_message));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Back discards every pending change, because nothing has been sent yet.
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_done:
			// A request is sent only when some camera carries a pending action: any non-empty
			// actionType in accessCameras, or REMOVE in availableCameras. The first hit stops both
			// loops.
			boolean dataModified = false;
			for (int i = 0; i < accessCameras.size(); i++) {
				dataModified = !accessCameras.get(i).actionType.isEmpty();
				if (dataModified) {
					break;
				}
			}
			for (int i = 0; i < availableCameras.size(); i++) {
				if (dataModified) {
					break;
				}
				dataModified =  availableCameras.get(i).actionType.equalsIgnoreCase("REMOVE");

			}
			if (dataModified) {
				// Show progress dialog
				showProgress();
				// Send a request using our ApiVersionRequest to the endpoint
				String endpoint = ApiEndpoints.UPDATE_MEMBER_ACCESS;
				// The body comes from buildRequestBody; the reply arrives in handleResponse, which
				// finishes the activity on success.
				apiRequest = new ApiVersionRequest(" ", endpoint, buildRequestBody(endpoint), this);
				apiRequest.execute();
			} else {
				// Nothing changed, so the screen closes without a network call.
				finish();
			}
			break;
		default:
			break;
		}

	}

}
