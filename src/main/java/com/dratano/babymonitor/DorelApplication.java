/*
 * Application class that, at process start, records itself as a static singleton, then sets up
 * Firebase and a remote-config flag, and initializes the SDKs and helper managers. Activities
 * reach it through getInstance() to log analytics screen views and events on the APP tracker. The
 * static permission helpers all follow one pattern: if Android says a rationale should be shown,
 * they show an explanation dialog whose Allow button makes the request; otherwise they request
 * right away. The result reaches the calling activity under a fixed request code.
 */
package com.dratano.babymonitor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;

import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.e;
import com.google.android.gms.analytics.h;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.e.f;
import com.dratano.mvc.User;
import com.dratano.playback.PlaybackManager;
import com.dratano.utils.AnalyticsManager;
import com.dratano.utils.AppSetup;
import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;
import com.cydenia.vuesdk.VueSDK;

public class DorelApplication extends android.support.multidex.MultiDexApplication {

	/**
	 * Set in onCreate and null before it runs. getInstance() only returns this value.
	 */
	private static DorelApplication instance;
	public FirebaseAnalytics firebaseAnalytics;
    /**
     * Request code for storage; the other helpers use the literals 13, 14 and 15. An activity's
     * permission-result handling must match these codes to tell the requests apart.
     */
    public static int storagePermissionRequestCode = 1;

	public static synchronized DorelApplication getInstance()
    {
		return instance;
	}

    /**
     * The context is cast to Activity, so callers must pass an Activity; any other Context throws
     * ClassCastException.
     */
    public static void requestStoragePermission(final Context context)
    {
        if (android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity)context,Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            // We've been denied once before.  Explain why we need the permission, then ask again
            new AlertDialog.Builder(context)
                    .setMessage(context.getString(R.string.dorel_need_read_write_storage))
                    .setPositiveButton(context.getString(R.string.allow), new DialogInterface.OnClickListener()
                    {
                        public void onClick(final DialogInterface dialog, final int which)
                        {
                            android.support.v4.app.ActivityCompat.requestPermissions((Activity)context,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    storagePermissionRequestCode);
                        }
                    }).show();
        }
        else
        {
            // No rationale needed; request directly.
            android.support.v4.app.ActivityCompat.requestPermissions((Activity)context,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    storagePermissionRequestCode);
        }
    }

    /**
     * Same flow as the storage helper, for RECORD_AUDIO, with result code 13. Again the context
     * must be an Activity.
     */
    public static void requestMicrophonePermission(final Context context)
    {
        if (android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity)context,Manifest.permission.RECORD_AUDIO))
        {
            new AlertDialog.Builder(context)
                    .setMessage(context.getString(R.string.microphone_access_is_required))
                    .setPositiveButton(context.getString(R.string.allow), new DialogInterface.OnClickListener()
                    {
                        public void onClick(final DialogInterface dialog, final int which)
                        {
                            android.support.v4.app.ActivityCompat.requestPermissions((Activity)context,new String[]{Manifest.permission.RECORD_AUDIO},13);
                        }
                    }).show();
        }
        else
        {
            android.support.v4.app.ActivityCompat.requestPermissions((Activity)context,new String[]{Manifest.permission.RECORD_AUDIO},13);
        }
    }

    /**
     * Same flow, for ACCESS_COARSE_LOCATION, with result code 14.
     */
    public static void requestCoarseLocationPermission(final Context context)
    {
        if (android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity)context,Manifest.permission.ACCESS_COARSE_LOCATION))
        {
            new AlertDialog.Builder(context)
                    .setMessage(context.getString(R.string.location_access_required))
                    .setPositiveButton(context.getString(R.string.allow), new DialogInterface.OnClickListener()
                    {
                        public void onClick(final DialogInterface dialog, final int which)
                        {
                            android.support.v4.app.ActivityCompat.requestPermissions((Activity)context,new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},14);
                        }
                    }).show();
        }
        else
        {
            android.support.v4.app.ActivityCompat.requestPermissions((Activity)context,new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},14);
        }
    }

    /**
     * Same flow, for ACCESS_FINE_LOCATION, with result code 15. It uses the same message string as
     * the coarse request.
     */
    public static void requestFineLocationPermission(final Context context)
    {
        if (android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity)context,Manifest.permission.ACCESS_FINE_LOCATION))
        {
            new AlertDialog.Builder(context)
                    .setMessage(context.getString(R.string.location_access_required))
                    .setPositiveButton(context.getString(R.string.allow), new DialogInterface.OnClickListener()
                    {
                        public void onClick(final DialogInterface dialog, final int which)
                        {
                            android.support.v4.app.ActivityCompat.requestPermissions((Activity)context,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},15);
                        }
                    }).show();
        }
        else
        {
            android.support.v4.app.ActivityCompat.requestPermissions((Activity)context,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},15);
        }
    }

	/**
	 * Synchronized on the application object. It returns the APP tracker from AnalyticsManager, so
	 * AnalyticsManager.init in onCreate must have run first.
	 */
	private synchronized h getTracker() {
		return AnalyticsManager.getInstance().getTracker(AnalyticsManager.TrackerId.APP);
	}

	public final void sendScreenView(String screenName) {
        h mTracker = this.getTracker();
		// The user id is read from this result with no null check, so a logged-in user must exist
		// before any screen view or event is sent.
		User loggedInUser = AppUtils.sharedInstance.getLoggedInUser();
        mTracker.a("&uid", loggedInUser.DJGUserId);
		mTracker.a("&cd", screenName);
		mTracker.a(true);
		// After the user id and screen name are set on the tracker under the "&uid" and "&cd"
		// keys, a built hit that carries the user id is passed in.
		mTracker.a(new e.d().a(loggedInUser.DJGUserId).a());
		// Google Analytics dispatch position
		d instance = d.a(this);
		// sendScreenView ends with this call on the object d.a(this) returns; sendEvent does not
		// make this call.
		instance.c();
	}

	public final void sendEvent(String category, String action, String label) {
        h mTracker = this.getTracker();
        User loggedInUser = AppUtils.sharedInstance.getLoggedInUser();
        mTracker.a("&uid", loggedInUser.DJGUserId);
		// The category, action and label go into the builder under the "&ec", "&ea" and "&el"
		// keys, and the user id is added before the hit is built and handed to the tracker.
		e.a_2 eventBuilder = new e.a_2();
		eventBuilder.a("&ec", category);
		eventBuilder.a("&ea", action);
		eventBuilder.a("&el", label);
		mTracker.a(eventBuilder.a(loggedInUser.DJGUserId).a());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned straight after super.onCreate because the next calls use getInstance() and must
		// get this object, not null.
		instance = this;
		b.a.a.a.c.a(this, new com.a.a.a_2());
		firebaseAnalytics = FirebaseAnalytics.getInstance(getInstance());
		// The app is set up from resources only when no FirebaseApp exists yet for this context,
		// because setting up the default app a second time throws IllegalStateException.
		if (FirebaseApp.getApps(this).isEmpty())
        {
			FirebaseApp.initializeApp(this, FirebaseOptions.fromResource(this));
		}
		com.google.firebase.e.a_2 remoteConfig = com.google.firebase.e.a_2.a();
		f.a_2 builder = new f.a_2();
		// The settings object is built with its flag set to false; the block below copies that
		// flag into the shared config.
		builder.a = false;
		f settings = builder.a();
		// The copy is done while holding the write lock of remoteConfig.d. remoteConfig.d() is
		// called only when the stored value actually changes. The finally block releases the lock
		// even if that call throws.
		remoteConfig.d.writeLock().lock();
		try
        {
			boolean previousValue = remoteConfig.c_3.d;
			boolean newValue = settings.a;
			remoteConfig.c_3.d = newValue;
			if (previousValue != newValue)
            {
				remoteConfig.d();
			}
		}
        finally
        {
			remoteConfig.d.writeLock().unlock();
		}
		// The SDKs and managers start only after Firebase setup. AnalyticsManager.init must come
		// before the getTracker call that follows it, and before any sendScreenView or sendEvent.
		android.support.multidex.MultiDex.install(this);
		VueSDK.initialize(this);
		AppSetup.init(this);
        PlaybackManager.init(this);
		AnalyticsManager.init(this);
		AnalyticsManager.getInstance().getTracker(AnalyticsManager.TrackerId.APP);
        // Logs whether the external storage state equals MEDIA_MOUNTED, meaning storage that can
        // be written to, at startup.
        DebugLog.log("Baby Monitor", "---------------------isExternalStorageWritable : " + Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()));
	}
}
