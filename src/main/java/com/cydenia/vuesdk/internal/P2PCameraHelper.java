/*
 * Tracks P2P camera sessions by camera id in one shared map guarded by a lock, and moves each
 * session through connect, live-stream open and close. openTunnelForCamera registers a busy entry,
 * starts a connect timeout and connects; createConnection then opens the stream and reports
 * through the entry's CameraHelperListener. Close requests go through closeAndCleanCameraInternal,
 * which cleans up the tunnel with a fallback timer and then calls onFinishedCameraCloseAction to
 * remove the entry, reopening it when the entry was marked to reconnect. While an entry is busy, a
 * close only stops the attempt and queues its callback, and the entry's action fields decide what
 * happens when the connect or close finishes. initialize must run before sharedInstance.
 */
package com.cydenia.vuesdk.internal;

import android.content.Context;
import android.util.Log;

import com.cydenia.vuesdk.VueSDKConstants;
import com.cydenia.vuesdk.callbacks.VueCallback;
import com.cydenia.vuesdk.internal.callbacks.P2PLiveStreamQualityListener;
import com.cydenia.vuesdk.internal.model.P2PActiveCamera;
import com.cydenia.vuesdk.model.VueDevice;
import com.cydenia.vuesdk.model.response.VueErrorResponse;
import com.cydenia.vuesdk.model.response.VueResponse;
import com.cydenia.vuesdk.util.VueThreadUtil;
import com.cydenia.vuesdk.util.VueTimeout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the timeout listener for every connect timeout it starts, so onTimedOut receives the
 * entry stored on that timeout.
 */
public class P2PCameraHelper implements VueTimeout.Listener {

	public static final String TAG = "P2PCameraHelper";
	/**
	 * Milliseconds the close fallback waits before treating the cleanup as timed out.
	 */
	public static final long CAMERA_SHUT_DOWN_TIMEOUT = 8000;
	/**
	 * Set by initialize; each call replaces it with a new helper holding an empty map.
	 */
	public static P2PCameraHelper sP2PCameraHelper;
	/**
	 * Guards reads and writes of mActiveCameras only; the fields of each entry are changed outside
	 * it.
	 */
	public final Object mActiveCamerasLock = new Object();
	/**
	 * When true, turns on the extra Log.i lines in the close and reconnect paths; the other log
	 * lines are always written.
	 */
	public boolean DEBUG = true;
	/**
	 * At most one entry per camera id. An entry stays from openTunnelForCamera until a connect
	 * failure, a stream failure or a finished close removes it.
	 */
	public Map<String, P2PActiveCamera> mActiveCameras;

	public Context mContext;


	public P2PCameraHelper(Context context) {
		mContext = context;
		mActiveCameras = new HashMap<>();
	}

	public static void initialize(Context context) {
		sP2PCameraHelper = new P2PCameraHelper(context);
	}

	/**
	 * Throws instead of creating an instance lazily, because only initialize supplies the Context.
	 */
	public static P2PCameraHelper sharedInstance() {
		if (sP2PCameraHelper == null) {
			throw new RuntimeException("p2pCameraHelper needs to be initialized in Application class");
		}
		return sP2PCameraHelper;
	}

	/**
	 * Runs once per close, after cleanup success, failure or timeout. The listener is read before
	 * removal because removeCameraFromList clears it on the entry. When reconnecting, that saved
	 * copy goes to openTunnelForCamera, which then finds no entry and starts a fresh one with the
	 * stored options.
	 */
	private void onFinishedCameraCloseAction(P2PActiveCamera activeCamera) {
		if (DEBUG) {
			Log.i(TAG, "onFinishedCameraCloseAction called");
		}
		CameraHelperListener listener = activeCamera.listener;
		removeCameraFromList(activeCamera.cameraId);
		if (activeCamera.actionOnClosed == P2PActiveCamera.ActiveCameraOnDisconnectAction.ActiveCameraOnDisconnectActionReconnect) {
			if (DEBUG) {
				Log.i(TAG, "onFinishedCameraCloseAction calling restart");
			}
			openTunnelForCamera(activeCamera.cameraId, activeCamera.options, listener);
		} else {
			if (DEBUG) {
				Log.i(TAG, "onFinishedCameraCloseAction restartOnClose is false");
			}
		}
	}

	/**
	 * remove a camera from the list of active cameras
	 * and detach its listener
	 *
	 * @param cameraId id of the camera to remove
	 */
	private void removeCameraFromList(String cameraId) {
		// Clearing the listener means any callback still holding this entry reads null and no
		// longer reports to the caller.
		synchronized (mActiveCamerasLock) {
			P2PActiveCamera activeCamera = mActiveCameras.get(cameraId);
			if (activeCamera != null) {
				activeCamera.listener = null;
			}
			mActiveCameras.remove(cameraId);
		}
	}

	/**
	 * Closes every entry and calls the callback once, after each close has reported. Failed closes
	 * count as finished and still lead to onSuccess. A null or empty map succeeds at once.
	 */
	public void closeAllCamerasWithCallback(final VueCallback<VueResponse> callback) {


		// One flag per camera, indexed by position in the copied list. With three cameras the
		// outer callback fires when the third close reports, in whatever order the closes arrive.
		boolean complete[] = new boolean[mActiveCameras != null ? mActiveCameras.size() : 0];


		if (mActiveCameras == null || mActiveCameras.size() == 0) {
			//there are no active cameras, immediately finished
			callback.onSuccess(null);
			return;
		}

		// Copies the values so the loop does not walk the live map while the closes remove entries
		// from it.
		ArrayList<P2PActiveCamera> allActiveCameras = new ArrayList<P2PActiveCamera>();
		allActiveCameras.addAll(mActiveCameras.values());

		for (int i = 0; i < allActiveCameras.size(); i++) {

			P2PActiveCamera activeCamera = allActiveCameras.get(i);
			// Makes a camera that is still connecting disconnect as soon as it connects, and be
			// disposed rather than reopened once closed.
			activeCamera.actionOnConnect = P2PActiveCamera.ActiveCameraOnConnectAction.ActiveCameraOnConnectActionDisconnect;
			activeCamera.actionOnClosed = P2PActiveCamera.ActiveCameraOnDisconnectAction.ActiveCameraOnDisconnectActionDisposeCamera;

			final int findex = i;

			closeAndCleanCamera(activeCamera.cameraId, new VueCallback<VueResponse>() {
				@Override
				public void onSuccessAction(VueResponse successResult) {
					complete[findex] = true;

					boolean fullyFinished = true;
					for (int j = 0; j < complete.length; j++) {
						fullyFinished = complete[j];
						if (!fullyFinished) {
							break;
						}
					}

					if (fullyFinished) {
						callback.onSuccess(null);
					}
				}

				@Override
				public void onFailedAction(VueErrorResponse errorResult) {
					complete[findex] = true;

					boolean fullyFinished = true;
					for (int j = 0; j < complete.length; j++) {
						fullyFinished = complete[j];
						if (!fullyFinished) {
							break;
						}
					}

					if (fullyFinished) {
						callback.onSuccess(null);
					}
				}
			});
		}
	}

	/**
	 * Marks the entry to disconnect and be disposed, overriding any pending reconnect, then runs
	 * the shared close. With no entry the internal path still reports success.
	 */
	public void closeAndCleanCamera(String cameraId, VueCallback<VueResponse> closeCallback) {

		P2PActiveCamera activeCamera = getActiveCameraObjectForCamera(cameraId);
		if (activeCamera != null) {
			activeCamera.actionOnConnect = P2PActiveCamera.ActiveCameraOnConnectAction.ActiveCameraOnConnectActionDisconnect;
			activeCamera.actionOnClosed = P2PActiveCamera.ActiveCameraOnDisconnectAction.ActiveCameraOnDisconnectActionDisposeCamera;
		}

		closeAndCleanCameraInternal(cameraId, closeCallback);

	}

	/**
	 * Keeps the entry's action fields as they are, so openTunnelForCamera can close with a
	 * reconnect. An idle entry is cleaned up, a busy one has its connect stopped and the callback
	 * queued, and an unknown id succeeds at once.
	 */
	public void closeAndCleanCameraInternal(final String cameraId, final VueCallback<VueResponse> onCompleteCallback) {

		if (DEBUG) {
			Log.i(TAG, "closeAndCleanCamera called");
		}

		if (isCameraActive(cameraId)) {
			final P2PActiveCamera activeCamera = getActiveCameraObjectForCamera(cameraId);

			//camera is connected and not busy

			if (!activeCamera.busy) {

				Log.i(TAG, "closeAndCleanCamera callded, calling cleanUpConnAndTunnel on camera");

				// Shared flag so that only the first of success, failure or the fallback timer
				// acts; the later ones return early.
				final CallbackCalled isCallbackCalled = new CallbackCalled();
				// The creation time identifies this entry. If the map later holds none, or a newer
				// entry for the same id, a late result only reports success and leaves the newer
				// session alone.
				final long timeCreatedForTimeOutCheck = activeCamera.timeCreated;


				VueCallback<VueResponse> cleanUpCallback = new VueCallback<VueResponse>() {
					@Override
					public void onSuccessAction(VueResponse successResult) {
						if (isCallbackCalled.callbackCalled) {
							return;
						}
						isCallbackCalled.callbackCalled = true;

						P2PActiveCamera currentActiveCamera = getActiveCameraObjectForCamera(cameraId);
						if (currentActiveCamera == null || currentActiveCamera.timeCreated != timeCreatedForTimeOutCheck) {
							if (onCompleteCallback != null) {
								onCompleteCallback.onSuccess(null);
							}
							return;
						}
						Log.i(TAG, "closeAndCleanCamera clean success");
						// Removes the entry and reopens it if a reconnect was requested.
						onFinishedCameraCloseAction(currentActiveCamera);
						// With a completion callback the caller is told directly. Without one, as
						// on the connect-timeout path, the entry's listener is told of failure
						// unless a reconnect was requested.
						if (onCompleteCallback != null) {
							onCompleteCallback.onSuccess(null);
						} else {
							if (currentActiveCamera.actionOnClosed != P2PActiveCamera.ActiveCameraOnDisconnectAction.ActiveCameraOnDisconnectActionReconnect) {
								CameraHelperListener listener = currentActiveCamera.listener;
								if (listener != null) {
									listener.onCameraFailed(currentActiveCamera.cameraId);
								} else {
									Log.e(TAG, "Stream close succeeded, but no listeners are assigned, unable to notify of failure");
								}
							}
						}
					}

					@Override
					public void onFailedAction(VueErrorResponse failureResult) {
						if (isCallbackCalled.callbackCalled) {
							return;
						}
						isCallbackCalled.callbackCalled = true;

						P2PActiveCamera currentActiveCamera = getActiveCameraObjectForCamera(cameraId);
						if (currentActiveCamera == null || currentActiveCamera.timeCreated != timeCreatedForTimeOutCheck) {
							if (onCompleteCallback != null) {
								// A removed or replaced entry still gives the caller success, even
								// on the failure path.
								onCompleteCallback.onSuccess(null);
							}
							return;
						}

						Log.i(TAG, "closeAndCleanCamera clean failed");

						onFinishedCameraCloseAction(currentActiveCamera);
						if (onCompleteCallback != null) {
							onCompleteCallback.onFailure(failureResult);
						} else {
							if (currentActiveCamera.actionOnClosed != P2PActiveCamera.ActiveCameraOnDisconnectAction.ActiveCameraOnDisconnectActionReconnect) {
								CameraHelperListener listener = currentActiveCamera.listener;
								if (listener != null) {
									listener.onCameraFailed(currentActiveCamera.cameraId);
								} else {
									Log.e(TAG, "Stream close failed, but no listeners are assigned, unable to notify of failure");
								}
							}
						}

					}
				};

				// The cleanup result arrives on one of the two callbacks above.
				activeCamera.p2pCamera.cleanUpConnAndTunnel(cleanUpCallback);

				//make sure we call the callback in case neither success or fail callback is called
				VueThreadUtil.executeOnMainThreadDelayed(new Runnable() {
					// Fallback run on the main thread after CAMERA_SHUT_DOWN_TIMEOUT (8000 ms). If
					// cleanup has not reported by then, the close goes ahead as a failure with a
					// TimedOut error.
					@Override
					public void run() {
						if (isCallbackCalled.callbackCalled) {
							return;
						}
						isCallbackCalled.callbackCalled = true;

						P2PActiveCamera currentActiveCamera = getActiveCameraObjectForCamera(cameraId);
						if (currentActiveCamera == null || currentActiveCamera.timeCreated != timeCreatedForTimeOutCheck) {
							if (onCompleteCallback != null) {
								onCompleteCallback.onSuccess(null);
							}
							return;
						}
						Log.i(TAG, "closeAndCleanCamera clean Timed Out");
						onFinishedCameraCloseAction(currentActiveCamera);
						if (onCompleteCallback != null) {
							onCompleteCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.TimedOut));
						} else {
							if (currentActiveCamera.actionOnClosed != P2PActiveCamera.ActiveCameraOnDisconnectAction.ActiveCameraOnDisconnectActionReconnect) {
								CameraHelperListener listener = currentActiveCamera.listener;
								if (listener != null) {
									listener.onCameraFailed(currentActiveCamera.cameraId);
								} else {
									Log.e(TAG, "Stream close timed out, but no listeners are assigned, unable to notify of failure");
								}
							}
						}
					}
				}, CAMERA_SHUT_DOWN_TIMEOUT);
			} else {
				//stop the connection attempt in progress
				activeCamera.p2pCamera.stopConnecting();
				// Queued callbacks are drained when the connect or stream open finishes, through
				// the disconnect branches in openTunnelForCamera and createConnection.
				if (onCompleteCallback != null) {
					//camera is connecting, add the onDisconnected details to the temp array of the activeCamera objcet
					activeCamera.onDisconnectedCallbacks.add(onCompleteCallback);
				}
				Log.i(TAG, "close camera,  camera already busy");
			}
		} else {
			// The id has no entry, so there is nothing to close and the result is success.
			if (onCompleteCallback != null) {
				onCompleteCallback.onSuccess(null);
			}
		}
	}


	/**
	 * Returns null when the id has no entry.
	 */
	public P2PActiveCamera getActiveCameraObjectForCamera(String cameraId) {

		P2PActiveCamera activeCamera = null;
		synchronized (mActiveCamerasLock) {
			activeCamera = mActiveCameras.get(cameraId);
		}
		return activeCamera;

	}

	public boolean isCameraActive(String cameraId) {
		boolean exists = false;
		synchronized (mActiveCamerasLock) {
			exists = mActiveCameras.containsKey(cameraId);
		}
		return exists;
	}

	/**
	 * Second stage after connect: opens the live stream and routes the result by actionOnConnect,
	 * which a close request may switch to disconnect while the open is in flight.
	 */
	private void createConnection(final P2PActiveCamera activeCamera) {

		Log.i(TAG, "createConnection called");
		//connected, open the live stream
		activeCamera.p2pCamera.openLiveStream(new VueCallback<VueResponse>() {
			@Override
			public void onSuccessAction(VueResponse result) {

				// The stream open has finished, so the connect timeout no longer applies.
				if (activeCamera.connectTimeout != null) {
					activeCamera.connectTimeout.cancel();
				}

				Log.i(TAG, "Open Live Stream Callback Success");
				// Cleared before closing, because closeAndCleanCameraInternal only cleans up
				// entries that are not busy; left set, the close would just queue again.
				activeCamera.busy = false;
				if (activeCamera.actionOnConnect == P2PActiveCamera.ActiveCameraOnConnectAction.ActiveCameraOnConnectActionDisconnect) {
					closeAndCleanCamera(activeCamera.cameraId, new VueCallback<VueResponse>() {
						@Override
						public void onSuccessAction(VueResponse successResult) {
							// Drains the callbacks queued by close requests made while the entry
							// was busy.
							for (VueCallback<VueResponse> voidCallback : activeCamera.onDisconnectedCallbacks) {
								voidCallback.onSuccess(null);
							}
							activeCamera.onDisconnectedCallbacks.clear();
						}

						@Override
						public void onFailedAction(VueErrorResponse failureResult) {
							for (VueCallback<VueResponse> voidCallback : activeCamera.onDisconnectedCallbacks) {
								voidCallback.onFailure(failureResult);
							}
							activeCamera.onDisconnectedCallbacks.clear();
						}
					});
				} else {
					CameraHelperListener listener = activeCamera.listener;
					if (listener != null) {
						listener.onOpenStreamSuccess(activeCamera.p2pCamera);
					} else {
						Log.e(TAG, "Open Live Stream Callback Success, cant call onOpenStreamSuccess, listener is NULL");
					}
				}
			}

			@Override
			public void onFailedAction(VueErrorResponse failureResult) {
				if (activeCamera.connectTimeout != null) {
					activeCamera.connectTimeout.cancel();
				}
				Log.i(TAG, "Open Live Stream Callback Failure: " + failureResult.errorMessage);
				CameraHelperListener listener = activeCamera.listener;
				if (listener != null) {
					listener.onCameraFailed(activeCamera.cameraId);
				} else {
					Log.e(TAG, "Stream opened failed, but Listeners are assigned, unable to notify of failure");
				}
				// Removing the entry lets a later openTunnelForCamera start fresh instead of
				// treating the id as active.
				removeCameraFromList(activeCamera.cameraId);
				// Pending close requests are answered with success, since no stream is left to
				// close.
				if (activeCamera.actionOnConnect == P2PActiveCamera.ActiveCameraOnConnectAction.ActiveCameraOnConnectActionDisconnect) {
					for (VueCallback<VueResponse> voidCallback : activeCamera.onDisconnectedCallbacks) {
						voidCallback.onSuccess(null);
					}
					activeCamera.onDisconnectedCallbacks.clear();
				}
			}
		}, new P2PCameraLiveStreamQualityListener(activeCamera));
	}

	/**
	 * Returns false for an unknown id.
	 */
	public boolean isCameraBusy(String cameraId) {

		P2PActiveCamera activeCamera = null;
		synchronized (mActiveCamerasLock) {
			activeCamera = mActiveCameras.get(cameraId);
		}

		return activeCamera == null ? false : activeCamera.busy;
	}

	@Override
	public void onTimedOut(VueTimeout vueTimeout) {
		P2PActiveCamera activeCamera = (P2PActiveCamera) vueTimeout.timeoutObject;
		if (activeCamera != null) {
			CameraHelperListener listener = activeCamera.listener;
			if (listener != null) {
				listener.onCameraFailed(activeCamera.cameraId);
			} else {
				Log.e(TAG, "Connect timeout occurred but no delegates assigned, cant notify of failure");
			}
			P2PCameraHelper.sharedInstance().closeAndCleanCamera(activeCamera.cameraId, null);
		}
	}

	/**
	 * Opens a new session for an unknown id; for an active id it stores the options and arranges a
	 * reconnect.
	 */
	public void openTunnelForCamera(final String cameraId, final Map<String, Object> options, final CameraHelperListener listener) {

		if (!isCameraActive(cameraId)) {
			// Defaults to 30000 ms. A value under "connect_timeout_ms" must be an Integer for the
			// unboxing cast.
			int timeoutMS = 30000;
			if (options != null && options.containsKey("connect_timeout_ms")) {
				timeoutMS = (int) options.get("connect_timeout_ms");
			}

			Log.i(TAG, "openTunnelForCamera, Camera Is Not Busy");
			//camera is not active,it is not connected and not busy, start tunnel
			final P2PActiveCamera activeCamera = new P2PActiveCamera();
			activeCamera.listener = listener;
			activeCamera.cameraId = cameraId;
			activeCamera.options = options;
			// Creation time in ms since the epoch, which close callbacks use to tell this entry
			// from later ones for the same id.
			activeCamera.timeCreated = new Date().getTime();
			// Stays busy until the stream opens or a disconnect is handled; close requests made
			// meanwhile are queued.
			activeCamera.busy = true;
			activeCamera.actionOnClosed = P2PActiveCamera.ActiveCameraOnDisconnectAction.ActiveCameraOnDisconnectActionDisposeCamera;
			activeCamera.actionOnConnect = P2PActiveCamera.ActiveCameraOnConnectAction.ActiveCameraOnConnectActionStream;
			// The timeout is cancelled only when the stream opens, the connect or stream open
			// fails, or a pending close runs, so it covers both connecting and opening the live stream.
			activeCamera.connectTimeout = new VueTimeout(timeoutMS);
			activeCamera.connectTimeout.timeoutObject = activeCamera;
			activeCamera.connectTimeout.timeoutListener = this;
			activeCamera.connectTimeout.startTimeout();

			VueDevice camera = new VueDevice();
			camera.identifier = cameraId;
			activeCamera.p2pCamera = new P2PCamera(camera);

			// Registered before connecting, so a close or a second open during the attempt finds
			// it.
			synchronized (mActiveCamerasLock) {
				mActiveCameras.put(cameraId, activeCamera);
			}

			activeCamera.p2pCamera.connectToCamera(options, new VueCallback<VueResponse>() {
				@Override
				public void onSuccessAction(VueResponse result) {
					Log.i(TAG, "In openTunnel, called connectToCamera, onSuccessResult");
					// A close arrived during the connect, so the stream is skipped, the camera is
					// closed and the queued callbacks are answered.
					if (activeCamera.actionOnConnect == P2PActiveCamera.ActiveCameraOnConnectAction.ActiveCameraOnConnectActionDisconnect) {
						if (activeCamera.connectTimeout != null) {
							activeCamera.connectTimeout.cancel();
						}
						// Must be false before the close, or the close would queue instead of
						// cleaning up.
						activeCamera.busy = false;
						closeAndCleanCamera(activeCamera.cameraId, new VueCallback<VueResponse>() {
							@Override
							public void onSuccessAction(VueResponse successResult) {
								for (VueCallback<VueResponse> voidCallback : activeCamera.onDisconnectedCallbacks) {
									voidCallback.onSuccess(null);
								}
								activeCamera.onDisconnectedCallbacks.clear();
							}

							@Override
							public void onFailedAction(VueErrorResponse failureResult) {
								for (VueCallback<VueResponse> voidCallback : activeCamera.onDisconnectedCallbacks) {
									voidCallback.onFailure(failureResult);
								}
								activeCamera.onDisconnectedCallbacks.clear();
							}
						});
					} else {
						createConnection(activeCamera);
					}
				}

				@Override
				public void onFailedAction(VueErrorResponse failureResult) {
					if (activeCamera.connectTimeout != null) {
						activeCamera.connectTimeout.cancel();
					}
					Log.i(TAG, "In openTunnel, called connectToCamera, onFailure result " + failureResult.errorMessage);
					CameraHelperListener listener = activeCamera.listener;
					if (listener != null) {
						listener.onCameraFailed(activeCamera.cameraId);
					}
					// The entry is removed after the listener hears of the failure, so the id can
					// be opened again.
					removeCameraFromList(cameraId);
					if (activeCamera.actionOnConnect == P2PActiveCamera.ActiveCameraOnConnectAction.ActiveCameraOnConnectActionDisconnect) {
						for (VueCallback<VueResponse> voidCallback : activeCamera.onDisconnectedCallbacks) {
							voidCallback.onSuccess(null);
						}
						activeCamera.onDisconnectedCallbacks.clear();
					}
				}
			}, new P2PCameraLiveStreamQualityListener(activeCamera));


		} else {
			//camera exists, set restart on close to true and set options, this will be used to start the tunnel once the close connection is finished
			final P2PActiveCamera activeCamera = getActiveCameraObjectForCamera(cameraId);
			// For an existing entry, the new options are stored and it is marked to reconnect
			// after close. The listener argument is not stored here, so the reopened session keeps
			// the entry's own listener.
			activeCamera.options = options;
			activeCamera.actionOnClosed = P2PActiveCamera.ActiveCameraOnDisconnectAction.ActiveCameraOnDisconnectActionReconnect;
			activeCamera.actionOnConnect = P2PActiveCamera.ActiveCameraOnConnectAction.ActiveCameraOnConnectActionStream;

			// When idle, the entry is closed now and onFinishedCameraCloseAction reopens it. When
			// busy, the running attempt carries on and, with actionOnConnect set back to stream,
			// goes on to the live stream.
			if (!activeCamera.busy) {
				closeAndCleanCameraInternal(cameraId, new VueCallback<VueResponse>() {
					// These callbacks only log; the reopen itself happens in
					// onFinishedCameraCloseAction.
					@Override
					public void onSuccessAction(VueResponse successResult) {
						Log.i(TAG, "openTunnelForCamera, camera closed, reopening");
					}

					@Override
					public void onFailedAction(VueErrorResponse failureResult) {
						Log.i(TAG, "openTunnelForCamera, camera close failed, reopening");
					}
				});

			}
		}

	}

	/**
	 * Receives session events through each entry's listener field, which is cleared when the entry
	 * is removed.
	 */
	public interface CameraHelperListener {
		void onOpenStreamSuccess(P2PCamera p2pCamera);

		void onCameraFailed(String cameraId);

		void onCameraQualityReport(P2PCamera p2pCamera, int totalBadFrames, int totalSkippedFrames, float averageBadFramePerSecond, boolean cameraConnection);
	}

	/**
	 * Mutable holder so the anonymous callbacks can share and set one flag through a final
	 * reference.
	 */
	public class CallbackCalled {
		public boolean callbackCalled = false;
	}

	/**
	 * Forwards stream quality reports to the entry's listener, read again at each report, so
	 * reports stop once the entry is removed and its listener cleared.
	 */
	public class P2PCameraLiveStreamQualityListener implements P2PLiveStreamQualityListener {
		public P2PActiveCamera mActiveCamera;

		public P2PCameraLiveStreamQualityListener(P2PActiveCamera activeCamera) {
			mActiveCamera = activeCamera;
		}

		@Override
		public void onQualityUpdate(P2PCamera p2PCamera, int totalBadFrames, int totalSkippedFrames, float averageBadFramePerSecond, boolean cameraConnection) {
			if (mActiveCamera != null) {
				CameraHelperListener listener = mActiveCamera.listener;
				if (listener != null) {
					listener.onCameraQualityReport(p2PCamera, totalBadFrames, totalSkippedFrames, averageBadFramePerSecond, cameraConnection);
				}
			}
		}
	}
}
