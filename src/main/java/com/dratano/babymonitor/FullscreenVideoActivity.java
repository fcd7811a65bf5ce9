/*
 * Plays a video full screen through a VideoPlayerController drawn on a SurfaceView. onCreate binds
 * the views, registers the activity as the surface callback and gives the controller the seek bar
 * and both time views. Once the surface exists, surfaceCreated passes it to the controller and
 * starts a PrepareVideoTask. That task shows a progress bar, prepares the player on a background
 * thread, then reveals the seek controls only on success. The play button pauses or prepares
 * again, and the close and back keys stop playback. A static reference is set in onCreate and
 * cleared in onDestroy so getInstance can reach the live activity.
 */
package com.dratano.babymonitor;

import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dratano.utils.VideoPlayerController;

import java.io.IOException;

/**
 * Fullscreen video player
 */
public class FullscreenVideoActivity extends android.support.v7.app.AppCompatActivity
		implements
			SurfaceHolder.Callback {

	/** Static instance */
	private static FullscreenVideoActivity currentInstance;

	/** The video player */
	private VideoPlayerController videoPlayer;

	/** Play button */
	public Button playButton;
	
	/** Close button */
	public Button closeButton;

	/** Video surface */
	private SurfaceView surfaceView;

	/** Surface container */
	private FrameLayout surfaceContainer;

	/** Progress bar */
	private ProgressBar progressBar;
	/** Time view */
	private TextView currentTimeView, totalTimeView;

	/** Seek Bar Linear layout */
	private LinearLayout seekBarLayout;

	/** Seekbar */
	private SeekBar seekBar;
	
	/** Holder */
	private SurfaceHolder surfaceHolder;

	/**
	 * Video preparation task. To prepare the video in background
	 */
	private final class PrepareVideoTask extends AsyncTask {

		/**
		 * Prepare video
		 */
		private Boolean loadVideo() {

			// Prepare player
			try {
				// Runs on the background thread via doInBackground, because preparing can block
				// and must stay off the UI thread.
				videoPlayer.prepare();
			} catch (IOException e) {
				e.printStackTrace();
				// A failed prepare yields false, so onPostExecute hides the progress bar but
				// leaves the seek controls hidden.
				return false;
			}

			return true;
		}

		@Override
		protected final Object doInBackground(Object... params) {
			// The Boolean is autoboxed into the raw Object result that onPostExecute casts back.
			return loadVideo();
		}

		@Override
		protected final void onPostExecute(Object result) {
			super.onPostExecute((Boolean) result);

			// UI changes

			// Hide the progress bar
			progressBar.setVisibility(View.GONE);

			// Show the seek bar
			if ((Boolean) result) {
				// Controls come back only after a successful prepare; onPreExecute hid them before
				// the background work began.
				seekBarLayout.setVisibility(View.VISIBLE);
			}
		}

		@Override
		protected final void onPreExecute() {
			super.onPreExecute();

			// Show the progress bar
			progressBar.setVisibility(View.VISIBLE);
			// Hiding the seek bar on every run means a failed later preparation leaves no controls
			// on screen.
			seekBarLayout.setVisibility(View.GONE);

			// Show the message unless the player is in state 3 or 1
			if (videoPlayer.state != 3 && videoPlayer.state != 1) {
				try {
					// A failure to show the message is only logged; preparation still goes ahead.
					videoPlayer
							.showMessage(getString(R.string.apu_support_video));
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return;
		}
	}

	/**
	 * Returns the current instance.
	 * 
	 * @return the current instance, or null if no instance exists.
	 */
	public static FullscreenVideoActivity getInstance() {
		// Set in onCreate and cleared in onDestroy, so callers get null once the activity is
		// destroyed.
		return currentInstance;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Called only for configuration changes the activity declares it handles itself, so the
		// activity is not recreated and the controller is asked to update its layout instead.
		videoPlayer.updateLayout();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fullscreen_video_layout);

		// Publishes this activity for getInstance before the rest of the setup runs.
		currentInstance = this;
		surfaceContainer = (FrameLayout) findViewById(R.id.frame_surface_video);
		surfaceView = (SurfaceView) findViewById(R.id.surface_view);
		progressBar = (ProgressBar) findViewById(R.id.video_progress);
		currentTimeView = (TextView) findViewById(R.id.txt_time_update);
		totalTimeView = (TextView) findViewById(R.id.txt_total_time);
		playButton = (Button) findViewById(R.id.btn_seek_play_stop);
		seekBar = (SeekBar) findViewById(R.id.seek_bar_player);
		closeButton = (Button) findViewById(R.id.btn_close);
		closeButton.setVisibility(View.VISIBLE);
		// Starts with the pause icon because playback begins by itself once the surface is
		// created.
		playButton.setBackgroundResource(R.drawable.pause);
		
		seekBarLayout = (LinearLayout) findViewById(R.id.lnr_seek_bar); 
		// Seek controls stay hidden until PrepareVideoTask reports a successful prepare.
		seekBarLayout.setVisibility(View.GONE);
		surfaceHolder = surfaceView.getHolder();
		// Registering the callback is what leads to surfaceCreated, which starts preparation.
		surfaceHolder.addCallback(this);
		// The push-buffer type is a legacy setting that older platform versions need for video
		// surfaces; newer versions set it themselves.
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		// Video player
		videoPlayer = new VideoPlayerController(this);
		videoPlayer.setControls(seekBar, currentTimeView, totalTimeView);

		playButton.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view) {
				// Set the play pause
				if (videoPlayer.mediaPlayer.isPlaying()) {
					videoPlayer.pause();
					playButton.setBackgroundResource(R.drawable.play);
				} else {
					playButton.setBackgroundResource(R.drawable.pause);
					// Resuming from pause runs a fresh PrepareVideoTask, so the progress bar shows
					// again while the player prepares.
					new PrepareVideoTask().execute();
				}
			}
		});
		
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stop the playback and close
				if (videoPlayer.mediaPlayer.isPlaying()) 
					videoPlayer.stop();
				// The activity finishes whether or not the player was playing.
				FullscreenVideoActivity.this.finish();
			}
		});
				
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference keeps getInstance from returning a destroyed activity.
		currentInstance = null;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Playback is stopped first, and the superclass call then handles back as usual and
			// closes the activity.
			if (videoPlayer.mediaPlayer.isPlaying())
				videoPlayer.stop();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

		// Set surface view
		videoPlayer.setSurface(surfaceView, holder);
		
		// The surface is handed over before preparing because the video needs somewhere to render.
		// A surface that is created again later, such as on returning to the screen, starts
		// another preparation.
		new PrepareVideoTask().execute();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}
}
