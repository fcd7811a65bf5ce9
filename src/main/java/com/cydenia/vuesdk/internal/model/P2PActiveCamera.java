/*
 * Holds the state kept for one peer-to-peer camera connection: the camera object, its options,
 * creation time, listener and busy flag, and what to do once the link connects or closes. By
 * default it streams on connect and disposes the camera on close. The disconnect callbacks and the
 * connect timeout are stored here for other code to use.
 */
package com.cydenia.vuesdk.internal.model;

import com.cydenia.vuesdk.callbacks.VueCallback;
import com.cydenia.vuesdk.internal.P2PCamera;
import com.cydenia.vuesdk.internal.P2PCameraHelper;
import com.cydenia.vuesdk.model.response.VueResponse;
import com.cydenia.vuesdk.util.VueTimeout;

import java.util.ArrayList;
import java.util.Map;

public class P2PActiveCamera {

    public P2PCamera p2pCamera;
    public Map<String, Object> options;
    /**
     * Stays -1 until a creation time is assigned.
     */
    public long timeCreated = -1;
    public String cameraId;
    public P2PCameraHelper.CameraHelperListener listener;
    public boolean busy = false;
    public ActiveCameraOnDisconnectAction actionOnClosed =
            ActiveCameraOnDisconnectAction.ActiveCameraOnDisconnectActionDisposeCamera;
    public ActiveCameraOnConnectAction actionOnConnect =
            ActiveCameraOnConnectAction.ActiveCameraOnConnectActionStream;
    public ArrayList<VueCallback<VueResponse>> onDisconnectedCallbacks = new ArrayList<VueCallback<VueResponse>>();
    public VueTimeout connectTimeout;

    public enum ActiveCameraOnDisconnectAction {
        ActiveCameraOnDisconnectActionDisposeCamera,
        ActiveCameraOnDisconnectActionReconnect
    }

    public enum ActiveCameraOnConnectAction {
        ActiveCameraOnConnectActionStream,
        ActiveCameraOnConnectActionDisconnect
    }
}
