/*
 * Stands in for the native P2P library (the p2plib module, a device link to the cameras): its
 * client that signs in to the camera cloud's websocket and opens tunnels to a camera, and the
 * port-forwarding connections over them. The stand-in keeps its state in this process: connect
 * answers once host and token are set, a tunnel records what is sent over it (messages and
 * audio) and the camera end confirms a stream format request with the mode now in force, an open
 * connection reports its RTCP statistics (no loss) every two seconds, disconnect and clean-up
 * complete at once.
 */
package com.cydenia.vuesdk.internal;

import android.text.TextUtils;
import android.util.Log;

import com.cydenia.vuesdk.VueSDKConstants;
import com.cydenia.vuesdk.internal.callbacks.P2PResponseCallback;
import com.cydenia.vuesdk.model.VueMediaVideoAvailItem;
import com.cydenia.vuesdk.model.response.VueErrorResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Single;

public class P2PClient {
    public static final String TAG = "P2PClient";

    public static P2PClient sP2PClient;

    /** Handles for contexts, tunnels and connections; 0 means none. */
    public static final AtomicLong sNextRef = new AtomicLong(1);

    /** One open tunnel to a camera and what has been sent over it. */
    public static class Tunnel {
        public String serialNumber;
        public TunnelCallbackClass callback;
        public boolean started;
        public final List<String> messages = new CopyOnWriteArrayList<>();
        public final ByteArrayOutputStream audio = new ByteArrayOutputStream();
    }

    public static final Map<Long, Tunnel> sTunnels = new ConcurrentHashMap<>();
    /** Connection handle to its tunnel handle. */
    public static final Map<Long, Long> sConnections = new ConcurrentHashMap<>();

    private static final ScheduledExecutorService sStatistics = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "P2PClient statistics");
        thread.setDaemon(true);
        return thread;
    });

    public String mHost;
    public int mPort;
    public String mOrigin;
    public String mAccessToken;
    public final String mUUID = UUID.randomUUID().toString();
    public long mP2PContextRef;
    public P2PResponseCallback mDisconnectCallback;

    public static synchronized P2PClient sharedInstance() {
        if (sP2PClient == null) {
            sP2PClient = new P2PClient();
        }
        return sP2PClient;
    }

    public void initWithHostWebsocket(String host, int port, String origin, String accessToken) {
        mHost = host;
        mPort = port;
        mOrigin = origin;
        mAccessToken = accessToken;
    }

    /**
     * Succeeds once initWithHostWebsocket gave a host and a token. The disconnect callback is kept
     * for a link that drops later.
     */
    public void connect(P2PResponseCallback connectCallback, P2PResponseCallback disconnectCallback) {
        if (TextUtils.isEmpty(mHost) || TextUtils.isEmpty(mAccessToken)) {
            connectCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "P2P client not initialized"));
            return;
        }
        mP2PContextRef = sNextRef.getAndIncrement();
        mDisconnectCallback = disconnectCallback;
        Log.i(TAG, "connected to " + mHost + ":" + mPort);
        connectCallback.onSuccess(null);
    }

    public void disconnect(P2PResponseCallback callback) {
        mP2PContextRef = 0;
        mDisconnectCallback = null;
        callback.onSuccess(null);
    }

    public String getTurnUser() {
        return mUUID;
    }

    public String getTurnPass() {
        return mAccessToken;
    }

    public String getUUID() {
        return mUUID;
    }

    public long getP2PContextRef() {
        return mP2PContextRef;
    }

    /** The stand-in's STUN and TURN servers are this machine. */
    public Single<String> getStunServerIPv4() {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                return InetAddress.getLoopbackAddress().getHostAddress();
            }
        });
    }

    public Single<String> getTurnServerIPv4() {
        return getStunServerIPv4();
    }

    /**
     * Items (newest first) that overlap start..end, grouped oldest first into segments of
     * back-to-back items: a new segment starts where an item begins after the previous ones end.
     */
    public static ArrayList<ArrayList<VueMediaVideoAvailItem>> sortMediaAvailItemsIntoVideoSegments(ArrayList<VueMediaVideoAvailItem> items, long start, long end) {
        ArrayList<ArrayList<VueMediaVideoAvailItem>> segments = new ArrayList<>();
        ArrayList<VueMediaVideoAvailItem> segment = null;
        long segmentEnd = 0;
        for (int i = items.size() - 1; i >= 0; i--) {
            VueMediaVideoAvailItem item = items.get(i);
            if (item.utcTime + item.duration <= start || item.utcTime >= end) {
                continue;
            }
            if (segment == null || item.utcTime > segmentEnd) {
                segment = new ArrayList<>();
                segments.add(segment);
            }
            segment.add(item);
            segmentEnd = Math.max(segmentEnd, item.utcTime + item.duration);
        }
        return segments;
    }

    public static long p2pTunnelInit(long p2pContextRef, String uuid, String serialNumber, TunnelCallbackClass callback,
                                     int streamCount, int tunnelId, int timeoutMillis, String stunServer, String turnServer,
                                     String turnUser, String turnPass, int forceRelay, String certificate) {
        if (p2pContextRef == 0 || TextUtils.isEmpty(serialNumber)) {
            return 0;
        }
        Tunnel tunnel = new Tunnel();
        tunnel.serialNumber = serialNumber;
        tunnel.callback = callback;
        long ref = sNextRef.getAndIncrement();
        sTunnels.put(ref, tunnel);
        return ref;
    }

    public static int p2pTunnelStart(long tunnelRef) {
        Tunnel tunnel = sTunnels.get(tunnelRef);
        if (tunnel == null) {
            return P2PClientConstants.P2PErrResult.Error.getValue();
        }
        tunnel.started = true;
        return P2PClientConstants.P2PErrResult.Ok.getValue();
    }

    /**
     * Delivers a JSON message to the camera. A "live_stream_format" request is confirmed at once
     * with a "live_stream_mode" aux message carrying the requested format.
     */
    public static int p2pTunnelSend(long tunnelRef, String json) {
        Tunnel tunnel = sTunnels.get(tunnelRef);
        if (tunnel == null || !tunnel.started) {
            return P2PClientConstants.P2PErrResult.Error.getValue();
        }
        tunnel.messages.add(json);
        JsonObject message = JsonParser.parseString(json).getAsJsonObject();
        if (message.has("id") && "live_stream_format".equals(message.get("id").getAsString()) && tunnel.callback != null) {
            JsonObject reply = new JsonObject();
            reply.addProperty("id", "live_stream_mode");
            reply.add("data", message.get("data"));
            tunnel.callback.onTunnelAux(0, reply.toString());
        }
        return P2PClientConstants.P2PErrResult.Ok.getValue();
    }

    public static int p2pTunnelSendAudio(long tunnelRef, byte[] packets, int size) {
        Tunnel tunnel = sTunnels.get(tunnelRef);
        if (tunnel == null || !tunnel.started) {
            return P2PClientConstants.P2PErrResult.Error.getValue();
        }
        synchronized (tunnel.audio) {
            tunnel.audio.write(packets, 0, size);
        }
        return P2PClientConstants.P2PErrResult.Ok.getValue();
    }

    /** Tunnels open at once here, so there is no attempt in progress to stop. */
    public static void p2pTunnelInterrupt(long tunnelRef) {
        Log.i(TAG, "p2pTunnelInterrupt " + tunnelRef);
    }

    public static void p2pTunnelCleanUp(long tunnelRef) {
        sTunnels.remove(tunnelRef);
        sConnections.values().removeIf(ref -> ref == tunnelRef);
    }

    public static long p2pConnInit(long tunnelRef, int tunnelId, int localPort, int remotePort,
                                   ConnCallbackClass connCallback, RtcpCallbackClass rtcpCallback) {
        Tunnel tunnel = sTunnels.get(tunnelRef);
        if (tunnel == null || !tunnel.started) {
            return 0;
        }
        long ref = sNextRef.getAndIncrement();
        sConnections.put(ref, tunnelRef);
        if (rtcpCallback != null) {
            sStatistics.schedule(new Runnable() {
                @Override
                public void run() {
                    if (sConnections.containsKey(ref)) {
                        rtcpCallback.onRtcpStatisticsUpdate(String.valueOf(tunnelId), 0, 0, 0, 1);
                        sStatistics.schedule(this, 2, TimeUnit.SECONDS);
                    }
                }
            }, 2, TimeUnit.SECONDS);
        }
        return ref;
    }

    /** Returns 1 (a direct P2P connection) while the tunnel is open, -1 otherwise. */
    public static int p2pConnConnect(long connRef) {
        Long tunnelRef = sConnections.get(connRef);
        return tunnelRef != null && sTunnels.containsKey(tunnelRef) ? 1 : -1;
    }

    public static void p2pConnCleanup(long connRef) {
        sConnections.remove(connRef);
    }
}
