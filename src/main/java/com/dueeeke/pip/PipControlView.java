/*
 * Overlay control component for the floating player, with a play/pause button, a loading
 * indicator, a close button and a button that opens an activity. The player's controller hands it
 * a ControlWrapper through attach. It also pushes play-state codes and visibility changes into it,
 * and these only switch those views on or off. All clicks go through the single onClick, which
 * either toggles playback through the wrapper or acts on the FloatWindowManager singleton.
 */
package com.dueeeke.pip;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import floatwindow.FloatWindowManager;

import res.Layouts;
import res.ViewIds;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

public class PipControlView extends FrameLayout implements IControlComponent, View.OnClickListener {

    /**
     * Null until attach is called; both the play button click and play state 7 use it.
     */
    public ControlWrapper controller;
    public ImageView startButton;
    public ProgressBar loadingView;
    public ImageView closeButton;

    public PipControlView(Context context) {
        super(context);
        init();
    }

    public PipControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PipControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from every constructor. The inflated layout must contain the start_play, loading,
     * btn_close and btn_skip ids, or the lookups return null and the setOnClickListener calls
     * throw.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(Layouts.layout_float_controller, this, true);

        startButton = findViewById(ViewIds.start_play);
        loadingView = findViewById(ViewIds.loading);
        closeButton = findViewById(ViewIds.btn_close);
        closeButton.setOnClickListener(this);
        startButton.setOnClickListener(this);

        findViewById(ViewIds.btn_skip).setOnClickListener(this);
    }

    @Override
    public void attach(ControlWrapper controller) {
        this.controller = controller;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Each code only changes the start button's visibility and selected flag and the loading
        // view's visibility. Selected is set true for 3 and, for 7, to whether the controller is
        // playing; it is set false for 0 and 4. Codes not listed leave the views unchanged.
        switch (playState) {
            case -1:
                loadingView.setVisibility(View.GONE);
                startButton.setVisibility(View.GONE);
                // Codes -1 and 5 call bringToFront so this overlay is drawn above its sibling
                // views.
                bringToFront();
                break;
            case 0:
                startButton.setSelected(false);
                startButton.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                break;
            case 1:
                startButton.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                break;
            case 2:
                startButton.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                break;
            case 3:
                startButton.setSelected(true);
                startButton.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                break;
            case 4:
                startButton.setSelected(false);
                startButton.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                break;
            case 5:
                bringToFront();
                break;
            case 6:
                startButton.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                break;
            case 7:
                startButton.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                startButton.setSelected(controller.isPlaying());
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {}


    @Override
    public void setProgress(int duration, int position) {}

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Each branch checks the current visibility first, so the animation only plays when the
        // state actually changes.
        if (isVisible) {
            if (startButton.getVisibility() != View.VISIBLE) {
                startButton.setVisibility(View.VISIBLE);
                startButton.startAnimation(anim);
            }
        } else {
            if (startButton.getVisibility() != View.GONE) {
                startButton.setVisibility(View.GONE);
                startButton.startAnimation(anim);
            }
        }

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onClick(View v) {
        final int i = v.getId();
        // Close stops the float window and then resets the manager, in that order.
        if (i == ViewIds.btn_close) {
            FloatWindowManager.getInstance().stopFloatWindow();
            FloatWindowManager.getInstance().reset();
        } else if (i == ViewIds.start_play) {
            controller.togglePlay();
        } else if (i == ViewIds.btn_skip) {
            if (FloatWindowManager.getInstance().getActivityClass() != null) {
                Intent intent = new Intent(getContext(), FloatWindowManager.getInstance().getActivityClass());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from this view's context, which
                // need not be an Activity; nothing happens when no activity class is set.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        }
    }
}
