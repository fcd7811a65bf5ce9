/*
 * Tracks one P2P connection's state as an int and drives the shared P2PClient to connect or
 * disconnect, reporting outcomes through VueCallback. connectToServer refuses while a connect or
 * disconnect is in flight, arms a main-thread timeout, then starts P2PClient; the connect callback
 * and the timeout race, and a shared flag lets only the first report. A doDisconnect that arrives
 * while connecting is deferred in mDoDisconnect and replayed once the connect settles. The access
 * token stored at connect is cleared wherever state becomes disconnected, and isAccessTokenValid
 * compares against it.
 */
package com.cydenia.vuesdk.util;

import android.util.Log;

import com.cydenia.vuesdk.VueClient;
import com.cydenia.vuesdk.VueSDKConstants;
import com.cydenia.vuesdk.callbacks.VueCallback;
import com.cydenia.vuesdk.internal.P2PClient;
import com.cydenia.vuesdk.internal.callbacks.P2PResponseCallback;
import com.cydenia.vuesdk.model.response.VueErrorResponse;
import com.cydenia.vuesdk.model.response.VueResponse;

public class VueConnectionManager {

    public static final String TAG = VueConnectionManager.class.getSimpleName();
    public static boolean DEBUG = true;

    /**
     * Starts disconnected; isBusy treats CONNECTING and DISCONNECTING as busy, and isConnected
     * treats CONNECTED and AUTHENTICATED as connected.
     */
    public int mState = VUE_CONNECTION_STATE_DISCONNECTED;
    /**
     * Callback from the most recent doDisconnect call, reused when a deferred disconnect is
     * replayed after a connect settles.
     */
    public VueCallback<VueResponse> mDoDisconnectCallback;
    /**
     * Set when doDisconnect arrives while connecting; cleared when the disconnect actually runs or
     * the state is already disconnected.
     */
    public boolean mDoDisconnect = false;
    /**
     * Token captured when connecting and nulled whenever state becomes disconnected;
     * isAccessTokenValid compares against it.
     */
    public String mConnectionAccessToken = null;

    public static final int VUE_CONNECTION_STATE_DISCONNECTED      = 0;
    public static final int VUE_CONNECTION_STATE_CONNECTING        = 1;
    public static final int VUE_CONNECTION_STATE_CONNECTED         = 2;
    public static final int VUE_CONNECTION_STATE_AUTHENTICATING    = 3;
    public static final int VUE_CONNECTION_STATE_AUTHENTICATED     = 4;
    public static final int VUE_CONNECTION_STATE_DISCONNECTING     = 5;

    /**
     * Fails with an Other error if busy or if uuid or the client's access token is null; uuid is
     * only null-checked here. Otherwise the callback gets at most one outcome: success on connect,
     * the connect error, or TimedOut after timeoutMillis.
     */
    public void connectToServer(final String uuid,
                                long timeoutMillis,
                                final VueCallback<VueResponse> callback) {
        if (isBusy()) {
            if (DEBUG) {
                Log.i(TAG, "connectToServer called, ConnectionManager isBusy, returning");
            }
            if (callback != null) {
                callback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other,
                        "connectToServer failed, busy"));
            }
            return;
        }

        final VueClient vueClient = VueClient.sharedInstance();
        final String token = vueClient.getAccessToken();
        if ((uuid == null) || (token == null)) {
            if (DEBUG) {
                Log.i(TAG, "connectToServer failed, VueClient not initialized");
            }
            if (callback != null) {
                callback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other,
                        "connectToServer failed, VueClient not initialized"));
            }
            return;
        }

        /*
         * A flag to indicate if a callback has been called yet.  Use this so that we ensure it is
         * only called once.  This is necessary since a timeout may call a callback because of
         * connection timing out, but then the connection callback may be called as well with
         * its failure or success callback.
         */
        class IsCallbackCalled {
            boolean mCalled = false;
        }

        final IsCallbackCalled isCallbackCalled = new IsCallbackCalled();

        P2PResponseCallback connectCallback = new P2PResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                if (isCallbackCalled.mCalled) {
                    return;
                }
                isCallbackCalled.mCalled = true;

                if (DEBUG) {
                    Log.i(TAG, "connectToServer, connect onSuccess");
                }
                mState = VUE_CONNECTION_STATE_CONNECTED;
                // State is set to CONNECTED first so doDisconnect does not see it as busy and
                // defer again; a pending disconnect then reports to mDoDisconnectCallback instead
                // of this connect callback.
                if (shouldDisconnect()) {
                    doDisconnect(mDoDisconnectCallback);
                } else if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(VueErrorResponse errorResponse) {
                if (isCallbackCalled.mCalled) {
                    return;
                }
                isCallbackCalled.mCalled = true;
                if (DEBUG) {
                    Log.i(TAG, "connectToServer, connect onFailure");
                }
                mConnectionAccessToken = null;
                mState = VUE_CONNECTION_STATE_DISCONNECTED;
                // State is already DISCONNECTED, so doDisconnect takes its already-disconnected
                // branch and reports success to the stored callback; unlike the success path, the
                // connect callback is still told of the failure.
                if (shouldDisconnect()) {
                    doDisconnect(mDoDisconnectCallback);
                }
                if (callback != null) {
                    callback.onFailure(errorResponse);
                }
            }
        };

        /*
         * This handles the connection being dropped. It differs from the doDisconnect(...)
         * method since the connection is already gone when this callback is received, while
         * doDisconnect() is called explicitly to clean up the connection.
         */
        P2PResponseCallback disconnectCallback = new P2PResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                // Marking called here stops a pending timeout or a late connect result from
                // reporting after the drop.
                isCallbackCalled.mCalled = true;
                if (DEBUG) {
                    Log.i(TAG, "disconnect Callback onSuccess called (Connection Dropped)");
                }
                mConnectionAccessToken = null;
                mState = VUE_CONNECTION_STATE_DISCONNECTED;
            }

            @Override
            public void onFailure(VueErrorResponse errorResponse) {
                isCallbackCalled.mCalled = true;
                if (DEBUG) {
                    Log.i(TAG, "disconnect Callback onFailure called (Connection Dropped)");
                }
                mConnectionAccessToken = null;
                mState = VUE_CONNECTION_STATE_DISCONNECTED;
            }
        };

        // Scheduled before connect so the timer covers the whole attempt; on expiry it acts like a
        // connect failure but with a TimedOut error.
        VueThreadUtil.executeOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (isCallbackCalled.mCalled) {
                    return;
                }
                isCallbackCalled.mCalled = true;

                if (DEBUG) {
                    Log.i(TAG, "connectToServer,  connect onFailure: Timed Out");
                }
                mConnectionAccessToken = null;
                mState = VUE_CONNECTION_STATE_DISCONNECTED;
                if (shouldDisconnect()) {
                    doDisconnect(mDoDisconnectCallback);
                }
                if (callback != null) {
                    callback.onFailure((new VueErrorResponse(VueSDKConstants.VueErrorType.TimedOut,
                            "Connecting to P2P Timed out.")));
                }
            }
        }, timeoutMillis); // after the timeout, mark this connection as timed out

        P2PClient p2PClient = P2PClient.sharedInstance();
        if (DEBUG) {
            Log.i(TAG, "connectToServer, ConnectionManager is not busy, will attempt to connect");
        }
        // Set before initWithHostWebsocket and connect so isBusy rejects overlapping calls and
        // doDisconnect defers until the outcome.
        mState = VUE_CONNECTION_STATE_CONNECTING;
        mConnectionAccessToken = vueClient.getAccessToken();
        p2PClient.initWithHostWebsocket(vueClient.getHost(),
            vueClient.getPort(),
            vueClient.getOrigin(),
            vueClient.getAccessToken());
        Log.i(TAG, "connectToServer, calling connect");
        p2PClient.connect(connectCallback, disconnectCallback);
    }

    /**
     * Stores callback first, so a later deferred replay reports to the most recent caller. While
     * disconnecting it returns without calling callback; when disconnected it reports success at
     * once; while connecting it defers; otherwise it disconnects P2PClient and ends DISCONNECTED
     * on success and failure alike.
     */
    public void doDisconnect(final VueCallback<VueResponse> callback) {
        mDoDisconnectCallback = callback;

        // The callback passed to the in-flight p2PClient.disconnect is the earlier one, so this
        // call's callback is not invoked by that disconnect.
        if (mState == VUE_CONNECTION_STATE_DISCONNECTING) {
            if (DEBUG) {
                Log.i(TAG, "doDisconnect called, already disconnecting");
            }
            return;
        } else if (mState == VUE_CONNECTION_STATE_DISCONNECTED) {
            if (DEBUG) {
                Log.i(TAG, "doDisconnect called, already disconnected");
            }
            mDoDisconnect = false;
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        } else if (isBusy()) {
            mDoDisconnect = true;
            return;
        }

        mState = VUE_CONNECTION_STATE_DISCONNECTING;
        mDoDisconnect = false;
        if (DEBUG) {
            Log.i(TAG, "doDisconnect, performing disconnect");
        }

        P2PClient p2PClient = P2PClient.sharedInstance();
        p2PClient.disconnect(new P2PResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                if (DEBUG) {
                    Log.i(TAG, "disconnectFromServer, disconnection successful");
                }
                mConnectionAccessToken = null;
                mState = VUE_CONNECTION_STATE_DISCONNECTED;
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(VueErrorResponse errorResponse) {
                if (DEBUG) {
                    Log.e(TAG, "disconnectFromServer, disconnection failed: " +
                            errorResponse.errorMessage);
                }
                // Failure still marks the connection down, so a later connectToServer is not
                // blocked by isBusy.
                mConnectionAccessToken = null;
                mState = VUE_CONNECTION_STATE_DISCONNECTED;
                if (callback != null) {
                    callback.onFailure(errorResponse);
                }
            }
        });
    }

    public boolean isBusy() {
        return (mState == VUE_CONNECTION_STATE_CONNECTING)
                || (mState == VUE_CONNECTION_STATE_DISCONNECTING);
    }

    /**
     * AUTHENTICATING counts as neither connected nor busy.
     */
    public boolean isConnected() {
        return (mState == VUE_CONNECTION_STATE_CONNECTED)
                || (mState == VUE_CONNECTION_STATE_AUTHENTICATED);
    }

    public int getState() {
        return mState;
    }

    private boolean shouldDisconnect() {
        return mDoDisconnect;
    }

    /**
     * False if either token is null, otherwise true only on an exact equals match; while state is
     * DISCONNECTED the stored token is null, so every input fails.
     */
    public boolean isAccessTokenValid(String inputAccessToken) {
        if ((inputAccessToken == null) || (mConnectionAccessToken == null)) {
            return false;
        }

        if (inputAccessToken.equals(mConnectionAccessToken)) {
            return true;
        } else {
            return false;
        }
    }

}
