/*
 * Reacts to media-button broadcasts. When the headset hook key is released, it shows and refreshes
 * the events panel if an EventsFragment instance exists, and otherwise the live panel if a
 * LiveViewActivity instance exists.
 */
package com.dratano.babymonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.dratano.fragments.EventsFragment;

public class HeadsetButtonReceiver extends BroadcastReceiver{

	@Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        // Any other broadcast action is ignored.
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
            return;
        }
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        Log.i("Baby Monitor", "------------HeadsetButtonReceiver Extras-----------"+keyCode+" : "+action);
        // Only the key-up event counts, so one press refreshes once rather than once for the press
        // and once for the release.
        if(KeyEvent.KEYCODE_HEADSETHOOK == keyCode && action==event.ACTION_UP){
        	if(EventsFragment.getInstance()!=null){
        		EventsFragment.getInstance().eventsView.setVisibility(View.VISIBLE);
        		EventsFragment.getInstance().refresh();
        	}else if(LiveViewActivity.getInstance()!=null){
        		LiveViewActivity.getInstance().livePanel.setVisibility(View.VISIBLE);
        		LiveViewActivity.getInstance().refresh();
        	}
        }
	}
}
