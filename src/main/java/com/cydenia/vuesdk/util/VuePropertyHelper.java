/*
 * Polls the server every 30 seconds for each watched property and tells that property's listener
 * when the fetched value or sync state differs from the one it was registered with.
 * listenToProperty and stopListeningToProperty change the shared holder list under
 * mPropertyArrayLock. The first add starts the poll loop, and the list emptying flags it to stop.
 * timerTick reschedules itself on the main thread and runs checkUpdateForProperty for every
 * holder, which asks VueClient for a device or user property and compares the answer.
 */
package com.cydenia.vuesdk.util;

import android.text.TextUtils;

import com.cydenia.vuesdk.VueClient;
import com.cydenia.vuesdk.callbacks.VueCallback;
import com.cydenia.vuesdk.callbacks.VuePropertyUpdatedListener;
import com.cydenia.vuesdk.model.property.VueProperty;
import com.cydenia.vuesdk.model.response.GetPropertiesResponse;
import com.cydenia.vuesdk.model.response.VueErrorResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VuePropertyHelper {
    public static final long PROPERTY_UPDATE_POLL_INTERVAL_MILLIS = 30000;
    public static VuePropertyHelper sVuePropertyHelper;

    /**
     * One holder per distinct VueProperty; timerTick, listenToProperty and stopListeningToProperty
     * each hold mPropertyArrayLock while using it.
     */
    public List<VuePropertyListenerHolder> mPropertyArray;
    public static final Object mPropertyArrayLock = new Object();

    /**
     * mTimerRunning says whether polling should go on, and mTickWaiting says whether a tick is
     * already posted; keeping both lets a restart reuse a pending tick.
     */
    public boolean mTimerRunning;
    public boolean mTickWaiting;

    public static VuePropertyHelper sharedInstance() {
        if (sVuePropertyHelper == null) {
            sVuePropertyHelper = new VuePropertyHelper();
        }
        return sVuePropertyHelper;
    }

    public VuePropertyHelper() {
        mPropertyArray = new ArrayList<>();
        mTimerRunning = false;
        mTickWaiting = false;
    }

    private void startPollingTimer() {
        //If timer already running no need to do anything
        if (mTimerRunning) {
            return;
        }

        //Kick off timer
        mTimerRunning = true;
        // Example: a stop followed by a new listen within 30 s sets mTimerRunning false then true,
        // but mTickWaiting is still true from the pending tick, so nothing new is posted and that
        // tick carries on, leaving one loop instead of two.
        if (!mTickWaiting) {
            mTickWaiting = true;
            VueThreadUtil.executeOnMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    timerTick();
                }
            }, PROPERTY_UPDATE_POLL_INTERVAL_MILLIS);
        }
    }

    private void stopPollingTimer() {
        mTimerRunning = false;
    }

    private void timerTick() {
        //If timer is supposed to stop stop polling
        if (!mTimerRunning) {
            mTickWaiting = false;
            return;
        }

        //Check for updates for each property in the array
        synchronized (mPropertyArrayLock) {
            for (VuePropertyListenerHolder propertyHolder : mPropertyArray) {
                checkUpdateForProperty(propertyHolder);
            }
        }

        //Start timeout for next poll on main thread
        VueThreadUtil.executeOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                timerTick();
            }
        }, PROPERTY_UPDATE_POLL_INTERVAL_MILLIS);
    }

    public void checkUpdateForProperty(final VuePropertyListenerHolder propertyHolder) {
        VueCallback<GetPropertiesResponse> propertiesCallback = new VueCallback<GetPropertiesResponse>() {
            @Override
            public void onSuccessAction(GetPropertiesResponse vueResponse) {
                if (vueResponse == null) {
                    return;
                }

                Map<String, VueProperty> propertyMap = vueResponse.data.properties;
                if (propertyMap == null) {
                    return;
                }

                // The answer is looked up by property name; a null response, null map or missing
                // entry means no notification.
                final VueProperty retrievedProperty = propertyMap.get(propertyHolder.property.name);
                if (retrievedProperty == null) {
                    return;
                }
                // Either a differing value or a differing sync state, by equals against the
                // holder's stored property, is enough to notify.
                boolean equalValues = retrievedProperty.value.equals(propertyHolder.property.value);
                boolean equalSyncState = retrievedProperty.syncState.equals(propertyHolder.property.syncState);

                if (!equalValues || !equalSyncState) {
                    // The listener is called on the main thread, whichever thread delivered the
                    // response.
                    VueThreadUtil.executeOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            propertyHolder.listener.propertyUpdated(retrievedProperty);
                        }
                    });
                }
            }

            @Override
            public void onFailedAction(VueErrorResponse vueErrorResponse) {

            }
        };


        // A non-empty deviceId selects the device lookup; a null or empty one falls back to the
        // user lookup by name alone.
        if (!TextUtils.isEmpty(propertyHolder.property.deviceId)) {
            VueClient.sharedInstance().getDeviceProperty(propertyHolder.property.name,
                    propertyHolder.property.deviceId,
                    propertiesCallback);
            return;
        }

        VueClient.sharedInstance().getUserProperty(propertyHolder.property.name, propertiesCallback);
    }

    public void listenToProperty(VueProperty property, VuePropertyUpdatedListener listener) {
        synchronized (mPropertyArrayLock) {
            //Check if this property has already been added
            for (VuePropertyListenerHolder listenerHolder : mPropertyArray) {
                // An equal property already in the list keeps its first listener, and the new
                // listener is dropped.
                if (listenerHolder.property.equals(property) ) {
                    return;
                }
            }

            //Start listening, add to array
            VuePropertyListenerHolder propertyListenerHolder = new VuePropertyListenerHolder();
            propertyListenerHolder.property = property;
            propertyListenerHolder.listener = listener;
            mPropertyArray.add(propertyListenerHolder);

            //Start poll timer
            startPollingTimer();
        }
    }

    public void stopListeningToProperty(VueProperty property) {
        synchronized (mPropertyArrayLock) {
            //Find index of the property
            int index = 0;
            // index stops at the first match, or reaches size() when none matches. Example: three
            // holders, no match gives index 3, not below 3, so nothing is removed.
            for (VuePropertyListenerHolder listenerHolder : mPropertyArray) {
                if (listenerHolder.property.equals(property)) {
                    break;
                }
                ++index;
            }

            //Remove the property listener if it has been found
            if (index < mPropertyArray.size()) {
                mPropertyArray.remove(index);
            }

            //Stop the polling timer if no more properties need to be listened to
            if (mPropertyArray.size() == 0) {
                stopPollingTimer();
            }
        }
    }

    /**
     * Pairs a watched property with its listener; the private constructor limits creation to
     * VuePropertyHelper.
     */
    public static class VuePropertyListenerHolder {
        public VueProperty property;
        public VuePropertyUpdatedListener listener;

        private VuePropertyListenerHolder() {}
    }
}
