/*
 * Shows a page's fullscreen video view over the activity and lets vertical swipes on it change
 * media volume and window brightness. showCustomView wraps the supplied view in a lazily created,
 * reused VolumeBrightnessOverlay, adds that overlay to the root layout chosen at construction, and
 * switches the window to immersive landscape through setFullscreen. hideCustomView undoes those
 * steps in reverse and informs the stored callback. The overlay's gesture listener turns each
 * vertical drag into a fraction of the overlay height, which changeVolume and changeBrightness add
 * to the level captured when the drag began; lifting or cancelling the touch clears that captured
 * state.
 */
package app.video.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.VideoView;

import app.browser.DrawableRes;
import com.tellalin.commontools.utils.DisplayUtils;
import com.tellalin.commonview.progressbar.CircleProgressBar;

public class FullscreenVideoHelper {
    /**
     * One MATCH_PARENT instance, shared when adding the custom view to the overlay and the overlay
     * to the root layout.
     */
    public FrameLayout.LayoutParams layoutParams;
    public Bitmap defaultPoster = null;
    public final Activity activity;
    public FrameLayout rootLayout;
    public View customView = null;
    /**
     * Decor view flags saved on entering fullscreen and put back on leaving it.
     */
    public int systemUiVisibility;
    public VideoView videoView;
    public WebChromeClient.CustomViewCallback customViewCallback = null;
    public VolumeBrightnessOverlay overlay = null;
    /**
     * Set by setFullscreen. hideCustomView does nothing unless this is true and a custom view is
     * held.
     */
    public boolean isFullscreen = false;
    /**
     * Set when fullscreen forces landscape, so leaving fullscreen knows to hand orientation back
     * to the user.
     */
    public boolean restoreOrientation = false;

    /**
     * Attached to a VideoView found inside the custom view. Completion leaves fullscreen, and
     * returning false from onError leaves the error to the player's default handling.
     */
    public class VideoPlaybackListener implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

        @Override
        public void onCompletion(MediaPlayer mediaplayer) {
            FullscreenVideoHelper.this.hideCustomView();
        }

        @Override
        public boolean onError(MediaPlayer mediaplayer, int what, int extra) {
            return false;
        }
    }

    /**
     * Black full-size container that holds the custom video view and one circular indicator, and
     * interprets drags over it as volume or brightness changes.
     */
    public static class VolumeBrightnessOverlay extends FrameLayout {

        public class OverlayGestureListener extends GestureDetector.SimpleOnGestureListener {
            // Vertical swipes: the right half of the screen changes the volume, the left half the brightness.
            public boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
                float x = event.getX();
                float y = event.getY();
                float x2 = event2.getX();
                float y2 = event2.getY();
                // Only drags that are more vertical than horizontal count. The first event is the
                // gesture's initial down, so the delta is cumulative from where the finger landed,
                // not from the previous scroll step.
                if (Math.abs(x2 - x) < Math.abs(y2 - y)) {
                    // The side is decided by the starting x. For example, on a 1000 px wide
                    // overlay a drag starting at x = 700 adjusts volume.
                    if (x > VolumeBrightnessOverlay.this.getWidth() / 2) {
                        // y - y2 is positive when swiping up, because screen y grows downward. A
                        // 400 px upward drag on a 1600 px tall overlay gives +0.25.
                        VolumeBrightnessOverlay.adjustVolume(VolumeBrightnessOverlay.this, (y - y2) / (float) VolumeBrightnessOverlay.this.getHeight());
                    } else {
                        VolumeBrightnessOverlay.adjustBrightness(VolumeBrightnessOverlay.this, (y - y2) / (float) VolumeBrightnessOverlay.this.getHeight());
                    }
                }
                return super.onScroll(event, event2, distanceX, distanceY);
            }
        }

        public AudioManager audioManager;
        public CircleProgressBar brightnessIndicator;
        public Window window;
        public GestureDetector gestureDetector;
        public int maxVolume;
        public int screenWidth;
        public CircleProgressBar volumeIndicator;
        /**
         * Level captured at the start of a volume drag, and -1 while no volume drag is active. The
         * other three floats use -1 the same way.
         */
        public float volumeWidthLevel = -1.0F;
        public float lastVolume = -1.0F;
        public float lastBrightness = -1.0F;
        public float startBrightness = -1.0F;

        public final void hideIndicators() {
            // A started brightness gesture always has startBrightness clamped to at least 0.01, so
            // this test detects an active brightness drag.
            if (startBrightness >= 0.01F) {
                startBrightness = -1.0F;
                lastBrightness = -1.0F;
                brightnessIndicator.setVisibility(GONE);
            }
            if (volumeWidthLevel >= 0.0F) {
                volumeWidthLevel = -1.0F;
                lastVolume = -1.0F;
                volumeIndicator.setVisibility(GONE);
            }
        }

        /**
         * Creates a single CircleProgressBar and stores it in both indicator fields. The
         * brightness and volume displays are therefore the same view, and each change path swaps
         * its background icon.
         */
        public final void createIndicator() {
            CircleProgressBar indicator = new CircleProgressBar(getContext());
            indicator.setBackground(DrawableRes.ic_volume);
            float density = getResources().getDisplayMetrics().density;
            // The oval is set in dp-scaled pixels. At density 2 it spans 13 to 150 px.
            indicator.setOvalBound(new RectF(6.5F * density, 6.5F * density, 75F * density, 75F * density));
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            layoutParams.gravity = Gravity.CENTER;

            addView(indicator, layoutParams);
            indicator.setVisibility(GONE);
            brightnessIndicator = indicator;
            volumeIndicator = indicator;
        }

        /**
         * The delta is a fraction of the overlay height and is added to the brightness captured
         * when the drag began, not to the last value, so repeated scroll events do not compound.
         */
        public final void changeBrightness(float delta) {
            float brightnessValue = 0.0F;
            try {
                if (startBrightness < 0.0F) {
                    brightnessValue = window.getAttributes().screenBrightness;
                    // No window override yet: start from the system brightness (0..255)
                    if (brightnessValue < 0.0F) {
                        float systemBrightness = DisplayUtils.getSystemBrightness(getContext());
                        // Example: a system brightness of 128 gives 128 / 255 ≈ 0.50. A later
                        // delta of +0.25 then gives about 0.75.
                        brightnessValue = systemBrightness / 255F;
                    }
                    // The lower bound of 0.01 keeps the screen from going fully dark. It also
                    // keeps startBrightness above the threshold that hideIndicators tests.
                    brightnessValue = Math.min(Math.max(brightnessValue, 0.01f), 1.0f);
                    startBrightness = brightnessValue;
                    brightnessIndicator.setVisibility(VISIBLE);
                    brightnessIndicator.setBackground(DrawableRes.ic_brightness);
                    brightnessIndicator.setProgress(startBrightness);
                    lastBrightness = startBrightness;
                }
                brightnessValue = Math.min(Math.max(delta + startBrightness, 0.01f), 1.0f);
                // Skips the window update when the clamped value has not changed, for example
                // while dragging past either limit.
                if (brightnessValue != lastBrightness) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.screenBrightness = brightnessValue;
                    window.setAttributes(params);
                    brightnessIndicator.setProgress(brightnessValue);
                    lastBrightness = brightnessValue;
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Volume is handled like brightness, but scaled to the stream range. With maxVolume 15, a
         * start volume of 6 and a delta of 0.2, the result is 6 + 3 = 9. The value is clamped to
         * 0..maxVolume and truncated to an int when applied.
         */
        public final void changeVolume(float delta) {
            try {
                if (volumeWidthLevel < 0.0f) {
                    volumeWidthLevel = lastVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    volumeIndicator.setVisibility(VISIBLE);
                    updateVolumeIcon(0.0f, volumeWidthLevel);
                }

                float newVolume = Math.min(Math.max(volumeWidthLevel + delta * (float) maxVolume, 0.0f), (float) maxVolume);

                // lastVolume keeps the unrounded float, so small moves that round to the same int
                // still update the indicator progress.
                if (newVolume != lastVolume) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) newVolume, 0);
                    updateVolumeIcon(lastVolume, newVolume);
                    lastVolume = newVolume;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Progress is the volume as a fraction of the maximum. The icon switches to mute at 0 and
         * back to the normal icon only when leaving 0, which avoids resetting the background on
         * every step.
         */
        public final void updateVolumeIcon(float previousVolume, float currentVolume) {
            volumeIndicator.setProgress(currentVolume / (float) maxVolume);
            if (currentVolume == 0.0f) {
                volumeIndicator.setBackground(DrawableRes.ic_volume_mute);
            } else if (previousVolume == 0.0f) {
                volumeIndicator.setBackground(DrawableRes.ic_volume);
            }
        }

        /**
         * A screenBrightness of -1 removes the window override, so the screen follows the system
         * brightness again after fullscreen ends.
         */
        public void resetBrightness() {
            try {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.screenBrightness = -1.0F;
                window.setAttributes(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public VolumeBrightnessOverlay(Context context) {
            super(context);
            setBackgroundColor(Color.BLACK);
            // The indicator is added first. Later views are inserted at index 0, so they draw
            // beneath it.
            createIndicator();
            try {
                screenWidth = DisplayUtils.getDisplayWidth(context);
                gestureDetector = new GestureDetector(context, new OverlayGestureListener());
                // The context must be an Activity. Otherwise this throws, the exception is caught,
                // and window, audioManager and maxVolume stay unset.
                window = ((Activity) context).getWindow();
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
            // Touches are observed here without being intercepted, so the child video view still
            // receives them.
            gestureDetector.onTouchEvent(motionEvent);
            // Action 3 is MotionEvent.ACTION_CANCEL. Either ending of the gesture clears the
            // captured start levels and hides the indicator.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == 3) {
                hideIndicators();
            }
            return super.onInterceptTouchEvent(motionEvent);
        }

        public static int getScreenWidth(VolumeBrightnessOverlay overlay) {
            return overlay.screenWidth;
        }

        public static void adjustVolume(VolumeBrightnessOverlay overlay, float delta) {
            overlay.changeVolume(delta);
        }

        public static void adjustBrightness(VolumeBrightnessOverlay overlay, float delta) {
            overlay.changeBrightness(delta);
        }

    }

    /**
     * Decodes the poster once and caches it. On OutOfMemoryError it returns null and tries again
     * on the next call.
     */
    public Bitmap getDefaultPoster() {
        if (defaultPoster == null) {
            try {
                defaultPoster = BitmapFactory.decodeResource(activity.getResources(), DrawableRes.ic_default_video_poster);
            } catch (OutOfMemoryError ignored) {
            }
        }
        return defaultPoster;
    }

    public void showCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        try {
            // The callback tested and called here is the incoming parameter. If a custom view is
            // already shown, the new request is declined at once by reporting it hidden.
            if (customView != null && customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }

            try {
                view.setKeepScreenOn(true);
            } catch (SecurityException e) {
            }

            if (overlay == null) {
                overlay = new VolumeBrightnessOverlay(activity);
            }

            overlay.setVisibility(View.VISIBLE);
            overlay.bringToFront();

            // Index 0 keeps the video beneath the overlay's indicator.
            overlay.addView(view, 0, layoutParams);
            rootLayout.addView(overlay, layoutParams);

            // The window is switched before customView is set, so setFullscreen's entering branch
            // does not touch the custom view.
            setFullscreen(true);

            customView = view;
            this.customViewCallback = customViewCallback;

            // Completion hooks are attached only when the view is a FrameLayout whose focused
            // child is a VideoView. Other players never trigger hideCustomView through completion.
            if (view instanceof FrameLayout && ((FrameLayout) view).getFocusedChild() instanceof VideoView) {
                videoView = (VideoView) ((FrameLayout) view).getFocusedChild();
                videoView.setOnErrorListener(new VideoPlaybackListener());
                videoView.setOnCompletionListener(new VideoPlaybackListener());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View getLoadingView() {
        return null;
    }

    /**
     * Teardown mirrors showCustomView. The window is restored first, and the callback is told only
     * after the overlay leaves the root layout. The brightness override is cleared and the held
     * view and VideoView listeners are released, so the next showCustomView starts fresh.
     */
    public void hideCustomView() {
        try {
            if (customView != null && isFullscreen) {

                try {
                    customView.setKeepScreenOn(false);
                } catch (SecurityException ignored) {
                }

                // This runs while customView is still set, so the leaving branch resets the view's
                // own system UI flags.
                setFullscreen(false);

                rootLayout.removeView(overlay);

                customViewCallback.onCustomViewHidden();

                overlay.removeView(customView);
                overlay.setVisibility(View.GONE);
                overlay.resetBrightness();

                customView = null;

                if (videoView != null) {
                    videoView.setOnErrorListener(null);
                    videoView.setOnCompletionListener(null);
                    videoView = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The root layout becomes the parent of the view tagged full_video_screen_container when that
     * parent is a FrameLayout, otherwise the tagged view itself. Any failure, such as no view
     * carrying that tag, falls back to the window's decor view.
     */
    public FullscreenVideoHelper(Activity activity) {
        this.activity = activity;

        try {
            View decorView = activity.getWindow().getDecorView();
            FrameLayout webFrameLayout = (FrameLayout) decorView.findViewWithTag("full_video_screen_container");
            rootLayout = webFrameLayout.getParent() instanceof FrameLayout ? (FrameLayout) webFrameLayout.getParent() : webFrameLayout;
        } catch (Exception e) {
            rootLayout = (FrameLayout) activity.getWindow().getDecorView();
            e.printStackTrace();
        }

        layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Flags are set both on the window attributes and on the decor view. The attributes are
     * written back once at the end, so both branches take effect there.
     */
    public final void setFullscreen(boolean fullscreen) {
        isFullscreen = fullscreen;

        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        WindowManager.LayoutParams attrs = window.getAttributes();

        if (fullscreen) {
            // Saved before the immersive flags are added, so leaving fullscreen restores exactly
            // the earlier decor flags.
            systemUiVisibility = decorView.getSystemUiVisibility();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;

            attrs.systemUiVisibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(systemUiVisibility
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
            // Video is forced to landscape. Leaving fullscreen hands orientation back to the user
            // setting, not to whatever it was before.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            restoreOrientation = true;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.systemUiVisibility &= ~(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);

            decorView.setSystemUiVisibility(systemUiVisibility);

            if (restoreOrientation)
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

            if (customView != null) {
                customView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }

        window.setAttributes(attrs);
    }
}
