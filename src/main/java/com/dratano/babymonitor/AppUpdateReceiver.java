/*
 * Handles a broadcast by first making sure the shared database in AppUtils exists and is open.
 * When the broadcast's data string names this app's package, it deletes the stored
 * ApplicationForceUpdate record and sends a PUT request carrying the user id, the device token and
 * a fixed app version. The reply is only logged.
 */
package com.dratano.babymonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratano.database.DatabaseTables;
import com.dratano.network.ApiEndpoints;
import com.dratano.network.HttpRequest;
import com.dratano.network.ResponseHandler;
import com.dratano.utils.AppConstants;
import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;

import org.json.JSONObject;

public class AppUpdateReceiver extends BroadcastReceiver implements ResponseHandler
{
    Context context;
    
    HttpRequest   updateRequest;
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept in a field because buildUpdateRequest reads it for the device token.
        this.context = context;
        
        try
        {
            // Creates the shared database if none exists yet, or reopens it if it is closed. A
            // failure is only logged, and the method carries on.
            if(AppUtils.database == null)
            {
                AppUtils.database = new DatabaseTables(context);
                AppUtils.database.open();
            }
            else if(!AppUtils.database.isOpen())
            {
                AppUtils.database.open();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            DebugLog.log("Baby Monitor", "-------------initilizeDB---------" + e.getMessage());
        }
        
        DebugLog.debug("AppUpdateReceiver", "AppUpdateReceiver - intent.getDataString() : " + intent.getDataString());
        // The data string of a package broadcast names the package, e.g.
        // "package:com.dratano.babymonitor", so broadcasts for other packages are ignored.
        if(intent.getDataString().contains("com.dratano.babymonitor"))
        {
            // The stored record is cleared before the request is sent.
            AppUtils.database.deleteRecord("ApplicationForceUpdate");
            String requestType = ApiEndpoints.APP_UPDATE;
            if(requestType.equalsIgnoreCase(ApiEndpoints.APP_UPDATE))
            {
                updateRequest = new HttpRequest(requestType, buildUpdateRequest(), "PUT", AppUpdateReceiver.this);
                updateRequest.execute();
            }
        }
        
    }
    
    /**
     * Returns null if reading the user or building the JSON throws, and that null is still passed
     * on to the request.
     */
    private String buildUpdateRequest() {
        String requestBody = null;
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("djguserid", AppUtils.database.getUserDetails().DJGUserId);
            jsonObject.put("devicetoken", AppConstants.getDeviceToken(context));
            jsonObject.put("appversion", "1.3.3");
            requestBody = jsonObject.toString();
            
        }
        catch(Exception e)
        {
            DebugLog.logException("AppUpdateReceiver", "AppUpdateReceiver Error : ", e);
        }
        return requestBody;
    }
    
    @Override
    public final void onResponse(String response, String requestType)
    {
        DebugLog.log("Baby Monitor AppUpdateReceiver -------------HTTP Response----------", " requestType : " + requestType + " , response : " + response);
    }
    
}
