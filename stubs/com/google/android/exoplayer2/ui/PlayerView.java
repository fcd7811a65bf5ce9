// Stand-in for ExoPlayer 2.10/2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served on
// Maven Central): ui.PlayerView. It shows no video. Its controller is the app's layout
// exo_player_control_view when the app has one (as with ExoPlayer, an app overrides the controller
// by that name). It starts hidden; showController shows it and hides it again after the show
// timeout.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {

    private final View controller;
    private final Runnable hideAction = this::hideController;
    private Player player;
    private int controllerShowTimeoutMs = 5000;
    private PlayerControlView.VisibilityListener controllerVisibilityListener;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layout = context.getResources().getIdentifier("exo_player_control_view", "layout", context.getPackageName());
        controller = layout == 0 ? null : LayoutInflater.from(context).inflate(layout, this, false);
        if (controller != null) {
            controller.setVisibility(View.GONE);
            addView(controller);
        }
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        // Only stores the player, whereas ExoPlayer's view also hands it to its controller and
        // listens to it.
        this.player = player;
    }

    public int getControllerShowTimeoutMs() {
        return controllerShowTimeoutMs;
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    /**
     * This body is empty because no video is shown, so there is nothing to keep. ExoPlayer's view
     * keeps its last frame across a player reset.
     */
    public void setKeepContentOnPlayerReset(boolean keepContentOnPlayerReset) {
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        this.controllerVisibilityListener = listener;
    }

    public void showController() {
        setControllerVisibility(View.VISIBLE);
        removeCallbacks(hideAction);
        if (controllerShowTimeoutMs > 0) {
            postDelayed(hideAction, controllerShowTimeoutMs);
        }
    }

    public void hideController() {
        removeCallbacks(hideAction);
        setControllerVisibility(View.GONE);
    }

    private void setControllerVisibility(int visibility) {
        if (controller != null && controller.getVisibility() != visibility) {
            controller.setVisibility(visibility);
            if (controllerVisibilityListener != null) {
                controllerVisibilityListener.onVisibilityChange(visibility);
            }
        }
    }
}
