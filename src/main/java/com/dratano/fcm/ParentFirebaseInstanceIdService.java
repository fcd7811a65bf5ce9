/*
 * When Firebase reports a new messaging token, onTokenRefresh fetches it and stores the same value
 * under two keys: "regId" in the private "ah_firebase" preferences, and "devicetoken" through
 * AppUtils.savePreference. Code that reads either key therefore sees the latest token. The
 * DebugLog calls only print it.
 */
package com.dratano.fcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;

public class ParentFirebaseInstanceIdService extends FirebaseInstanceIdService {

    private static final String TAG = ParentFirebaseInstanceIdService.class.getSimpleName();

    // called when token for messaging is refreshed
    @Override
    public final void onTokenRefresh() {

        String registeredRegId = FirebaseInstanceId.getInstance().getToken();
        SharedPreferences sharedPreferences = this.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("regId", registeredRegId);
        // commit writes synchronously, so "regId" is on disk before the AppUtils copy is saved.
        editor.commit();
        DebugLog.print("Brandco ", "DEVICETOKEN  = " + registeredRegId);
        AppUtils.savePreference(getApplicationContext(), "devicetoken", registeredRegId);
        DebugLog.log(TAG, "Refreshed token: " + registeredRegId);
    }

}
