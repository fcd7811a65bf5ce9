/*
 * Wraps a REST client, a server connection manager and a P2P camera helper behind one object that
 * apps reach through a static shared instance. initialize stores the host, port, origin and access
 * token and builds the REST client; if a host is already set, it first tears down through
 * uninitialize. The data calls (properties, devices, events, media, upgrades, provisioning)
 * forward to the REST client, and many of them wrap the caller's callback so the result arrives on
 * the main thread. Live video adds a state listener per device, connects to the server if needed
 * and opens a camera tunnel. The P2P helper then reports stream success, quality and failure back
 * through the CameraHelperListener methods at the end.
 */
package com.cydenia.vuesdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.cydenia.vuesdk.VueSDKConstants.VueErrorType;
import com.cydenia.vuesdk.VueSDKConstants.VueLiveStreamMode;
import com.cydenia.vuesdk.VueSDKConstants.VueStreamLocalRTSPEncryptionType;
import com.cydenia.vuesdk.callbacks.LiveVideoConnectionStateListener;
import com.cydenia.vuesdk.callbacks.LiveVideoConnectionStateListenerHolder;
import com.cydenia.vuesdk.callbacks.VueCallback;
import com.cydenia.vuesdk.callbacks.VuePropertyUpdatedListener;
import com.cydenia.vuesdk.internal.P2PCamera;
import com.cydenia.vuesdk.internal.P2PCameraHelper;
import com.cydenia.vuesdk.internal.P2PClient;
import com.cydenia.vuesdk.internal.RestClient;
import com.cydenia.vuesdk.internal.TLSCredentials;
import com.cydenia.vuesdk.internal.model.P2PActiveCamera;
import com.cydenia.vuesdk.model.VueDevice;
import com.cydenia.vuesdk.model.VueMediaVideoAvailItem;
import com.cydenia.vuesdk.model.VueUpgradeAvailable;
import com.cydenia.vuesdk.model.property.VueProperty;
import com.cydenia.vuesdk.model.property.VuePropertySyncState;
import com.cydenia.vuesdk.model.response.CheckUpgradeResponse;
import com.cydenia.vuesdk.model.response.GetDevicesResponse;
import com.cydenia.vuesdk.model.response.GetEventsResponse;
import com.cydenia.vuesdk.model.response.GetMediaResponse;
import com.cydenia.vuesdk.model.response.GetPropertiesResponse;
import com.cydenia.vuesdk.model.response.GetRawPropertiesResponse;
import com.cydenia.vuesdk.model.response.GetSleepingStatusResponse;
import com.cydenia.vuesdk.model.response.GetVideoSegmentsResponse;
import com.cydenia.vuesdk.model.response.VueErrorResponse;
import com.cydenia.vuesdk.model.response.VueResponse;
import com.cydenia.vuesdk.util.ComparableVersion;
import com.cydenia.vuesdk.util.VueConnectionManager;
import com.cydenia.vuesdk.util.VueDiscoveryUtil;
import com.cydenia.vuesdk.util.VuePropertyHelper;
import com.cydenia.vuesdk.util.VueThreadUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 *  VueSDK VueClient
 */

public class VueClient implements P2PCameraHelper.CameraHelperListener {
    /**
     * Log tag shared by every Log call in this class.
     */
    public static final String TAG = VueClient.class.getSimpleName();

    /**
     * Padding added on each side of a video-availability window in getVideoSegments; with 30, a
     * 60-second request becomes a 120-second query that starts 30 earlier.
     */
    public static final long DEFAULT_VIDEO_AVAIL_EXTRA_ALLOWANCE_SECONDS = 30;

    /**
     * Server host; isInitialized treats a non-empty value as initialized, so uninitialize and a
     * re-initialize clear it to mark the client as not ready.
     */
    public String mHost;
    public int mPort;
    public String mOrigin;
    public String mAccessToken;
    public String mRefreshToken;
    public String mVHost;
    /**
     * Set while uninitialize is tearing down, so an overlapping uninitialize call returns at once
     * instead of starting a second disconnect.
     */
    public boolean mUninitializing;
    /**
     * Guards mLiveVideoConnectionListenerHolders; every read, put and remove below takes this
     * lock, while listener callbacks are made after it is released.
     */
    public final Object mLiveVideoConnectionsLock = new Object();
    /**
     * One listener holder per device id; openLiveVideoConnection puts a new holder that replaces
     * any earlier one for the same device, and the close path compares initTime to tell the two
     * apart.
     */
    public HashMap<String, LiveVideoConnectionStateListenerHolder> mLiveVideoConnectionListenerHolders;
    public final Context mContext;
    /**
     * Set to true by enableLocalRTSPWithEncryption; exposed through isLiveVideoConnectLocally.
     */
    public boolean mLiveVideoConnectLocally;
    /**
     * PEM-based credentials, built only when local RTSP is enabled with TLS and cleared when it is
     * enabled with no encryption.
     */
    public TLSCredentials mTLSCredentials;
    public Gson mGson;

    /**
     * Returns the mode last chosen by enableLocalRTSPWithEncryption, or None as set by the
     * constructor.
     */
    public VueStreamLocalRTSPEncryptionType getLocalStreamEncryptionType() {
        return mLocalRTSPStreamEncryptionType;
    }

    /**
     * Starts as VueStreamLocalRTSPEncryptionNone in the constructor and changes only through
     * enableLocalRTSPWithEncryption.
     */
    public VueStreamLocalRTSPEncryptionType mLocalRTSPStreamEncryptionType;

    /**
     * Created by initialize and set to null by uninitialize, so the REST-backed methods below need
     * an initialized client to have an object to call.
     */
    public RestClient mRestClient;
    /**
     * Built once in the constructor and kept across initialize and uninitialize cycles; it holds
     * the live server connection used for video.
     */
    public VueConnectionManager mConnectionManager;

    /**
     * Builds a new client for the context and stores it as the shared instance, replacing any
     * instance created earlier.
     */
    public static void initializeShared(Context context) {
        sVueClient = new VueClient(context);
    }

    /**
     * Fails fast with a RuntimeException when initializeShared has not run yet, rather than
     * returning null.
     */
    public static VueClient sharedInstance() {
        if (sVueClient == null) {
            throw new RuntimeException("VueSDK.initialize(Application) must be called in the Application class's onCreate method before VueClient can be accessed");
        }
        return sVueClient;
    }

    /**
     * Leaves mHost unset, so isInitialized is false until initialize runs; local RTSP starts off
     * and unencrypted.
     */
    public VueClient(Context context) {
        mContext = context;
        mLiveVideoConnectLocally = false;
        mLiveVideoConnectionListenerHolders = new HashMap<>();
        mConnectionManager = new VueConnectionManager();
        mGson = new Gson();
        mLocalRTSPStreamEncryptionType = VueStreamLocalRTSPEncryptionType.VueStreamLocalRTSPEncryptionNone;
    }

    /**
     * Shared instance set by initializeShared and read by sharedInstance.
     */
    public static VueClient sVueClient;
    /**
     * Wall-clock milliseconds recorded when initialize runs on a client that was not yet
     * initialized.
     */
    public long mInitializedTimeMillis;

    /**
     * A client counts as initialized exactly when it has a non-empty host; null and "" both give
     * false.
     */
    public boolean isInitialized() {
        return !TextUtils.isEmpty(mHost);
    }

    /**
     * On a fresh client it stores the settings and reports success. On an initialized client it
     * first runs uninitialize and applies the same settings once teardown finishes. The callback
     * may be null, and success is posted to the main thread in both paths.
     */
    public void initialize(@NotNull final String host,
                           final int port,
                           @NotNull final String origin,
                           @NotNull final String url,
                           @NotNull final String accessToken,
                           final VueCallback<VueResponse> callback) {

            // First-time path: nothing is running yet, so the settings apply at once and no
            // teardown is needed.
            if (!isInitialized()) {
                mHost = host;
                mPort = port;
                mOrigin = origin;
                mAccessToken = accessToken;
                // A new access token clears any stored refresh token, matching
                // setAuthenticationToken.
                mRefreshToken = null;
                mRestClient = new RestClient(url);
                mInitializedTimeMillis = new Date().getTime();

                // Success is posted to the main thread even though the fields are already set, so
                // callers get the same thread here as in the re-initialize path.
                VueThreadUtil.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                           callback.onSuccess(null);
                        }
                    }
                });
            } else {
                // Clearing host and origin first makes isInitialized return false for the whole
                // teardown; the new values are written only in the uninitialize callback below.
                mHost = null;
                mOrigin = null;
                uninitialize(new VueCallback<VueResponse>() {
                    @Override
                    public void onSuccessAction(VueResponse response) {
                        // Runs after the old connection is gone, so the new host and REST client
                        // are not replaced by teardown work.
                        mHost = host;
                        mPort = port;
                        mOrigin = origin;
                        mAccessToken = accessToken;
                        mRefreshToken = null;
                        mRestClient = new RestClient(url);

                        VueThreadUtil.executeOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onSuccess(null);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailedAction(VueErrorResponse errorResponse) {
                        // A teardown error is logged and then handled as success, so
                        // re-initialization still completes and the caller's callback still fires.
                        Log.i(TAG, "Error uninitializing P2PClient: " + errorResponse.errorMessage);
                        onSuccessAction(null);
                    }
                });
            }
    }

    /**
     * Stops discovery, drops the REST client and host, and disconnects the server connection if
     * one is up or in progress, then posts success to the main thread. A call made while a
     * teardown is already running returns without invoking its callback.
     */
    public void uninitialize(final VueCallback<VueResponse> callback) {
        if (mUninitializing) {
            return;
        }
        mUninitializing = true;

        // Discovery stops before the REST client and host are cleared, so it does not keep running
        // after the client is torn down.
        VueDiscoveryUtil.sharedInstance().stopDiscovery();
        mRestClient = null;

        mHost = null;

        // Disconnects only when the manager reports it is connected or busy; otherwise there is
        // nothing to wait for and the flag resets at once.
        if (mConnectionManager.isConnected() || mConnectionManager.isBusy()) {
            mConnectionManager.doDisconnect(new VueCallback<VueResponse>() {
                @Override
                public void onFailedAction(VueErrorResponse errorResponse) {
                    Log.e(TAG, "Connection Manager disconnect error: " + errorResponse.errorMessage);
                    // A failed disconnect is logged and treated as done, so mUninitializing is
                    // reset and the caller is not left waiting.
                    onSuccessAction(null);
                }

                @Override
                public void onSuccessAction(VueResponse response) {
                    // The flag is cleared before the callback is posted, so a later uninitialize
                    // or initialize from that callback is not skipped by the guard.
                    mUninitializing = false;
                    VueThreadUtil.executeOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(null);
                        }
                    });
                }
            });
        } else {
            mUninitializing = false;
            VueThreadUtil.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(null);
                }
            });
        }
    }

    /**
     * Sends the value to the device property endpoint when the property carries a non-empty
     * deviceId, and to the user property endpoint otherwise. A null property fails at once on the
     * caller's thread; the REST paths pass the caller's callback straight through.
     */
    public void updateProperty(VueProperty property,
                               final VueCallback<VueResponse> callback) {
        if (property == null) {
            callback.onFailure(new VueErrorResponse(VueErrorType.Other, "Property must be supplied"));
        } else if (!TextUtils.isEmpty(property.deviceId)) {
            mRestClient.updateDevicePropertyValue(property.value, property.name, property.deviceId, callback);
        } else {
            mRestClient.updateUserPropertyValue(property.value, property.name, callback);
        }
    }

    /**
     * Fetches every property of one device and turns the raw REST response into a
     * GetPropertiesResponse; success and failure are both posted to the main thread.
     */
    public void getDeviceProperties(final String deviceId,
                                    final VueCallback<GetPropertiesResponse> callback) {
        VueCallback<GetRawPropertiesResponse> propertiesCallback = new VueCallback<GetRawPropertiesResponse>() {
            @Override
            public void onSuccessAction(GetRawPropertiesResponse response) {
                // Conversion runs on the REST callback's thread, so only the finished response is
                // handed to the main thread.
                final GetPropertiesResponse getPropertiesResponse = new GetPropertiesResponse(response);
                VueThreadUtil.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(getPropertiesResponse);
                    }
                });
            }

            @Override
            public void onFailedAction(final VueErrorResponse errorResponse) {
                VueThreadUtil.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(errorResponse);
                    }
                });
            }
        };

        mRestClient.getPropertiesForDevice(deviceId, propertiesCallback);
    }

    /**
     * Fetches one named property of a device and converts it like getDeviceProperties;
     * checkUpgradeForDevice uses it to read the firmware property's sync state.
     */
    public void getDeviceProperty(String propertyName,
                                             String deviceId,
                                             final VueCallback<GetPropertiesResponse> callback) {
        VueCallback<GetRawPropertiesResponse> propertiesCallback = new VueCallback<GetRawPropertiesResponse>() {
            @Override
            public void onSuccessAction(GetRawPropertiesResponse response) {
                final GetPropertiesResponse getPropertiesResponse = new GetPropertiesResponse(response);
                VueThreadUtil.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(getPropertiesResponse);
                    }
                });
            }

            @Override
            public void onFailedAction(final VueErrorResponse errorResponse) {
                VueThreadUtil.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(errorResponse);
                    }
                });
            }
        };

        mRestClient.getPropertyForDevice(propertyName, deviceId, propertiesCallback);
    }

    /**
     * Fetches all properties tied to the user rather than a device; results are converted and
     * delivered on the main thread.
     */
    public void getUserProperties(final VueCallback<GetPropertiesResponse> callback) {
        VueCallback<GetRawPropertiesResponse> propertiesCallback = new VueCallback<GetRawPropertiesResponse>() {
            @Override
            public void onSuccessAction(GetRawPropertiesResponse response) {
                final GetPropertiesResponse getPropertiesResponse = new GetPropertiesResponse(response);
                VueThreadUtil.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(getPropertiesResponse);
                    }
                });
            }

            @Override
            public void onFailedAction(final VueErrorResponse errorResponse) {
                VueThreadUtil.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(errorResponse);
                    }
                });
            }
        };

        mRestClient.getPropertiesForUser(propertiesCallback);
    }

    /**
     * Fetches a single named user property; success and failure both reach the caller on the main
     * thread.
     */
    public void getUserProperty(String propertyName, final VueCallback<GetPropertiesResponse> callback) {
        VueCallback<GetRawPropertiesResponse> propertiesCallback = new VueCallback<GetRawPropertiesResponse>() {
            @Override
            public void onSuccessAction(GetRawPropertiesResponse response) {
                final GetPropertiesResponse getPropertiesResponse = new GetPropertiesResponse(response);
                VueThreadUtil.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(getPropertiesResponse);
                    }
                });
            }

            @Override
            public void onFailedAction(final VueErrorResponse errorResponse) {
                VueThreadUtil.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(errorResponse);
                    }
                });
            }
        };

        mRestClient.getPropertyForUser(propertyName, propertiesCallback);
    }

    /**
     * Requests the device list and, when one is present, sorts it in place with sortDevices before
     * passing the same response object on the main thread.
     */
    public void getDevices(final VueCallback<GetDevicesResponse> callback) {
        VueCallback<GetDevicesResponse> getDevicesCallback = new VueCallback<GetDevicesResponse>() {
            @Override
            public void onSuccessAction(final GetDevicesResponse getDevicesResponse) {
                // Sorting needs a non-null response, data and device list; if any of them is
                // missing, the response is passed on unchanged.
                if (getDevicesResponse != null && getDevicesResponse.data != null && getDevicesResponse.data.devices != null) {
                    ArrayList<VueDevice> devices = getDevicesResponse.data.devices;
                    sortDevices(devices);
                    VueThreadUtil.executeOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(getDevicesResponse);
                        }
                    });
                } else {
                    // A response without a device list is still reported as success, not as
                    // failure, so callers must check data themselves.
                    VueThreadUtil.executeOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(getDevicesResponse);
                        }
                    });
                }
            }

            @Override
            public void onFailedAction(final VueErrorResponse errorResponse) {
                VueThreadUtil.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(errorResponse);
                    }
                });
            }
        };

        mRestClient.getDeviceList(getDevicesCallback);
    }

    /**
     * Forwards to the REST client with null as the second argument; the caller's callback is
     * handed over directly, so the REST client decides which thread it runs on.
     */
    public void getEvents(String deviceId,
                          long startTime,
                          long endTime,
                          int startIndex,
                          int maxResults,
                          VueCallback<GetEventsResponse> callback) {
        mRestClient.getEvents(deviceId, null, startTime, endTime, startIndex, maxResults, callback);
    }

    /**
     * Forwards the media query with the third argument fixed to true; like getEvents, the callback
     * goes to the REST client unwrapped.
     */
    public void getMedia(String deviceId,
                         String mediaType,
                         long startTime,
                         long endTime,
                         int startIndex,
                         int maxResults,
                         VueCallback<GetMediaResponse> callback) {
        mRestClient.getMedia(deviceId, mediaType, true, startTime, endTime, startIndex, maxResults, callback);
    }

    /**
     * Queries video availability over a padded window, sorts the items newest first and groups
     * them into segments for the requested window. The response is posted to the main thread
     * whether or not segments were built.
     */
    public void getVideoSegments(String deviceId,
                                 final long startTime,
                                 final long seconds,
                                 final VueCallback<GetVideoSegmentsResponse> callback) {
        VueCallback<GetVideoSegmentsResponse> getVideoSegmentsCallback = new VueCallback<GetVideoSegmentsResponse>() {
            @Override
            public void onSuccessAction(final GetVideoSegmentsResponse response) {
                // Segments are built only for a non-empty media list; an empty or missing list
                // returns the response with videoSegments left as the REST client set it.
                if (response != null && response.data != null && response.data.media != null
                        && response.data.media.size() > 0) {
                    ArrayList<VueMediaVideoAvailItem> mediaItems = response.data.media;
                    if (mediaItems != null) {
                        // Orders items by descending utcTime, so for times 100, 300 and 200 the
                        // list becomes 300, 200, 100 before grouping.
                        Collections.sort(mediaItems, new Comparator<VueMediaVideoAvailItem>() {
                            @Override
                            public int compare(VueMediaVideoAvailItem o1, VueMediaVideoAvailItem o2) {
                                return (int) (o2.utcTime - o1.utcTime);
                            }
                        });
                        // Grouping uses the caller's original window, startTime to startTime plus
                        // seconds, not the padded query window, so padded items only help fill the
                        // edges.
                        response.data.videoSegments = P2PClient.sortMediaAvailItemsIntoVideoSegments(mediaItems, startTime, startTime + seconds);
                    }
                }
                VueThreadUtil.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(response);
                    }
                });

            }

            @Override
            public void onFailedAction(final VueErrorResponse errorResponse) {
                VueThreadUtil.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(errorResponse);
                    }
                });
            }
        };

        // Example: startTime 1000 and seconds 60 query from 970 for 120, covering 970 to 1090,
        // while the segments are cut to 1000 to 1060.
        long actualStartTime = startTime;
        long actualSeconds = seconds;
        // With the constant at 30 this test always passes; setting it to 0 would query the exact
        // window.
        if (DEFAULT_VIDEO_AVAIL_EXTRA_ALLOWANCE_SECONDS > 0) {
            actualStartTime -= DEFAULT_VIDEO_AVAIL_EXTRA_ALLOWANCE_SECONDS;
            actualSeconds += 2 * DEFAULT_VIDEO_AVAIL_EXTRA_ALLOWANCE_SECONDS;
        }

        // The two zero arguments go to the REST client as they stand.
        mRestClient.getMediaVideoAvailability(deviceId,
                                              actualStartTime,
                                              actualSeconds,
                                              0,
                                              0,
                                              getVideoSegmentsCallback);
    }

    /**
     * Asks the REST client to wake the device; the callback is passed through unwrapped.
     */
    public void wakeDevice(String deviceId, VueCallback<VueResponse> callback) {
        mRestClient.wakeUpDevice(deviceId, callback);
    }

    /**
     * Reads the device's current and available firmware versions, then reads the firmware property
     * to see whether an upgrade was already requested. The result carries upgradeInProgress and,
     * when a newer version exists, upgradeAvailable; success and failure are delivered on the main
     * thread.
     */
    public void checkUpgradeForDevice(final String deviceId, final VueCallback<VueUpgradeAvailable> callback) {
        final VueCallback<VueUpgradeAvailable> result = callback;
        VueCallback<CheckUpgradeResponse> checkUpgradeCallback = new VueCallback<CheckUpgradeResponse>() {
            @Override
            public void onSuccessAction(final CheckUpgradeResponse response) {
                // Starts with default fields, and that default result is what callers get when the
                // response has no data.
                final VueUpgradeAvailable upgradeAvailableResult = new VueUpgradeAvailable();
                if (response != null && response.data != null) {
                    // Without a current version nothing can be compared, so this is reported as
                    // failure through the outer onFailedAction, which posts it to the main thread.
                    if (TextUtils.isEmpty(response.data.currentVersion)) {
                        onFailedAction(new VueErrorResponse(VueErrorType.Other, "Failed to get current firmware version"));
                        return;
                    }

                    // Get the current firmware version
                    getDeviceProperty("device.firmware.version", deviceId, new VueCallback<GetPropertiesResponse>() {
                        @Override
                        public void onSuccessAction(GetPropertiesResponse propertiesResponse) {
                            // The firmware property's sync state is optional; if any part is
                            // missing, upgradeInProgress keeps its default.
                            if (propertiesResponse != null && propertiesResponse.data != null && propertiesResponse.data.properties != null) {
                                VueProperty property = propertiesResponse.data.properties.get("device.firmware.version");
                                if (property != null && property.syncState != null) {
                                    // A Requested sync status on the firmware property means an
                                    // upgrade has been asked for but not yet applied.
                                    upgradeAvailableResult.upgradeInProgress = (property.syncState.syncStatus == VuePropertySyncState.VuePropertySyncStatus.VuePropertySyncStatusRequested);
                                }
                            }

                            // Only the last entry of availableVersions is compared, so the list is
                            // taken to be in ascending order; an empty or null list leaves
                            // upgradeAvailable unset.
                            if (response.data.availableVersions != null && response.data.availableVersions.size() > 0) {
                                ArrayList<String> versions = response.data.availableVersions;
                                String latestVersion = versions.get(versions.size() - 1);
                                if (!TextUtils.isEmpty(latestVersion)) {
                                    ComparableVersion currentVersion = new ComparableVersion(response.data.currentVersion);
                                    ComparableVersion availableVersion = new ComparableVersion(latestVersion);
                                    // ComparableVersion compares version parts rather than raw
                                    // text: current "1.2.0" and latest "1.3.0" give a positive
                                    // result, so "1.3.0" is offered, while an equal or older
                                    // latest version is not.
                                    int compareResult = availableVersion.compareTo(currentVersion);
                                    if (compareResult > 0) {
                                        upgradeAvailableResult.upgradeAvailable = latestVersion;
                                    }
                                }
                            }

                            VueThreadUtil.executeOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(upgradeAvailableResult);
                                }
                            });
                        }

                        @Override
                        public void onFailedAction(final VueErrorResponse errorResponse) {
                            // getDeviceProperty already posts its failure on the main thread, so
                            // this forwards it without posting again.
                            result.onFailure(errorResponse);
                        }
                    });
                    // Returns here because the inner property callback delivers the result;
                    // falling through would report success twice.
                    return;
                }

                // Reached when the response or its data is null: the caller gets success with the
                // default result instead of a failure.
                VueThreadUtil.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(upgradeAvailableResult);
                    }
                });
            }

            @Override
            public void onFailedAction(final VueErrorResponse errorResponse) {
                VueThreadUtil.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        result.onFailure(errorResponse);
                    }
                });
            }
        };

        mRestClient.checkUpgradeForDevice(deviceId, checkUpgradeCallback);
    }

    /**
     * Asks the REST client to update the device to the given version; the callback is passed
     * through unwrapped.
     */
    public void upgradeDevice(String deviceId,
                              String upgradeToVersion,
                              VueCallback<VueResponse> callback) {
        mRestClient.updateDevice(deviceId, upgradeToVersion, callback);
    }

    /**
     * Plain getters for the values stored by initialize and setAuthenticationToken; host and
     * origin are null after uninitialize.
     */
    public String getHost() {
        return mHost;
    }

    public int getPort() {
        return mPort;
    }

    public String getOrigin() {
        return mOrigin;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public Context getContext() {
        return mContext;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public TLSCredentials getTLSCredentials() {
        return mTLSCredentials;
    }

    /**
     * Replaces the access token and drops the refresh token; the next openLiveVideoConnection
     * checks this token through the connection manager.
     */
    public void setAuthenticationToken(String accessToken) {
        mAccessToken = accessToken;
        mRefreshToken = null;
    }

    public String getVHost() {
        return mVHost;
    }

    /**
     * Convenience overload with no open options, so the 30-second default connect timeout applies.
     */
    public void openLiveVideoConnection(final String deviceId,
                                        @NotNull LiveVideoConnectionStateListener liveVideoConnectionStateListener) {
        openLiveVideoConnection(deviceId, null, liveVideoConnectionStateListener);
    }

    /**
     * Forwards the rename to the REST client with the caller's callback unwrapped.
     */
    public void renameDevice(String deviceId,
                             String deviceName,
                             VueCallback<VueResponse> callback) {
        mRestClient.renameDevice(deviceId, deviceName, callback);
    }

    /**
     * Checks the bitrate, finds the device's active camera and maps the chosen mode to a width,
     * height and frame rate for the camera. Early failures are posted to the main thread, but the
     * camera's own result is forwarded on whatever thread the camera reports it.
     */
    public void setLiveStreamMode(VueLiveStreamMode liveStreamMode,
                                  final String deviceId,
                                  final int bitrateBits,
                                  final VueCallback<VueResponse> callback) {
        // Accepts 400000 to 10000000 bits per second inclusive; 399999 fails here and 400000 goes
        // on to the mode lookup.
        if (bitrateBits < 400000 || bitrateBits > 10000000) {
            final VueErrorResponse e = new VueErrorResponse(VueErrorType.Other, "Invalid bitrate, must be between 40 KBits and 10 MBits");
            VueThreadUtil.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(e);
                }
            });
            return;
        }

        // An active camera exists only while a tunnel for this device is open, so the format can
        // only be changed on a live connection.
        P2PActiveCamera activeCamera = P2PCameraHelper.sharedInstance().getActiveCameraObjectForCamera(deviceId);
        if (activeCamera != null) {
            int widthPixels;
            int heightPixels;
            int framesPerSecond;
            // Each mode name encodes width x height and frame rate: VueLiveStreamMode_640x360_15
            // gives 640, 360 and 15 frames per second.
            switch (liveStreamMode) {
                case VueLiveStreamMode_320x184_10:
                    widthPixels = 320;
                    heightPixels = 184;
                    framesPerSecond = 10;
                    break;
                case VueLiveStreamMode_320x184_15:
                    widthPixels = 320;
                    heightPixels = 184;
                    framesPerSecond = 15;
                    break;
                case VueLiveStreamMode_320x184_30:
                    widthPixels = 320;
                    heightPixels = 184;
                    framesPerSecond = 30;
                    break;
                case VueLiveStreamMode_640x360_10:
                    widthPixels = 640;
                    heightPixels = 360;
                    framesPerSecond = 10;
                    break;
                case VueLiveStreamMode_640x360_15:
                    widthPixels = 640;
                    heightPixels = 360;
                    framesPerSecond = 15;
                    break;
                case VueLiveStreamMode_640x360_30:
                    widthPixels = 640;
                    heightPixels = 360;
                    framesPerSecond = 30;
                    break;
                case VueLiveStreamMode_1280x720_10:
                    widthPixels = 1280;
                    heightPixels = 720;
                    framesPerSecond = 10;
                    break;
                case VueLiveStreamMode_1280x720_15:
                    widthPixels = 1280;
                    heightPixels = 720;
                    framesPerSecond = 15;
                    break;
                case VueLiveStreamMode_1280x720_30:
                    widthPixels = 1280;
                    heightPixels = 720;
                    framesPerSecond = 30;
                    break;
                // Any mode outside the nine listed fails without touching the camera.
                default:
                    VueThreadUtil.executeOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            final VueErrorResponse e = new VueErrorResponse(VueErrorType.Other, "Uknown live stream mode");
                            callback.onFailure(e);
                        }
                    });
                    return;
            }

            // The camera's success or failure is forwarded as is, without posting to the main
            // thread.
            activeCamera.p2pCamera.setLiveStreamingFormat(widthPixels, heightPixels, bitrateBits, framesPerSecond, new VueCallback<VueResponse>() {
                @Override
                public void onSuccessAction(VueResponse response) {
                    callback.onSuccess(response);
                }

                @Override
                public void onFailedAction(VueErrorResponse errorResponse) {
                    callback.onFailure(errorResponse);
                }
            });
        } else {
            // No open tunnel for this device, so there is nothing to reconfigure.
            VueThreadUtil.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(new VueErrorResponse(VueErrorType.Other, "No active camera for device"));
                }
            });
        }
    }

    /**
     * Writes the given number of bytes of the buffer to the device's open camera stream. It
     * returns false only when the device has no active camera, so true means the packet was handed
     * to the camera, not that it was delivered.
     */
    public boolean sendAudioPacket(byte[] audioBuffer, int numberOfBytes, String deviceId) {
        P2PActiveCamera activeCamera = P2PCameraHelper.sharedInstance().getActiveCameraObjectForCamera(deviceId);

        if (activeCamera == null) {
            Log.e(TAG, "No open device stream for deviceId:" + deviceId + ", cannot send audio packet");
            return false;
        }

        activeCamera.p2pCamera.sendAudioPacket(audioBuffer, numberOfBytes);
        return true;
    }

    /**
     * Tells the listener the connection is closing, asks the P2P helper to close the camera, and
     * on completion removes the holder and reports disconnected. A later open for the same device
     * is left untouched because removal and the disconnect event both need the holder's initTime
     * to match the one seen here.
     */
    public void closeLiveVideoConnection(String deviceId) {
        LiveVideoConnectionStateListenerHolder liveVideoConnectionStateListenerHolder = null;

        // The map is read under the lock only; the holder is then used outside it.
        synchronized (mLiveVideoConnectionsLock) {
            liveVideoConnectionStateListenerHolder = mLiveVideoConnectionListenerHolders.get(deviceId);
        }

        // A device with no registered listener has no connection to close, so the camera helper is
        // not called.
        if (liveVideoConnectionStateListenerHolder == null) {
            return;
        }

        // Remembers which open call this close belongs to; if openLiveVideoConnection puts a newer
        // holder before the close finishes, its initTime differs and that holder is kept.
        final long closeListenerInitTime = liveVideoConnectionStateListenerHolder.initTime;

        final String deviceId2 = deviceId;
        VueCallback<VueResponse> closeTunnelCallback = new VueCallback<VueResponse>() {
            @Override
            public void onSuccessAction(VueResponse response) {
                VueThreadUtil.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {

                        // The holder is looked up again because the map may have changed while the
                        // close was in progress.
                        LiveVideoConnectionStateListenerHolder listenerHolder = null;
                        synchronized (mLiveVideoConnectionsLock) {
                            listenerHolder = mLiveVideoConnectionListenerHolders.get(deviceId2);
                        }

                        if (listenerHolder != null) {
                            synchronized (mLiveVideoConnectionsLock) {
                                // Removal and the initTime check happen under one lock, so a
                                // holder put in between cannot be removed by mistake.
                                if (closeListenerInitTime == listenerHolder.initTime) {
                                    mLiveVideoConnectionListenerHolders.remove(deviceId2);
                                } else {
                                    Log.i(TAG, "closeLiveVideoConnection initTime is different, will not remove");
                                }
                            }

                            // The disconnected event goes only to the listener of the open call
                            // being closed, never to a newer one.
                            if (closeListenerInitTime == listenerHolder.initTime) {
                                listenerHolder.liveVideoConnectionStateListener.onLiveVideoDisconnected(deviceId2);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailedAction(final VueErrorResponse errorResponse) {
                // A failed close is logged and then handled like a success: the holder is removed
                // and the listener told it is disconnected, so the app does not stay in a closing
                // state.
                Log.e(TAG, "Close device connection error: " + errorResponse.errorMessage);
                VueThreadUtil.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LiveVideoConnectionStateListenerHolder listenerHolder = null;
                        synchronized (mLiveVideoConnectionsLock) {
                            listenerHolder = mLiveVideoConnectionListenerHolders.get(deviceId2);
                        }

                        if (listenerHolder != null) {
                            synchronized (mLiveVideoConnectionsLock) {
                                if (closeListenerInitTime == listenerHolder.initTime) {
                                    mLiveVideoConnectionListenerHolders.remove(deviceId2);
                                } else {
                                    Log.i(TAG, "closeLiveVideoConnection initTime is different, will not remove");
                                }
                            }

                            if (closeListenerInitTime == listenerHolder.initTime) {
                                listenerHolder.liveVideoConnectionStateListener.onLiveVideoDisconnected(deviceId2);
                            }
                        }
                    }
                });
            }
        };

        // Disconnecting is posted before the camera close starts, so on the main thread it runs
        // ahead of the disconnected event, which is posted later.
        VueThreadUtil.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                LiveVideoConnectionStateListenerHolder listenerHolder = null;
                synchronized (mLiveVideoConnectionsLock) {
                    listenerHolder = mLiveVideoConnectionListenerHolders.get(deviceId2);
                }

                if (listenerHolder != null && closeListenerInitTime == listenerHolder.initTime) {
                    listenerHolder.liveVideoConnectionStateListener.onLiveVideoDisconnecting(deviceId2);
                }
            }
        });

        // The camera helper performs the actual close and calls back into closeTunnelCallback.
        P2PCameraHelper.sharedInstance().closeAndCleanCamera(deviceId, closeTunnelCallback);
    }

    /**
     * Delegates to the shared property helper, which calls the listener when this property is
     * updated.
     */
    public void registerListenerForProperty(VueProperty prop, VuePropertyUpdatedListener listener) {
        VuePropertyHelper.sharedInstance().listenToProperty(prop, listener);
    }

    /**
     * Stops the property helper's updates for this property.
     */
    public void unregisterListenerForProperty(VueProperty prop) {
        VuePropertyHelper.sharedInstance().stopListeningToProperty(prop);
    }

    /**
     * Registers a device with the service using its serial number and activation code; the
     * callback is passed through unwrapped.
     */
    public void provisionDevice(String serialNumber, String activationCode, String deviceName, VueCallback<VueResponse> callback) {
        mRestClient.provisionDevice(serialNumber, activationCode, deviceName, callback);
    }

    /**
     * Removes the device from the account through the REST client.
     */
    public void deprovisionDevice(String deviceId, VueCallback<VueResponse> callback) {
        mRestClient.deProvisionDevice(deviceId, callback);
    }

    /**
     * Adds a notification token through the REST client.
     */
    public void setNotificationToken(String notificationToken, VueCallback<VueResponse> callback) {
        mRestClient.addNotificationToken(notificationToken, callback);
    }

    /**
     * Passes null as the token, which this method uses to clear tokens.
     */
    public void clearNotificationTokens(VueCallback<VueResponse> callback) {
        mRestClient.clearNotificationToken(null, callback);
    }

    /**
     * Public entry that forwards to the private overload with bypassCache set to false.
     */
    public void getDevicesSleepStatus(final String deviceId, final VueCallback<GetSleepingStatusResponse> callback) {
        getDevicesSleepStatus(deviceId, callback, false);
    }

    /**
     * Asks the REST client whether the device is asleep, with the caller's callback passed through
     * unwrapped.
     */
    private void getDevicesSleepStatus(final String deviceId,
                                       final VueCallback<GetSleepingStatusResponse> callback,
                                       boolean bypassCache) {
        mRestClient.getIsDeviceSleeping(deviceId, callback);
    }

    /**
     * Registers the listener for the device, then takes one of three paths: connect to the server
     * first, reconnect when the access token is no longer valid, or open the camera tunnel at
     * once. The "connect_timeout_ms" option, if given, must be an Integer and sets the connect
     * timeout in milliseconds.
     */
    public void openLiveVideoConnection(final String deviceId, final Map<String, Object> aOpenOptions, @NotNull final LiveVideoConnectionStateListener liveVideoConnectionStateListener) {
        // The listener is the only way results are reported, so a null one is rejected with a
        // RuntimeException.
        if (liveVideoConnectionStateListener == null) {
            throw new RuntimeException("openLiveVideoConnection: liveVideoConnectionStateListener must not be null");
        }

        // The holder is stored before any connection work, so the callbacks below and the
        // CameraHelperListener methods can find it by device id.
        LiveVideoConnectionStateListenerHolder liveVideoConnectionStateListenerHolder = new LiveVideoConnectionStateListenerHolder(liveVideoConnectionStateListener);

        synchronized (mLiveVideoConnectionsLock) {
            mLiveVideoConnectionListenerHolders.put(deviceId, liveVideoConnectionStateListenerHolder);
        }

        // No server connection yet: connect first, then open the tunnel from the success callback.
        if (!mConnectionManager.isConnected()) {
            final long connectServerTime = new Date().getTime();
            // Default connect timeout of 30 seconds when no option is given.
            int connectTimeoutMilliseconds = 30000;
            if (aOpenOptions != null && aOpenOptions.containsKey("connect_timeout_ms")) {
                // The cast needs an Integer value; a Long in the map would throw
                // ClassCastException here.
                connectTimeoutMilliseconds = ((Integer) aOpenOptions.get("connect_timeout_ms")).intValue();
            }

            VueCallback<VueResponse> connectToServerCallback = new VueCallback<VueResponse>() {
                @Override
                public void onFailedAction(VueErrorResponse errorResponse) {
                    // A server connection failure goes through onCameraFailed, which removes the
                    // holder and reports connect failed.
                    onCameraFailed(deviceId);
                }

                @Override
                public void onSuccessAction(VueResponse response) {
                    // Notify the connect listener that we have connected
                    VueThreadUtil.executeOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            liveVideoConnectionStateListener.onLiveVideoConnecting(deviceId);
                        }
                    });

                    // The tunnel gets only the time left: an option of 20000 with a 5000 ms server
                    // connect leaves 15000 for the tunnel, and 20000 or more elapsed reports
                    // "Timed Out" without opening it.
                    if (aOpenOptions != null && aOpenOptions.containsKey("connect_timeout_ms")) {
                        long millisecondsSinceConnectCall = new Date().getTime() - connectServerTime;
                        int remainingTimeout = ((Integer) aOpenOptions.get("connect_timeout_ms")).intValue() - (int) millisecondsSinceConnectCall;
                        if (remainingTimeout <= 0) {
                            VueThreadUtil.executeOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    liveVideoConnectionStateListener.onLiveVideoConnectFailed(deviceId, "Timed Out");
                                }
                            });
                            return;
                        }
                        // This writes the remaining time back into the caller's options map, which
                        // is then passed to the tunnel.
                        aOpenOptions.put("connect_timeout_ms", remainingTimeout);
                    }

                    // This client is the tunnel listener, so success, quality and failure come
                    // back through the methods below.
                    P2PCameraHelper.sharedInstance().openTunnelForCamera(deviceId, aOpenOptions, VueClient.this);
                }
            };

            mConnectionManager.connectToServer(mHost, connectTimeoutMilliseconds, connectToServerCallback);
        } else if (!mConnectionManager.isAccessTokenValid(mAccessToken)) {
            // Access token is expired, disconnect and reconnect
            VueCallback<VueResponse> disconnectCallback = new VueCallback<VueResponse>() {
                // Error text is read only when the response is non-null; either way the flow goes
                // on as if the disconnect succeeded.
                @Override
                public void onFailedAction(VueErrorResponse errorResponse) {
                    Log.e(TAG, "Error disconnecting from server: " + (errorResponse != null ? errorResponse.errorMessage : "Unknown"));
                    onSuccessAction(null);
                }

                @Override
                public void onSuccessAction(VueResponse response) {
                    // After disconnecting, the whole open is run again on the main thread; the
                    // connection manager is no longer connected then, so it takes the connect path
                    // and puts a fresh holder.
                    VueThreadUtil.executeOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            openLiveVideoConnection(deviceId, aOpenOptions, liveVideoConnectionStateListener);
                        }
                    });
                }
            };

            mConnectionManager.doDisconnect(disconnectCallback);
        } else {
            // Connected with a valid token: report connecting and open the tunnel right away.
            VueThreadUtil.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    liveVideoConnectionStateListener.onLiveVideoConnecting(deviceId);
                }
            });
            P2PCameraHelper.sharedInstance().openTunnelForCamera(deviceId, aOpenOptions, this);
        }
    }

    /**
     * Camera P2P connection listener methods
     */

    @Override
    public void onOpenStreamSuccess(final P2PCamera camera) {
        // Runs on the main thread: finds the listener by the camera's device identifier and passes
        // it the live stream URL and connection type. An IllegalArgumentException thrown while
        // doing so is reported as connect failed with its message.
        VueThreadUtil.executeOnMainThread(new Runnable() {

            @Override
            public void run() {
                VueDevice cameraDetails = camera.getCameraDetails();

                LiveVideoConnectionStateListenerHolder liveVideoConnectionStateListenerHolder = null;
                synchronized (mLiveVideoConnectionsLock) {
                    // The camera's identifier must match the device id used in
                    // openLiveVideoConnection, or no listener is found and only a log line is
                    // written.
                    liveVideoConnectionStateListenerHolder = mLiveVideoConnectionListenerHolders.get(cameraDetails.identifier);
                }

                LiveVideoConnectionStateListener stateListener = liveVideoConnectionStateListenerHolder != null ? liveVideoConnectionStateListenerHolder.liveVideoConnectionStateListener : null;

                if (stateListener != null) {
                    Log.i(TAG, "onOpenStreamSuccess, listener is not null");
                    // The try also covers the getLiveStreamUrl and getConnectionType calls made to
                    // build the arguments.
                    try {
                        stateListener.onLiveVideoConnected(cameraDetails.identifier, camera.getLiveStreamUrl(), camera.getConnectionType());
                    } catch (IllegalArgumentException e) {
                        stateListener.onLiveVideoConnectFailed(cameraDetails.identifier, e.getLocalizedMessage());
                    }

                } else {
                    Log.i(TAG, "onOpenStreamSuccess, BUT listener is null");
                }
            }
        });
    }

    /**
     * Forwards jitter, packets lost, fraction lost and the audio or video flag to the device's
     * listener on the main thread; nothing is sent if no holder is registered.
     */
    @Override
    public void onCameraQualityReport(final P2PCamera camera, final int jitter, final int packetsLost, final float fractionLost, final boolean isVideo) {
        VueThreadUtil.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                LiveVideoConnectionStateListenerHolder liveVideoConnectionStateListenerHolder = null;

                // Camera details may be null; the empty string then finds no holder and the report
                // is dropped.
                String deviceIdentifier = camera.getCameraDetails() != null ? camera.getCameraDetails().identifier : "";

                synchronized (mLiveVideoConnectionsLock) {
                    liveVideoConnectionStateListenerHolder = mLiveVideoConnectionListenerHolders.get(deviceIdentifier);
                }
                if (liveVideoConnectionStateListenerHolder != null) {
                    liveVideoConnectionStateListenerHolder.liveVideoConnectionStateListener.onLiveVideoQualityReport(deviceIdentifier, jitter, packetsLost, fractionLost, isVideo);
                }
            }
        });
    }

    /**
     * Used both by the camera helper and by the server-connect failure path. On the main thread it
     * takes the listener, removes the holder for the device and reports connect failed, so a later
     * open starts with a new holder.
     */
    @Override
    public void onCameraFailed(final String deviceId) {
        VueThreadUtil.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                LiveVideoConnectionStateListenerHolder liveVideoConnectionStateListenerHolder = null;
                synchronized (mLiveVideoConnectionsLock) {
                    liveVideoConnectionStateListenerHolder = mLiveVideoConnectionListenerHolders.get(deviceId);
                }

                LiveVideoConnectionStateListener stateListener = liveVideoConnectionStateListenerHolder != null ? liveVideoConnectionStateListenerHolder.liveVideoConnectionStateListener : null;

                // The holder is removed before the listener is called, so a reopen started from
                // inside onLiveVideoConnectFailed puts its new holder after this removal.
                synchronized (mLiveVideoConnectionsLock) {
                    mLiveVideoConnectionListenerHolders.remove(deviceId);
                }

                if (stateListener != null) {
                    stateListener.onLiveVideoConnectFailed(deviceId, "onCameraFailed");
                }
            }
        });
    }

    /**
     * Asks the REST client to have the device take a snapshot; the callback is passed through
     * unwrapped.
     */
    public void takeDeviceSnapshot(final String deviceId, final VueCallback<VueResponse> callback) {
        mRestClient.sendTakeSnapshotToDevice(deviceId, callback);
    }

    /**
     * Sets the local-connection flag read by isLiveVideoConnectLocally;
     * enableLocalRTSPWithEncryption turns it on.
     */
    public void setLiveVideoConnectLocally(boolean aLiveVideoConnectLocally) {
        mLiveVideoConnectLocally = aLiveVideoConnectLocally;
    }

    public boolean isLiveVideoConnectLocally() {
        return mLiveVideoConnectLocally;
    }

    /**
     * Turns on local live video and records the encryption mode. None clears any TLS credentials,
     * TLS builds them from the PEM certificate and key, and any other mode only logs and keeps the
     * current credentials.
     */
    public void enableLocalRTSPWithEncryption(VueStreamLocalRTSPEncryptionType encryptionType, String pemCertificate,
                                              String pemKey) {
        setLiveVideoConnectLocally(true);

        mLocalRTSPStreamEncryptionType = encryptionType;

        // The mode field is already updated before this switch, even for the logged default case.
        switch(encryptionType) {
            case VueStreamLocalRTSPEncryptionNone:
                mTLSCredentials = null;
                break;

            case VueStreamLocalRTSPEncryptionTLS:
                mTLSCredentials = new TLSCredentials(pemCertificate,
                                                     pemKey);
                break;

            default:
                Log.i(TAG, String.format("ERROR: Unknown encryption type %d - leaving credentials as they were.",
                        encryptionType));

                break;
        }
    }

    /**
     * Sorts in place so devices that are online come first, sleeping ones next and all other
     * statuses last, each group by name.
     */
    private void sortDevices(ArrayList<VueDevice> devicesListInput) {

        // Online devices first, then sleeping, then the rest; each group by name
        Collections.sort(devicesListInput, new Comparator<VueDevice>() {
            @Override
            public int compare(VueDevice lhs, VueDevice rhs) {
                // Prefixing a letter puts status ahead of name: an online "Porch" becomes "aPorch"
                // and a sleeping "Attic" becomes "bAttic", so Porch sorts first.
                String lhsSpecialPrefix = lhs.status.equals("online") ? "a" :
                        (lhs.status.equals("sleeping") ? "b" : "c");
                String lhsFinalName = lhsSpecialPrefix + lhs.name;

                String rhsSpecialPrefix = rhs.status.equals("online") ? "a" :
                        (rhs.status.equals("sleeping") ? "b" : "c");
                String rhsFinalName = rhsSpecialPrefix + rhs.name;

                // Plain String comparison, so names within a group sort by character code and are
                // case-sensitive.
                return lhsFinalName.compareTo(rhsFinalName);
            }
        });
    }

    /**
     * Returns a new list of the devices whose status equals the given text exactly, in input
     * order; the input list is not changed, and no match gives an empty list.
     */
    private ArrayList<VueDevice> getDeviceListByStatus(ArrayList<VueDevice> devices, String statusToFilterBy) {

        ArrayList<VueDevice> filteredDevices = new ArrayList<>();

        for (VueDevice aDevice : devices) {
            if (aDevice.status.equals(statusToFilterBy)) {
                filteredDevices.add(aDevice);
            }
        }

        return filteredDevices;
    }
}
