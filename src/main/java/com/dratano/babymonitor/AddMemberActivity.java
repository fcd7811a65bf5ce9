/*
 * Lets the user invite a new member by email and choose which of their own cameras that member may
 * reach, each tagged with a role code. Cameras are read from the local product table and move
 * between two lists. Tapping an available camera opens a sliding drawer of access levels, and
 * picking a level tags the camera and moves it to the accessible list. Swiping an accessible
 * camera and confirming moves it back. After every move both lists get fresh adapters and are
 * passed to AppUtils.setListViewHeightBasedOnChildren. The done button validates the email pair
 * and the camera choice, checks the local invite table, then sends the invite request; a reply
 * with code 200 closes the screen.
 */
package com.dratano.babymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.dratano.database.DatabaseTables;
import com.dratano.mvc.CameraObject;
import com.dratano.mvc.Response;
import com.dratano.network.AddApuRequest;
import com.dratano.network.ApiEndpoints;
import com.dratano.utils.AppConstants;
import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;
import com.dratano.utils.MultiDirectionSlidingDrawer;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddMemberActivity extends BaseActivity implements View.OnClickListener
{
    ListView availableCameraList;
    
    SwipeMenuListView accessCameraList;
    
    /**
     * Cameras that can still be granted. It starts as the query result in onCreate and shrinks or
     * grows as cameras move to or from accessibleCameras.
     */
    List<CameraObject> availableCameras = new ArrayList<CameraObject>();
    
    /**
     * Cameras chosen for the invite, each carrying the role code picked in the drawer. Its order
     * becomes the order of productlist in the request body, and it starts empty on every create.
     */
    List<CameraObject> accessibleCameras = new ArrayList<CameraObject>();
    
    TextView noCameraText;
    
    TextView noAvailableCameraText;
    
    TextView accessCameraHintText;
    
    AvailableCameraAdapter availableCameraAdapter;
    
    AccessCameraAdapter accessCameraAdapter;
    
    private TextView appAccessLevelText;
    
    private TextView availableCamerasText;
    
    private TextView accessibleCamerasText;
    
    private EditText emailInput;
    
    private EditText confirmEmailInput;
    
    private ScrollView scrollView;
    
    private FrameLayout frameAddMember;
    
    private ListView accessLevelList;
    
    private AccessLevelAdapter accessLevelAdapter;
    
    private MultiDirectionSlidingDrawer accessLevelDrawer;
    
    private SwipeMenuCreator swipeMenuCreator;
    
    private String emailAddress;
    
    private String confirmEmailAddress;
    
    /**
     * After onCreate this points at the same list object as availableCameras, so it sees every add
     * and remove made to that list.
     */
    private List<CameraObject> unfilteredCameras = new ArrayList<CameraObject>();
    
    /**
     * Index into availableCameras of the row last tapped. It is read when an access level is
     * picked, so it must still match that list at that moment.
     */
    private int selectedPosition = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        contentView = layoutInflater.inflate(R.layout.addmember_layout, null);
        contentContainer.addView(contentView);
        headerView.setVisibility(View.VISIBLE);
        
        titleText.setText(getString(R.string.add_member));
        
        headerView.setBackgroundColor(getResources().getColor(R.color.member_bg));
        
        // Find ref objects
        frameAddMember = (FrameLayout)findViewById(R.id.frame_add_member);
        scrollView = (ScrollView)findViewById(R.id.scroll_add_member);
        noCameraText = (TextView)findViewById(R.id.txt_no_camera);
        noCameraText.setTypeface(AppUtils.getSecondaryTypeface(this));
        noAvailableCameraText = (TextView)findViewById(R.id.txt_no_available_camera);
        noAvailableCameraText.setTypeface(AppUtils.getSecondaryTypeface(this));
        appAccessLevelText = (TextView)findViewById(R.id.txt_app_access_level);
        appAccessLevelText.setTypeface(AppUtils.getPrimaryTypeface(this));
        availableCamerasText = (TextView)findViewById(R.id.txt_available_cameras);
        availableCamerasText.setTypeface(AppUtils.getPrimaryTypeface(this));
        accessibleCamerasText = (TextView)findViewById(R.id.txt_accessible_cameras);
        accessibleCamerasText.setTypeface(AppUtils.getPrimaryTypeface(this));
        emailInput = (EditText)findViewById(R.id.edt_email);
        confirmEmailInput = (EditText)findViewById(R.id.edt_confirm_email);
        availableCameraList = (ListView)findViewById(R.id.list_available_caeras);
        accessLevelList = (ListView)findViewById(R.id.list_access_levels);
        accessCameraList = (SwipeMenuListView)findViewById(R.id.list_access_cameras);
        accessLevelDrawer = (MultiDirectionSlidingDrawer)findViewById(R.id.drawer_access_level);
        accessCameraHintText = (TextView)findViewById(R.id.txt_access_camera_hint);
        
        setupUI(findViewById(R.id.frame_add_member));
        
        backButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        
        // Loads only active, top-level rows whose role code is ADMIN and whose product code is not
        // APU, so only those cameras can be offered.
        unfilteredCameras = availableCameras =
                AppUtils.database.getCameras("select * from " + DatabaseTables.PRODUCT_TABLE + " where djgrolecode = 'ADMIN'"
                        + " AND status = 'Active' AND (parentserialno is null or parentserialno ='')" + " AND productcode != 'APU'");
        
        if(availableCameras.size() > 0)
        {
            noAvailableCameraText.setVisibility(View.GONE);
            availableCameraList.setVisibility(View.VISIBLE);
            availableCameraAdapter = new AvailableCameraAdapter(this, availableCameras);
            availableCameraList.setAdapter(availableCameraAdapter);
            AppUtils.setListViewHeightBasedOnChildren(availableCameraList);
        }
        else
        {
            noAvailableCameraText.setVisibility(View.VISIBLE);
            availableCameraList.setVisibility(View.GONE);
        }
        
        // accessibleCameras is always empty on a fresh create, so this branch shows the empty
        // text. The same show-or-hide logic is repeated after each move below.
        if(accessibleCameras.size() > 0)
        {
            noCameraText.setVisibility(View.GONE);
            accessCameraHintText.setVisibility(View.VISIBLE);
            accessCameraList.setVisibility(View.VISIBLE);
            accessCameraAdapter = new AccessCameraAdapter(this, accessibleCameras);
            accessCameraList.setAdapter(accessCameraAdapter);
            AppUtils.setListViewHeightBasedOnChildren(accessCameraList);
            
        }
        else
        {
            noCameraText.setVisibility(View.VISIBLE);
            accessCameraList.setVisibility(View.GONE);
            accessCameraHintText.setVisibility(View.GONE);
        }
        
        accessLevelAdapter = new AccessLevelAdapter(this);
        accessLevelList.setAdapter(accessLevelAdapter);
        
        hideSoftKeyboard();
        
        // Gives each swiped row a single red remove item, 80 dp wide. While accessibleCameras is
        // empty, the menu is left with no item.
        swipeMenuCreator = new SwipeMenuCreator()
        {
            
            @SuppressWarnings("deprecation")
            @Override
            public void create(SwipeMenu menu)
            {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                
                if(accessibleCameras.size() == 0)
                    return;
                
                deleteItem.d = (new ColorDrawable(Color.rgb(255, 97, 93)));
                //set item width
                deleteItem.g = AppUtils.dpToPx(80);
                deleteItem.b = getString(R.string.remove);
                deleteItem.f = 16;
                deleteItem.e = Color.WHITE;
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        accessCameraList.setMenuCreator(swipeMenuCreator);
        
        accessCameraList.setSwipeDirection(1);
        
        availableCameraList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only remembers the tapped row, dims the page and slides the access level drawer
                // open. The camera does not move until a level is picked.
                selectedPosition = position;
                scrollView.setAlpha((float)0.3);
                accessLevelDrawer.setVisibility(View.VISIBLE);
                accessLevelDrawer.animateOpen();
            }
        });
        
        AppUtils.setListViewHeightBasedOnChildren(accessLevelList);
        accessLevelList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opacity is restored here and again in the drawer close listener.
                scrollView.setAlpha((float)1);
                accessLevelDrawer.animateClose();
                DebugLog.log("Baby Monitor", "------------Selected Item Value----------" + (String)parent.getAdapter().getItem(position));
                // A level whose text matches family_friend, ignoring case, tags the camera Family;
                // every other level tags it ADMIN. The object is changed in place, so it keeps
                // this tag if it is moved back later.
                availableCameras.get(selectedPosition).Djgrolecode =
                        ((String)parent.getAdapter().getItem(position)).equalsIgnoreCase(getResources().getString(R.string.family_friend)) ? "Family"
                                : "ADMIN";
                // The camera is added before it is removed below, because the remove shifts later
                // indexes. For example, available [A, B, C] with B tapped at 1 gives accessible
                // [B] and available [A, C].
                accessibleCameras.add(availableCameras.get(selectedPosition));
                if(accessibleCameras.size() > 0)
                {
                    accessCameraList.setVisibility(View.VISIBLE);
                    noCameraText.setVisibility(View.GONE);
                    accessCameraHintText.setVisibility(View.VISIBLE);
                }
                // A new adapter is set instead of notifying the old one, and the height is
                // recomputed each time.
                accessCameraAdapter = new AccessCameraAdapter(AddMemberActivity.this, accessibleCameras);
                accessCameraList.setAdapter(accessCameraAdapter);
                AppUtils.setListViewHeightBasedOnChildren(accessCameraList);
                
                availableCameras.remove(selectedPosition);
                availableCameraAdapter = new AvailableCameraAdapter(AddMemberActivity.this, availableCameras);
                availableCameraList.setAdapter(availableCameraAdapter);
                AppUtils.setListViewHeightBasedOnChildren(availableCameraList);
                // Only the empty case is handled here; a non-empty list is already visible from
                // earlier.
                if(availableCameras.size() == 0)
                {
                    availableCameraList.setVisibility(View.GONE);
                    noAvailableCameraText.setVisibility(View.VISIBLE);
                }
            }
        });
        
        accessLevelDrawer.setOnDrawerOpenListener(new MultiDirectionSlidingDrawer.OnDrawerOpenListener()
        {
            
            @Override
            public void onDrawerOpened() {}
        });
        accessLevelDrawer.setOnDrawerCloseListener(new MultiDirectionSlidingDrawer.OnDrawerCloseListener()
        {
            
            @Override
            public void onDrawerClosed() {
                // Hides the drawer and brings the page back to full opacity after any close.
                accessLevelDrawer.setVisibility(View.GONE);
                scrollView.setAlpha(1);
            }
        });
        
        accessCameraList.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener()
        {
            
            @Override
            public boolean a(final int position, int index) {
                final Activity context = AddMemberActivity.this;
                String message = AddMemberActivity.this.getResources().getString(R.string.remove_camera_warning);
                AlertDialog alertDialog;
                alertDialog = new AlertDialog.Builder(context).create();
                alertDialog.setTitle(context.getResources().getString(R.string.app_name));
                
                alertDialog.setMessage(message);
                alertDialog.setCanceledOnTouchOutside(false);
                
                alertDialog.setButton(getString(R.string.yes), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        try
                        {
                            // The camera goes to the end of availableCameras with the role code it
                            // was given, and only then leaves accessibleCameras, so get and remove
                            // address the same row.
                            availableCameras.add(accessibleCameras.get(position));
                            accessibleCameras.remove(position);
                            
                            // Both lists are rebuilt with the same visibility rules used in
                            // onCreate.
                            if(availableCameras.size() > 0)
                            {
                                
                                noAvailableCameraText.setVisibility(View.GONE);
                                availableCameraList.setVisibility(View.VISIBLE);
                                availableCameraAdapter = new AvailableCameraAdapter(AddMemberActivity.this, availableCameras);
                                availableCameraList.setAdapter(availableCameraAdapter);
                                AppUtils.setListViewHeightBasedOnChildren(availableCameraList);
                                
                            }
                            else
                            {
                                noAvailableCameraText.setVisibility(View.VISIBLE);
                                availableCameraList.setVisibility(View.GONE);
                            }
                            
                            if(accessibleCameras.size() > 0)
                            {
                                noCameraText.setVisibility(View.GONE);
                                accessCameraHintText.setVisibility(View.VISIBLE);
                                accessCameraList.setVisibility(View.VISIBLE);
                                accessCameraAdapter = new AccessCameraAdapter(AddMemberActivity.this, accessibleCameras);
                                accessCameraList.setAdapter(accessCameraAdapter);
                                AppUtils.setListViewHeightBasedOnChildren(accessCameraList);
                                
                            }
                            else
                            {
                                noCameraText.setVisibility(View.VISIBLE);
                                accessCameraList.setVisibility(View.GONE);
                                accessCameraHintText.setVisibility(View.GONE);
                            }
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                        }
                        
                    }
                });
                
                // No only closes the dialog and leaves both lists as they were.
                alertDialog.setButton2(getString(R.string.no), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                
                alertDialog.show();
                return false;
            }
        });
    }
    
    /**
     * Builds the invite body as a JSON string for ADD_MEMBER and returns null for any other
     * request type or if building throws. Its shape is djguserid, email, devicetoken, productlist
     * as [{productserialno, djgrolecode}], and language.
     */
    private String buildInviteRequest(String requestType) {
        
        JSONObject json = null;
        JSONObject array = null;
        JSONArray jsonArray = null;
        
        try
        {
            json = new JSONObject();
            
            if(requestType.equalsIgnoreCase(ApiEndpoints.ADD_MEMBER))
            {
                json.put("djguserid", userDetails.DJGUserId);
                json.put("email", URLEncoder.encode(emailAddress));
                json.put("devicetoken", AppConstants.getDeviceToken(AddMemberActivity.this));
                jsonArray = new JSONArray();
                // Each accessible camera becomes one productlist entry with its serial and its
                // chosen role code, in list order.
                for(int i = 0; i < accessibleCameras.size(); i++)
                {
                    array = new JSONObject();
                    array.put("productserialno", accessibleCameras.get(i).Productserialno);
                    array.put("djgrolecode", accessibleCameras.get(i).Djgrolecode);
                    jsonArray.put(array);
                }
                json.put("productlist", jsonArray);
                // The language code of the device's default locale, such as en.
                json.put("language", Locale.getDefault().getLanguage());
                
                return json.toString();
            }
            
        }
        catch(Exception e)
        {
            return null;
        }
        return null;
    }
    
    /**
     * Only ADD_MEMBER replies are handled. A messageCode other than 200 shows the server message
     * and keeps the screen open. 200 closes it. A parse error or null reply shows the error and
     * keeps the screen open.
     */
    @Override
    public final void onResponse(String response, String requestType)
    {
        
        try
        {
            if(requestType.equalsIgnoreCase(ApiEndpoints.ADD_MEMBER))
            {
                Response responseObj = new Gson().fromJson(response, Response.class);
                if(responseObj.messageCode != 200)
                {
                    AppUtils.showAlert(this, responseObj.message);
                    return;
                }
                
                finish();
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            AppUtils.showAlert(this, getString(R.string.alert_failed_request_message));
        }
    }
    
    @Override
    public void onClick(View v) {
        
        switch(v.getId())
        {
            case R.id.btn_done:
                
                emailAddress = emailInput.getText().toString().trim();
                confirmEmailAddress = confirmEmailInput.getText().toString().trim();
                if(AppUtils.emptyIfNull(emailAddress).isEmpty())
                    AppUtils.showAlert(AddMemberActivity.this, getResources().getString(R.string.email_Error_Message));
                else if(!AppUtils.isValidEmail(emailAddress))
                    AppUtils.showAlert(AddMemberActivity.this, getResources().getString(R.string.email_Valid_Error_Message));
                else if(AppUtils.emptyIfNull(confirmEmailAddress).isEmpty())
                    AppUtils.showAlert(AddMemberActivity.this, getResources().getString(R.string.pls_confirm_email_address));
                else if(!emailAddress.equalsIgnoreCase(confirmEmailAddress))
                    AppUtils.showAlert(AddMemberActivity.this, getResources().getString(R.string.email_not_matched));
                else if(accessibleCameras.size() == 0)
                    AppUtils.showAlert(AddMemberActivity.this, getResources().getString(R.string.select_camera_error));
                else
                {
                    // quotes are doubled so the address stays a single SQL literal
                    if(!AppUtils.database.recordExists(DatabaseTables.INVITE_TABLE, " where emailAddress = " + "'" + emailAddress.replace("'", "''") + "'"))
                    {
                        hideSoftKeyboard();
                        // The body comes from buildInviteRequest, using emailAddress and
                        // accessibleCameras as they are at this moment.
                        request =
                                new AddApuRequest(" ", ApiEndpoints.ADD_MEMBER, buildInviteRequest(ApiEndpoints.ADD_MEMBER), AddMemberActivity.this);
                        request.execute();
                    }
                    else
                    {
                        AppUtils.showAlert(AddMemberActivity.this,
                                getResources().getString(R.string.already_invited_email_error));
                    }
                }
                break;
            
            // Back closes the screen without sending anything, and the chosen cameras are not
            // kept.
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
