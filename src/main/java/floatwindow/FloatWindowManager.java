package floatwindow;

import android.app.Activity;

import com.dueeeke.pip.FloatView;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Keeps the floating mini-player: the float window, the video view playing in it, and the
 * activity to return to from it.
 */
public class FloatWindowManager {
    private static FloatWindowManager instance;

    public FloatView floatView;
    public VideoView videoView;
    public Class<? extends Activity> activityClass;
    public boolean isShowing;

    public static synchronized FloatWindowManager getInstance() {
        if (instance == null) {
            instance = new FloatWindowManager();
        }
        return instance;
    }

    /**
     * Takes the float window off the screen and the video view out of it; does nothing when no
     * float window is showing.
     */
    public void stopFloatWindow() {
        if (!isShowing) {
            return;
        }
        if (floatView != null) {
            floatView.removeFromWindow();
            if (videoView != null) {
                floatView.removeView(videoView);
            }
        }
        isShowing = false;
    }

    /**
     * Releases the video and forgets the activity; does nothing while the float window shows.
     */
    public void reset() {
        if (isShowing) {
            return;
        }
        if (videoView != null) {
            videoView.release();
            videoView.setVideoController(null);
        }
        activityClass = null;
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }
}
