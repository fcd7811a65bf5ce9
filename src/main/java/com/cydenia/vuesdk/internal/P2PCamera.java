/*
 * Manages one camera's live-video link, either locally over the LAN or through a native
 * peer-to-peer tunnel. connectToCamera may look up the camera's local IP; if a websocket to it on
 * port 8080 opens, openLiveStream marks the link local and direct. Otherwise attemptP2PConnection
 * fetches STUN and TURN servers, then opens a native tunnel, and openLiveStream binds a local port
 * forwarded through it to the camera's port 554. The state that decides which path later calls
 * take is the local IP, the tunnel handle and the connection handle, where a handle of 0 means
 * none. Native callbacks come back through the three listener interfaces, and disconnect tears
 * down whichever path is active.
 */
package com.cydenia.vuesdk.internal;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.cydenia.vuesdk.VueClient;
import com.cydenia.vuesdk.VueSDKConstants;
import com.cydenia.vuesdk.callbacks.VueCallback;
import com.cydenia.vuesdk.internal.callbacks.P2PLiveStreamQualityListener;
import com.cydenia.vuesdk.model.TunnelAuxMessage;
import com.cydenia.vuesdk.model.TunnelData;
import com.cydenia.vuesdk.model.VueDevice;
import com.cydenia.vuesdk.model.response.VueErrorResponse;
import com.cydenia.vuesdk.model.response.VueResponse;
import com.cydenia.vuesdk.util.VueDiscoveryUtil;
import com.cydenia.vuesdk.util.VueThreadUtil;
import com.cydenia.vuesdk.util.VueWebsocketControl;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Implements the three listener interfaces so the callback wrapper objects built in
 * connectToCamera and openLiveStream can pass native tunnel, connection and RTCP events back to
 * this camera.
 */
public class P2PCamera implements TunnelCallbackClass.Listener, ConnCallbackClass.Listener, RtcpCallbackClass.Listener {
    public static final String TAG = P2PCamera.class.getSimpleName();
    /**
     * Indexed by the result of p2pConnConnect, which is known to be at least 0 by then; for
     * example, a result of 3 selects P2PRelay and 1 selects P2PDirect.
     */
    public static final VueSDKConstants.VueLiveConnectionType[] CONNECTION_TYPE_MAP = {
            VueSDKConstants.VueLiveConnectionType.VueLiveConnectionTypeUnknown,
            VueSDKConstants.VueLiveConnectionType.VueLiveConnectionTypeP2PDirect,
            VueSDKConstants.VueLiveConnectionType.VueLiveConnectionTypeP2PLocal,
            VueSDKConstants.VueLiveConnectionType.VueLiveConnectionTypeP2PRelay
    };
    /**
     * Gates only the logging inside sendAudioPacket.
     */
    public static boolean DEBUG = true;
    /**
     * Default tunnel timeout in milliseconds passed to p2pTunnelInit; a "connect_timeout_ms" entry
     * in the connect options replaces it.
     */
    public static final int ICE_TIMEOUT = 30000;
    /**
     * attemptP2PConnection sets its TLS flag to TLS_DISABLED and uses the flag only in a log line.
     */
    public static final int TLS_DISABLED = 0;
    public static final int TLS_ENABLED = 1;
    /**
     * Shared by every camera: each P2P live stream open adds 1 before binding, so the first port
     * used is 5001. The port a camera bound is kept in its mBindAddress, which getLiveStreamUrl
     * reads.
     */
    public static int sBindAddress = 5000;
    /**
     * Local port this camera's forwarded stream listens on, copied from sBindAddress in
     * openLiveStream; getLiveStreamUrl builds the loopback URL from it.
     */
    public int mBindAddress;
    /**
     * Shared across cameras and passed to p2pTunnelInit; it goes up by 1 after every init call,
     * including ones that fail.
     */
    public static int sTunnelId = 1;
    public VueDevice mCameraDetails;
    /**
     * Native live-stream connection handle, where 0 means no connection; it is written only
     * through setLiveStreamConnRef, which logs each change.
     */
    public long _mLiveStreamConnRef;
    /**
     * Callback of the current connect session; openLiveStream reports through it and several
     * failure paths null it.
     */
    public VueCallback<VueResponse> mSessionResponseCallback;
    /**
     * Native tunnel handle, where 0 means no tunnel; isTunnelOpen, sendAudioPacket and
     * stopConnecting all test it against 0.
     */
    public long mTunnelContextRef;
    public P2PLiveStreamQualityListener mLiveStreamQualityListener;
    public String mStunServer;
    public String mTurnServer;
    public String mTurnUser;
    public String mTurnPass;
    /**
     * Sent to p2pTunnelInit as 1 or 0.
     */
    public boolean mUseForceRelay = false;
    public VueSDKConstants.VueLiveConnectionType mConnectionType;
    /**
     * Milliseconds since the epoch when p2pTunnelStart succeeded.
     */
    public long mTunnelConnectTime;
    /**
     * Milliseconds since the epoch when p2pConnConnect succeeded.
     */
    public long mLiveStreamConnectTime;
    public static final float NETWORK_PACKET_LOSS_ALPHA = 0.2f;
    public VueWebsocketControl mWebsocketControl;
    /**
     * A non-empty value puts the camera in local mode: openLiveStream and getLiveStreamUrl then
     * skip the tunnel, and disconnect closes the websocket instead of the native handles.
     */
    public String _mCameraLocalIp;
    /**
     * Read only as a "tunnel exists" test in attemptP2PConnection and reset to null in
     * closeTunnel.
     */
    public TunnelData mTunnelData;
    public String mUUID;
    /**
     * Single fair permit, held while a setLiveStreamingFormat request is in flight, so only one
     * format change runs at a time.
     */
    public Semaphore mOneAtATimeSemaphore;
    /**
     * Recreated for each format request with its one permit taken; onTunnelAux gives the permit
     * back when the camera confirms the change.
     */
    public Semaphore mUpdateQualitySemaphore;
    public ConnCallbackClass mConnCallbackClass;
    public RtcpCallbackClass mRtcpCallbackClass;
    public TunnelCallbackClass mTunnelCallbackClass;

    /**
     * The tunnel callback object is not built here, so connectToCamera must run before
     * attemptP2PConnection can pass a non-null one to p2pTunnelInit.
     */
    public P2PCamera(VueDevice cameraDetails) {
        mCameraDetails = cameraDetails;
        mTunnelContextRef = 0;
        setLiveStreamConnRef(0);
        mUseForceRelay = false;
        mOneAtATimeSemaphore = new Semaphore(1, true);
        setCameraLocalIp(null);
        mWebsocketControl = new VueWebsocketControl();
    }

    /**
     * When a tunnel handle or tunnel data already exists, it skips setup and goes straight to
     * openLiveStream, which reports through mSessionResponseCallback rather than through
     * responseCallback. Otherwise it blocks its thread until both server lookups finish, then
     * initialises and starts the tunnel.
     */
    private P2PClientConstants.P2PErrResult attemptP2PConnection(Map<String, Object> connOptions, final VueCallback<VueResponse> responseCallback, P2PLiveStreamQualityListener quaityListener) {
        if (mTunnelContextRef != 0 || mTunnelData != null) {
            openLiveStream(mSessionResponseCallback, quaityListener);
            return P2PClientConstants.P2PErrResult.Ok;
        }
        mTurnUser = P2PClient.sharedInstance().getTurnUser();
        mTurnPass = P2PClient.sharedInstance().getTurnPass();
        mUUID = P2PClient.sharedInstance().getUUID();
        mTurnServer = null;
        mStunServer = null;

        // Two permits: one per server lookup, released when each lookup finishes
        final Semaphore semaphore = new Semaphore(2);

        // doOnSubscribe sits below subscribeOn, so it takes a permit on the calling thread while
        // subscribe runs. Both permits are therefore held before the waits below begin, and each
        // doFinally gives one back whether its lookup succeeds or fails.
        P2PClient.sharedInstance().getStunServerIPv4()
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                semaphore.acquire();
            }
        })
        .doFinally(new Action() {
            @Override
            public void run() throws Exception {
                semaphore.release();
            }
        })
        .subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String s) {
                mStunServer = s;
            }

            @Override
            public void onError(Throwable e) {
                mStunServer = null;
                Log.e("attemptP2PConnection", "onError set mStunServer to null" + e.getLocalizedMessage());
            }
        });

        P2PClient.sharedInstance().getTurnServerIPv4()
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                semaphore.acquire();
            }
        })
        .doFinally(new Action() {
            @Override
            public void run() throws Exception {
                semaphore.release();
            }
        })
        .subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String s) {
                mTurnServer = s;
            }

            @Override
            public void onError(Throwable e) {
                mTurnServer = null;
                Log.e("attemptP2PConnection", "onError set mTurnServer to null" + e.getLocalizedMessage());
            }
        });

        // Each acquire can only succeed after one lookup's doFinally releases a permit, so passing
        // both means both server fields have been settled.
        long startTime = System.currentTimeMillis();
        try {
            Log.d("attemptP2PConnection", "waiting");
            semaphore.acquire();
            Log.d("attemptP2PConnection", "got 1");
            semaphore.acquire();
            Log.d("attemptP2PConnection", "got 2 " + mStunServer + ", " + mTurnServer);
            Log.d(TAG, "IP: STUN<" + mStunServer + ">, TURN<" + mTurnServer + ">, duration:" + (System.currentTimeMillis() - startTime));

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        int tlsEnabled = TLS_DISABLED;

        Log.i(TAG, "Calling p2pTunnelInit with: p2pContextRef=" + P2PClient.sharedInstance().getP2PContextRef() + "  mUUID=" + mUUID + "  serialNumber=" + mCameraDetails.identifier + "  TLS=" + tlsEnabled + "  tunnelId=" + sTunnelId + "  iceTimeout=" + ICE_TIMEOUT);
        Log.i(TAG, "Calling p2pTunnelInit with: StunServer=" + mStunServer + "  TurnServer=" + mTurnServer + "  TurnUser=" + mTurnUser + "  TurnPass=" + (mTurnPass != null ? "***" : null));
        // Either server missing, whether from a lookup error or an empty result, ends the attempt
        // before any native call is made.
        if (TextUtils.isEmpty(mStunServer) || TextUtils.isEmpty(mTurnServer)) {
            responseCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "Tunnel Error"));
            return P2PClientConstants.P2PErrResult.Error;
        }
        // The option must be stored as an Integer because of the cast below; for example, 10000
        // replaces the 30000 default.
        int tunnelTimeout = ICE_TIMEOUT;
        if (null != connOptions) {
            if (connOptions.containsKey("connect_timeout_ms")) {
                tunnelTimeout = (Integer) connOptions.get("connect_timeout_ms");
            }
        }
        // Returns 0 on failure, which the check below treats as an initialization error.
        mTunnelContextRef = P2PClient.p2pTunnelInit(P2PClient.sharedInstance().getP2PContextRef()
                , mUUID
                , mCameraDetails.identifier
                , mTunnelCallbackClass
                , 1
                , sTunnelId
                , tunnelTimeout
                , mStunServer
                , mTurnServer
                , mTurnUser
                , mTurnPass
                , mUseForceRelay ? 1 : 0, null);

        sTunnelId++;

        if (0 == mTunnelContextRef) {
            mSessionResponseCallback = null;
            responseCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "Tunnel Initialization Error"));
            return P2PClientConstants.P2PErrResult.Error;
        }

        Log.i(TAG, "Tunnel Start Thread Id:" + android.os.Process.myTid());
        // On any non-Ok start result, closeTunnel frees the handle that was just created, and that
        // same result is returned to the caller.
        int startResult = P2PClient.p2pTunnelStart(mTunnelContextRef);
        P2PClientConstants.P2PErrResult resultEnum = P2PClientConstants.P2PErrResult.valueOf(startResult);
        Log.i(TAG, "Tunnel Start Error : " + resultEnum);
        if (startResult != P2PClientConstants.P2PErrResult.Ok.getValue()) {
            closeTunnel(null);
            mSessionResponseCallback = null;
            responseCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "Tunnel Start Error"));
            return P2PClientConstants.P2PErrResult.valueOf(startResult);
        }

        mTunnelConnectTime = (new Date()).getTime();

        // Only the tunnel is up at this point; the forwarded stream connection is opened later by
        // openLiveStream.
        responseCallback.onSuccess(null);
        return P2PClientConstants.P2PErrResult.Ok;
    }

    /**
     * Clears the quality listener before anything else so queued RTCP updates stop reaching it. It
     * reports success whether or not a connection existed, so it can be called more than once.
     */
    private void closeLiveStream(VueCallback<VueResponse> responseCallback) {
        mLiveStreamQualityListener = null;
        if (0 != getLiveStreamConnRef()) {
            P2PClient.p2pConnCleanup(getLiveStreamConnRef());
            setLiveStreamConnRef(0);

            if (null != responseCallback) {
                responseCallback.onSuccess(null);
            }
        } else if(null != responseCallback) {
            responseCallback.onSuccess(null);
        }
    }

    /**
     * Clears the local IP even when no tunnel exists, which takes the camera out of local mode.
     * With a tunnel, it frees the native handle and resets the connection type and the tunnel
     * data; the callback receives success in both cases.
     */
    private void closeTunnel(VueCallback<VueResponse> callback) {
        setCameraLocalIp(null);
        if (0 != mTunnelContextRef) {
            P2PClient.p2pTunnelCleanUp(mTunnelContextRef);

            mConnectionType = VueSDKConstants.VueLiveConnectionType.VueLiveConnectionTypeNotConnceted;
            mTunnelContextRef = 0;
            mTunnelData = null;

            if (null != callback) {
                callback.onSuccess(null);
            }
        } else if(null != callback) {
            callback.onSuccess(null);
        }
    }

    private void setCameraLocalIp(String cameraLocalIp) {
        _mCameraLocalIp = cameraLocalIp;
        Log.d(TAG, "set mCameraLocalIp to " + _mCameraLocalIp);
    }

    private void setLiveStreamConnRef(long liveStreamConnRef) {
        _mLiveStreamConnRef = liveStreamConnRef;
        Log.d(TAG, "set mLiveStreamConnRef to " + _mLiveStreamConnRef);
    }

    /**
     * Same as disconnect: it runs asynchronously and reports through the callback.
     */
    public void cleanUpConnAndTunnel(VueCallback<VueResponse> responseCallback) {
        disconnect(responseCallback);
    }

    public VueDevice getCameraDetails() {
        return mCameraDetails;
    }

    public String getCameraLocalIp() {
        return _mCameraLocalIp;
    }

    public VueSDKConstants.VueLiveConnectionType getConnectionType() {
        return mConnectionType;
    }

    public long getLiveStreamConnRef() {
        return _mLiveStreamConnRef;
    }

    public String getLiveStreamUrl() throws IllegalArgumentException {
        Log.d(TAG, "getLiveStreamUrl" + " LiveStreamConnRef=" + getLiveStreamConnRef() + ", CameraLocalIp=" + getCameraLocalIp());
        String url = "";
        String errorMsg = "";

        if (!TextUtils.isEmpty(getCameraLocalIp())) {
            VueSDKConstants.VueStreamLocalRTSPEncryptionType encryptionType = VueClient.sharedInstance().getLocalStreamEncryptionType();
            switch (encryptionType) {
                case VueStreamLocalRTSPEncryptionTLS:
                    TLSCredentials tlsCredentials = VueClient.sharedInstance().getTLSCredentials();
                    // With no credentials the url stays empty, so the method ends in the exception
                    // below.
                    if (null == tlsCredentials) {
                        errorMsg = "ERROR: No TLS Credentials found";
                        Log.e(TAG, errorMsg);
                    } else {
                        url = "rtsps://" + tlsCredentials.getUserName() + ":" + tlsCredentials.getPassword() + "@" + getCameraLocalIp() + ":554/stream2";
                    }
                    break;
                default:
                    url = "rtsp://" + getCameraLocalIp() + ":554/stream2";
                    break;
            }
        } else if (0 != getLiveStreamConnRef()) {
            url = "rtsp://127.0.0.1:" + mBindAddress + "/stream2";
        } else {
            errorMsg = "ERROR: LiveStreamConnRef is" + getLiveStreamConnRef() + "and CameraLocalIp is" + getCameraLocalIp();
            Log.e(TAG, errorMsg);
        }

        // Credentials in the url are masked before logging
        Log.d(TAG, "return stream url : " + url.replaceFirst("//[^/@]*@", "//***@"));

        // Every path that fails to build a url reaches this point with an empty string plus the
        // reason recorded in errorMsg.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Failed to get live stream url. " + errorMsg);
        }

        return url;
    }

    public boolean isTunnelOpen() {
        return 0 != mTunnelContextRef;
    }

    @Override
    public void onConnError(Object tag) {
        Log.e(TAG, "(LIVE_FLOW) PortForwardError, Cleaning up the connection and tunnel for cameraId:" + mCameraDetails.identifier);
        if (P2PCameraHelper.sharedInstance().isCameraActive(mCameraDetails.identifier)) {
            Log.i(TAG, "(LIVE_FLOW) PortForwardError, closeAndCleanCamera");
            P2PCameraHelper.sharedInstance().closeAndCleanCamera(mCameraDetails.identifier, null);
        } else {
            Log.i(TAG, "(LIVE_FLOW) PortForwardError, Close tunnel");
            closeLiveStream(null);
            closeTunnel(null);
        }
    }

    @Override
    public void onTunnelError(Object tag) {

    }

    @Override
    public void onRtcpStatisticsUpdate(String tag, int jitterMsec, int receivedPacketLossCumulative, int receivedPacketLossFromLastSrInUint8, int isAudio) {
        final boolean isVideo = (0 == isAudio);
        final int jitter = jitterMsec;
        final int packetsLost = receivedPacketLossCumulative;
        final float fractionLost = receivedPacketLossFromLastSrInUint8 / 256.0f;

        VueThreadUtil.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (null != mLiveStreamQualityListener) {
                    mLiveStreamQualityListener.onQualityUpdate(P2PCamera.this, jitter, packetsLost, fractionLost, isVideo);
                }
            }
        });
    }

    @Override
    public void onTunnelAux(int steam_indx, String json) {
        Log.i(TAG, "onTunnelAux called");
        if (null != json && json.length() > 0) {
            Gson gson = new Gson();
            TunnelAuxMessage message = gson.fromJson(json, TunnelAuxMessage.class);
            if (message.id.equals("live_stream_mode")) {
                if (null != mUpdateQualitySemaphore) {
                    if (0 == mUpdateQualitySemaphore.availablePermits()) {
                        mUpdateQualitySemaphore.release();
                    }
                }
            }
        }
    }


    /**
     * In local mode it succeeds at once and creates no native connection. With no connection yet,
     * it runs a task that binds the next shared port and connects through the tunnel. If a
     * connection already exists, it reports success and then clears the session callback.
     */
    public void openLiveStream(final VueCallback<VueResponse> responseCallback, P2PLiveStreamQualityListener liveStreamQualityListener) {
        mSessionResponseCallback = responseCallback;

        if (!TextUtils.isEmpty(getCameraLocalIp())) {
            mConnectionType = VueSDKConstants.VueLiveConnectionType.VueLiveConnectionTypeLocalDirect;
            mLiveStreamQualityListener = liveStreamQualityListener;
            responseCallback.onSuccess(null);
            return;
        }

        if (0 == getLiveStreamConnRef()) {

            mConnCallbackClass = new ConnCallbackClass(this);
            mRtcpCallbackClass = new RtcpCallbackClass(this);
            mLiveStreamQualityListener = liveStreamQualityListener;


            P2PTask connectTunnelTask = new P2PTask() {
                @Override
                public P2PClientConstants.P2PErrResult doTask() {
                    int webSocketTunnelId = 2;

                    Log.i(TAG,("Connect To Live Stream Thread Id:" + android.os.Process.myTid()));
                    // Each stream opened in the process takes a new port, so the first is 5001 and
                    // the second 5002, even across cameras.
                    sBindAddress = sBindAddress + 1;
                    mBindAddress = sBindAddress;
                    Log.i(TAG,("Calling p2pConnInit with local port: " + sBindAddress + " and parent Tunnel Ref=" + mTunnelContextRef));
                    // Forwards the bound local port to the camera's port 554 through the tunnel;
                    // the tunnel must already be open, since mTunnelContextRef is passed as the
                    // parent.
                    long liveStreamConnRef = P2PClient.p2pConnInit(mTunnelContextRef, webSocketTunnelId, mBindAddress, 554, mConnCallbackClass , mRtcpCallbackClass);
                    setLiveStreamConnRef( liveStreamConnRef );
                    Log.i(TAG,"Finished Calling p2pConnInit,  got mLiveStreamConnRef: " + getLiveStreamConnRef() );
                    if( 0 == getLiveStreamConnRef())  {
                        mSessionResponseCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "Failed to initialize connection"));
                        return P2PClientConstants.P2PErrResult.Error;
                    }
                    Log.i(TAG, "Conn Connect Thread Id:" + android.os.Process.myTid());
                    int connectResult = P2PClient.p2pConnConnect(getLiveStreamConnRef());
                    Log.i(TAG,"Finished Calling p2pConnConnect,  got result: " + connectResult );

                    // A result of -1 tears down both the connection and its tunnel before
                    // reporting failure, so a retry has to start over from the tunnel.
                    if ((connectResult == -1)) {
                        closeLiveStream(null);
                        closeTunnel(null);
                        mSessionResponseCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "Failed to connect to camera"));
                        return P2PClientConstants.P2PErrResult.Error;
                    }
                    // For example, a result of 2 records P2PLocal.
                    mConnectionType = CONNECTION_TYPE_MAP[connectResult];

                    mLiveStreamConnectTime = (new Date()).getTime();

                    responseCallback.onSuccess(null);
                    return P2PClientConstants.P2PErrResult.Ok;
                }
            };
            connectTunnelTask.mUseCallback = false;
            connectTunnelTask.execute();
        } else {
            mSessionResponseCallback.onSuccess(null);
            mSessionResponseCallback = null;
        }
    }

    /**
     * Runs on a task and prefers the tunnel when one is open, falls back to the local websocket,
     * and otherwise drops the packet with a log line. The task returns Ok on every path.
     */
    public void sendAudioPacket(final byte[] packets, final int size) {
        P2PTask task = new P2PTask() {
            @Override
            public P2PClientConstants.P2PErrResult doTask() {
                int result;
                if (DEBUG) Log.i(TAG,("Send audio task running on thread Id:" + android.os.Process.myTid()));
                if (0 != mTunnelContextRef) {
                    result = P2PClient.p2pTunnelSendAudio(mTunnelContextRef, packets, size);
                    if (DEBUG) Log.i(TAG,("SentAUDIO,  result=" + (0 == result ? "OK" : result) ));
                } else if (getCameraLocalIp() != null && getCameraLocalIp().length() > 0) {
                    mWebsocketControl.sendAudioData(packets, size);
                } else {
                    if (DEBUG) Log.e(TAG,("In send audio task Tunnel Closed"));
                }
                return P2PClientConstants.P2PErrResult.Ok;
            }
        };
        task.execute();
    }


    /**
     * Every failure is delivered on the main thread. The request is JSON sent over the tunnel; for
     * example, 1280, 720, 1000, 15 gives bitrate 1000, width 1280, height 720, fps 15. The task
     * then waits up to 5 seconds for the camera to confirm.
     */
    public void setLiveStreamingFormat(int width, int height, int kilobits, int fps, final VueCallback<VueResponse> responseCallback) {
        if (!isTunnelOpen()) {
            VueThreadUtil.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    responseCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "Connection not open"));
                }
            });
            return;
        }
        // This check gives a clearer message when a request is already running; the tryAcquire
        // below still covers a race between the check and the acquire.
        if (0 == mOneAtATimeSemaphore.availablePermits()) {
            VueThreadUtil.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    responseCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "Set stream format operation already in progress"));
                }
            });
            return;
        }
        if (!mOneAtATimeSemaphore.tryAcquire()) {
            VueThreadUtil.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    responseCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "Set stream format operation error acquiring semaphore"));
                }
            });
            return;
        }

        final String jsonString = "{ \"id\" : \"live_stream_format\", \"data\" : { \"bitrate\" : " + kilobits + ", \"width\" : " + width + ", \"height\" : " + height + ", \"fps\" : " + fps + " } }";
        // A fresh one-permit semaphore whose permit is taken at once, so its count stays at 0
        // until onTunnelAux releases it.
        mUpdateQualitySemaphore = new Semaphore(1, true);
        if (!mUpdateQualitySemaphore.tryAcquire()) {
            VueThreadUtil.executeOnMainThread(new Runnable() {
                @Override
                public void run() {responseCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "Error acquiring update quality semaphore")); }
            });
        } else {
            P2PTask task = new P2PTask() {
                @Override
                public P2PClientConstants.P2PErrResult doTask() {
                    Log.i(TAG, ("Update Stream Quality Thread Id:" + android.os.Process.myTid()));
                    int result = P2PClient.p2pTunnelSend(mTunnelContextRef, jsonString);

                    // Wait for the camera's "live_stream_mode" confirmation, released in onTunnelAux
                    try {
                        // Succeeds only after onTunnelAux has released the permit; the semaphore
                        // is then restored and dropped so later aux messages find no semaphore.
                        if (mUpdateQualitySemaphore.tryAcquire(5000L, TimeUnit.MILLISECONDS)) {
                            mUpdateQualitySemaphore.release();
                            mUpdateQualitySemaphore = null;
                        } else {
                            // Turns a timeout into the same exception as a real interrupt, so both
                            // go through one cleanup path.
                            throw new InterruptedException();
                        }
                    } catch (InterruptedException e) {
                        VueThreadUtil.executeOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                responseCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "Timed out waiting for quality update confirmation"));
                            }
                        });
                        mUpdateQualitySemaphore.release();
                        mUpdateQualitySemaphore = null;
                        // Releasing the single-request permit here lets the next
                        // setLiveStreamingFormat call run after a timeout.
                        mOneAtATimeSemaphore.release();
                        return P2PClientConstants.P2PErrResult.Timeout;
                    }
                    // Success is reported whenever the confirmation arrives; the send result
                    // affects only the task's return value.
                    VueThreadUtil.executeOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            responseCallback.onSuccess(null);
                        }
                    });
                    mOneAtATimeSemaphore.release();
                    return result == 0 ? P2PClientConstants.P2PErrResult.Ok : P2PClientConstants.P2PErrResult.Error;
                }
            };
            task.execute();
        }
    }

    /**
     * Stores the session callback and builds the tunnel listener first, because both the local and
     * the P2P paths use them. The task returns Ok right after it starts the websocket attempt; a
     * websocket success then calls openLiveStream, and a failure falls back to
     * attemptP2PConnection.
     */
    public void connectToCamera( final Map<String, Object> connOptions,final VueCallback<VueResponse> responseCallback, final P2PLiveStreamQualityListener liveStreamQualityListener) {
        mSessionResponseCallback = responseCallback;
        mTunnelCallbackClass = new TunnelCallbackClass(this);
        P2PTask connectTunnelTask = new P2PTask() {
            @Override
            public P2PClientConstants.P2PErrResult doTask() {
                Log.i(TAG, "Connect To Tunnel Thread Id:" + android.os.Process.myTid());
                if (VueClient.sharedInstance().isLiveVideoConnectLocally()) {
                    Log.i(TAG, "Should try local connection");
                    setCameraLocalIp(VueDiscoveryUtil.sharedInstance().getIpForCamera(mCameraDetails.identifier));
                    if (!TextUtils.isEmpty(getCameraLocalIp())) {
                        mWebsocketControl.connectToAddress(getCameraLocalIp(), 8080, new VueCallback<VueResponse>() {
                            @Override
                            public void onSuccessAction(VueResponse response) {
                                Log.i(TAG, "Connected to websocket");
                                openLiveStream(mSessionResponseCallback, liveStreamQualityListener);
                            }

                            @Override
                            public void onFailedAction(VueErrorResponse error) {
                                // Clears the IP and the discovery cache first, so the fallback and
                                // later calls do not treat the camera as local.
                                setCameraLocalIp(null);
                                Log.i(TAG, "Failed to connect to websocket");
                                VueDiscoveryUtil.sharedInstance().clearCachedIpForCamera(mCameraDetails.identifier);
                                attemptP2PConnection(connOptions, responseCallback, liveStreamQualityListener);
                            }
                        }, 2500);
                        Log.i(TAG, "Local connection detected");
                        return P2PClientConstants.P2PErrResult.Ok;
                    }
                } else {
                    // Drops any local IP from an earlier session so that openLiveStream and
                    // getLiveStreamUrl use the tunnel.
                    setCameraLocalIp(null);
                }
                return attemptP2PConnection(connOptions, responseCallback, liveStreamQualityListener);
            }
        };
        connectTunnelTask.mUseCallback = false;
        connectTunnelTask.execute();
    }

    /**
     * In local mode only the websocket is closed, and its result is passed to the caller.
     * Otherwise the stream connection is closed before its parent tunnel, and success is reported
     * without waiting on the two internal callbacks.
     */
    public void disconnect(final VueCallback<VueResponse> responseCallback) {
        P2PTask connectTunnelTask = new P2PTask() {
            @Override
            public P2PClientConstants.P2PErrResult doTask() {
                if (null != getCameraLocalIp() && getCameraLocalIp().length() > 0) {
                    mWebsocketControl.disconnect(new VueCallback<VueResponse>() {
                        @Override
                        public void onSuccessAction(VueResponse response) {
                            setCameraLocalIp(null);
                            responseCallback.onSuccess(null);
                        }

                        @Override
                        public void onFailedAction(VueErrorResponse error) {
                            setCameraLocalIp(null);
                            responseCallback.onFailure(error);
                        }
                    });
                } else {
                    closeLiveStream(new VueCallback<VueResponse>() {
                        @Override
                        public void onSuccessAction(VueResponse response) {
                        }

                        @Override
                        public void onFailedAction(VueErrorResponse error) {
                            Log.e(TAG, "closeConnectionError: " + error.errorMessage);
                        }
                    });

                    closeTunnel(new VueCallback<VueResponse>() {
                        @Override
                        public void onSuccessAction(VueResponse response) {
                        }

                        @Override
                        public void onFailedAction(VueErrorResponse error) {
                            Log.e(TAG, "closeTunnelError: " + error.errorMessage);
                        }
                    });
                    responseCallback.onSuccess(null);
                }
                return P2PClientConstants.P2PErrResult.Ok;
            }
        };
        connectTunnelTask.execute();
    }

    /**
     * Interrupts a tunnel that is still connecting and does nothing when there is no tunnel
     * handle; it releases no resources itself.
     */
    public void stopConnecting() {
        if(0 != mTunnelContextRef)  {
           P2PClient.p2pTunnelInterrupt(mTunnelContextRef);
        }
    }
}
