/*
 * Keeps a cache of cameras found over mDNS with JmDNS, keyed by the camera_serial TXT property,
 * and answers IP lookups from it. initialize builds the shared instance and registers a
 * ConnectivityManager callback whose network availability and loss start and stop discovery.
 * Starting takes a multicast lock and a high-performance Wi-Fi lock on the main thread, then
 * recreates JmDNS on a single-thread executor so starts and stops run in the order posted.
 * Resolved services fill both mCameraIpMap and mPendingRemovalMap; service removal, failed
 * reachability checks and stopDiscovery prune only mCameraIpMap, leaving the second map as a
 * last-known-address fallback for getIpForCamera.
 */
package com.cydenia.vuesdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.util.Log;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VueDiscoveryUtil {

    public static final String TAG = VueDiscoveryUtil.class.getSimpleName();

    /**
     * Set only by initialize; sharedInstance throws until then.
     */
    public static VueDiscoveryUtil sVueDiscoveryUtil;
    public static final String MULTICAST_LOCK_NAME = "mcdnslock";
    /**
     * Passed to requestServiceInfo as how long JmDNS waits for a service to resolve, in
     * milliseconds.
     */
    public static final long REQUEST_SERVICE_INFO_TIMEOUT_MILLIS = 5000;
    /**
     * Used for every listener registration and removal, so add and remove refer to the same
     * service type.
     */
    public static final String DISCOVERY_SEARCH_TYPE = "_camera_discover._udp.local.";

    /**
     * Must run before sharedInstance; the instance is published before the network callback is
     * registered, and that callback, not this method, starts discovery.
     */
    public static void initialize(Context context) {
        VueDiscoveryUtil vueDiscoveryUtil = new VueDiscoveryUtil(context);
        sVueDiscoveryUtil = vueDiscoveryUtil;
        // Both of these arrays use existing NetworkCapabilities constants.
        int mustHaveCapabilities[] = {
                NetworkCapabilities.NET_CAPABILITY_INTERNET
        };
        // Passed to addTransportType, so this entry makes the request require the Wi-Fi transport.
        int mustNotHaveCapabilities[] = {NetworkCapabilities.TRANSPORT_WIFI };
        vueDiscoveryUtil.alwaysPreferNetworksWith(mustHaveCapabilities, mustNotHaveCapabilities);
    }

    /**
     * Get the singleton/shared instance of {@link VueDiscoveryUtil}
     *
     * @return - The shared instance of {@link VueDiscoveryUtil}
     */
    public static VueDiscoveryUtil sharedInstance() {
        if (sVueDiscoveryUtil == null) {
            throw new RuntimeException(
                    "VueDiscoveryUtil must be initialized in the Application class before use");
        }
        return sVueDiscoveryUtil;
    }

    /**
     * Holder for one resolved camera; only this class can build one since the constructor is
     * private.
     */
    public class VueDeviceRecord {
        public String ipAddress;
        public Inet4Address inet4Address;
        public String name;
        public String serialNumber;
        public String authKey;

        private VueDeviceRecord() {
        }
    }

    /**
     * Created fresh on each start and nulled on stop; used from the discovery executor and from
     * listener callbacks.
     */
    public JmDNS mJmDns;
    /**
     * Live cache of serial number to record, pruned on service removal, failed reachability checks
     * and stop; guarded by mCameraIpMapLock.
     */
    public HashMap<String, VueDeviceRecord> mCameraIpMap;
    /**
     * Holds the same records after they leave mCameraIpMap; only clearCachedIpForCamera deletes
     * from it. Also guarded by mCameraIpMapLock.
     */
    public HashMap<String, VueDeviceRecord> mPendingRemovalMap;
    public Context mContext;
    public final Object mCameraIpMapLock = new Object();
    public WifiManager.MulticastLock mMulticastLock;
    public WifiManager.WifiLock mWifiLock;
    /**
     * A single thread so JmDNS create and close never overlap and run in submission order.
     */
    private final ExecutorService mDiscoveryExecutor = Executors.newSingleThreadExecutor();

    public VueDiscoveryUtil(Context context) {
        mContext = context;
        mCameraIpMap = new HashMap<>();
        mPendingRemovalMap = new HashMap<>();
    }

    /**
     * Builds a request from the capability and transport lists and registers a callback that stays
     * active: onAvailable for each matching network starts discovery, and onLost stops it.
     */
    private void alwaysPreferNetworksWith(int[] mustHaveCapabilities,
                                         int[] mustNotHaveCapabilities) {
        NetworkRequest.Builder request = new NetworkRequest.Builder();
        for (int capability : mustHaveCapabilities) {
            request.addCapability(capability);
        }
        for (int capability : mustNotHaveCapabilities) {
            request.addTransportType(capability);
        }

        ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.registerNetworkCallback(request.build(), new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                startDiscovery();
            }

            @Override
            public void onLost(Network network) {
                stopDiscovery();
            }
        } );
    }

    private void enableMulticastPackets() {
        WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        mMulticastLock = wm.createMulticastLock(VueDiscoveryUtil.class.getSimpleName());
        // With reference counting each acquire needs its own release; this lock object is acquired
        // at most once here and released once in disableMulticastPackets.
        mMulticastLock.setReferenceCounted(true);
        if (!mMulticastLock.isHeld()) {
            mMulticastLock.acquire();
            // A failed acquire is only logged, and discovery goes on without the lock.
            if (!mMulticastLock.isHeld()) {
                Log.e(TAG, "Multicast Lock Could not be acquired!");
            }
        }
    }

    private void disableMulticastPackets() {
        // Does nothing when no lock exists; nulling it lets the next enable create a fresh lock.
        if (mMulticastLock != null) {
            if (mMulticastLock.isHeld()) {
                mMulticastLock.release();
            }
            mMulticastLock = null;
        }
    }

    private void enableWifiLock() {
        WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        // WIFI_MODE_FULL_HIGH_PERF keeps Wi-Fi in its high-performance mode while discovery runs.
        mWifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF,
                VueDiscoveryUtil.class.getSimpleName());
        if (!mWifiLock.isHeld()) {
            mWifiLock.acquire();
            if (!mWifiLock.isHeld()) {
                Log.e(TAG, "Wifi Lock Could not be acquired!");
            }
        }
    }

    private void disableWifiLock() {
        if (mWifiLock != null) {
            if (mWifiLock.isHeld()) {
                mWifiLock.release();
            }
            mWifiLock = null;
        }
    }

    /**
     * Removes only the fallback record; a live entry in mCameraIpMap stays until mDNS removal, a
     * failed reachability check or stop.
     */
    public void clearCachedIpForCamera(String serialNumber) {
        synchronized (mCameraIpMapLock) {
            Log.i(TAG, "Remove cached IP from list");
            mPendingRemovalMap.remove(serialNumber);
        }
    }

    /**
     * Prefers the live mDNS record and falls back to the last resolved address in
     * mPendingRemovalMap, returning null if neither has one. Example: after serviceRemoved drops
     * serial X, this still returns X's last IP until clearCachedIpForCamera(X).
     */
    public String getIpForCamera(String serialNumber) {
        String ipAddress = null;
        synchronized (mCameraIpMapLock) {
            VueDeviceRecord deviceRecord = mCameraIpMap.get(serialNumber);
            if (deviceRecord != null) {
                ipAddress = deviceRecord.ipAddress;
            }
            if (ipAddress == null) {
                Log.i(TAG, "No IP for camera or no record");
                // No record, attempt to use the last used IP address
                VueDeviceRecord backupRecord = mPendingRemovalMap.get(serialNumber);
                if (backupRecord != null) {
                    ipAddress = backupRecord.ipAddress;
                }
            } else {
                Log.i(TAG, "Device is detected via bonjour");
            }
        }
        return ipAddress;
    }

    /**
     * Check if the given camera is reachable on its cached IP Address.
     * If an IO Exception occurs while checking, this method returns true.
     * This method may block for up to the given timeout, so it should not
     * be called on the main thread.
     *
     * The method will purge this camera's record in the IP map if it finds
     * an unreachable inet4Address.
     *
     * @param serialNumber - the serial number
     * @param millisecondTimeout - how long to wait on contact before returning
     * @return true iff the camera was reachable at the address we have for it
     */
    public boolean isCameraReachableBlocking(String serialNumber, int millisecondTimeout) {
        // Only the lookup holds the lock; the network probe below runs outside it so other threads
        // are not blocked for up to millisecondTimeout.
        VueDeviceRecord record;
        synchronized (mCameraIpMapLock) {
            record = mCameraIpMap.get(serialNumber);
        }
        if (record == null) {
            return false;
        }

        boolean isReachable;
        try {
            isReachable = record.inet4Address.isReachable(millisecondTimeout);
        } catch (IOException e) {
            Log.e(TAG,"IO Exception when checking reachability of inet4Address: " +
                    e.getLocalizedMessage());
            isReachable = true;
        }

        // Only the live entry is dropped; mPendingRemovalMap keeps the address for getIpForCamera.
        if (!isReachable) {
            synchronized (mCameraIpMapLock) {
                mCameraIpMap.remove(serialNumber);
            }
        }

        return isReachable;
    }

    /**
     * Locks are released before being acquired again on the main thread, so repeated starts do not
     * stack acquisitions; JmDNS setup then runs on the discovery executor, off the main thread.
     */
    public void startDiscovery() {
        VueThreadUtil.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "Starting discovery service");
                disableMulticastPackets();
                disableWifiLock();
                enableMulticastPackets();
                enableWifiLock();
                mDiscoveryExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG,"startDiscovery called");
                        try {
                            // Any earlier instance is detached and closed first so only one JmDNS
                            // listens at a time; unlike stopDiscovery, mCameraIpMap is not cleared
                            // here.
                            if (mJmDns != null) {
                                mJmDns.removeServiceListener(DISCOVERY_SEARCH_TYPE, mServiceListener);
                                mJmDns.close();
                            }
                            // JmDNS.create() chooses the local interface itself; the logged bind
                            // address shows which.
                            mJmDns = JmDNS.create();
                            InetAddress bindAddress =
                                    mJmDns.getInetAddress();
                            Log.i(TAG,"mDNS bound too:" + bindAddress.toString());
                            mJmDns.addServiceListener(DISCOVERY_SEARCH_TYPE, mServiceListener);
                            Log.i(TAG,"added listener");
                        } catch (IOException e) {
                            Log.e(TAG, "Error starting discovery: " + e.getMessage());
                        } catch (Exception e) {
                            Log.e(TAG, "Discovery of JmDNS failed: " + e.getMessage());
                        }
                    }
                });
            }
        });
    }

    public void stopDiscovery() {
        // The locks are released on the main thread even when no instance exists, and the instance
        // is closed on the discovery worker after any pending start. The listener is removed before
        // close() so no callbacks arrive during shutdown.
        VueThreadUtil.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                disableMulticastPackets();
                disableWifiLock();
                mDiscoveryExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (mJmDns != null) {
                            mJmDns.removeServiceListener(DISCOVERY_SEARCH_TYPE, mServiceListener);
                            try {
                                mJmDns.close();
                            } catch (IOException e) {
                                Log.e(TAG, "Error stopping discovery: " + e.getMessage());
                            }
                            // The cache is cleared only when an instance existed, so a stop with
                            // no instance leaves mCameraIpMap as it is.
                            mJmDns = null;
                            synchronized (mCameraIpMapLock) {
                                Log.i(TAG, "Clear all cameras from bonjour cache");
                                mCameraIpMap.clear();
                            }
                        }
                    }
                });
            }
        });
    }

    /******************************************
     * The JmDNS Service Discovery Handler
     ******************************************/
    public ServiceListener mServiceListener = new ServiceListener() {
        // serviceAdded only names a service; requestServiceInfo asks JmDNS to resolve it, which
        // leads to serviceResolved where the record is stored.
        @Override
        public void serviceAdded(ServiceEvent event) {
            Log.i(TAG , "Service Successfully Added: " + event.getName());
            mJmDns.requestServiceInfo(event.getType(), event.getName(),
                    REQUEST_SERVICE_INFO_TIMEOUT_MILLIS);
        }

        @Override
        public void serviceRemoved(ServiceEvent event) {
            Log.i(TAG , "Service Successfully Removed: " + event.getName());
            synchronized (mCameraIpMapLock) {
                // Matches on the mDNS instance name, then removes by the record's serial, which is
                // also its map key; breaking right after remove avoids iterating the map after it
                // changed.
                for (Map.Entry<String, VueDeviceRecord> entry : mCameraIpMap.entrySet()) {
                    String serialNumber = (entry.getValue() == null) ? "" : entry.getValue().serialNumber;
                    String name = (entry.getValue() == null) ? "" : entry.getValue().name;
                    if (name.equals(event.getName())) {
                        mCameraIpMap.remove(serialNumber);
                        break;
                    }
                }
            }
        }

        @Override
        public void serviceResolved(ServiceEvent event) {
            Log.i(TAG , "Service Successfully Resolved: " + event.getName());
            ServiceInfo serviceInfo = event.getInfo();

            if (serviceInfo != null) {
                // Either TXT property may be null when not advertised; a null serial then becomes
                // a null key, which HashMap accepts.
                String serialNumber = serviceInfo.getPropertyString("camera_serial");
                String authKey = serviceInfo.getPropertyString("camera_authkey");

                synchronized (mCameraIpMapLock) {
                    VueDeviceRecord record = new VueDeviceRecord();
                    Inet4Address[] addresses = (event.getInfo() != null) ? event.getInfo()
                            .getInet4Addresses() : null;
                    String strAddress = (addresses != null && addresses.length > 0) ?
                            addresses[0].toString().replace("/", "") : null;
                    record.ipAddress = strAddress;
                    // Services resolved without an IPv4 address are ignored and leave both maps
                    // unchanged.
                    if (strAddress == null) {
                        return;
                    }
                    record.inet4Address = event.getInfo().getInet4Addresses()[0];
                    record.name = event.getName();
                    record.serialNumber = serialNumber;
                    record.authKey = authKey;
                    mCameraIpMap.put(serialNumber, record);
                    // Kept as a fallback for getIpForCamera(...) after the camera
                    // is no longer in mCameraIpMap.
                    mPendingRemovalMap.put(serialNumber, record);
                }
            }
        }
    };
}
