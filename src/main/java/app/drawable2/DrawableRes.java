package app.drawable2;

import com.braranor.browser.R;

/**
 * The DKPlayer drawables used for the picture-in-picture actions, each read from R.drawable of
 * the generated R with the same name.
 */
public abstract class DrawableRes {
    public static int dkplayer_ic_action_pause = R.drawable.dkplayer_ic_action_pause;
    public static int dkplayer_ic_action_play_arrow = R.drawable.dkplayer_ic_action_play_arrow;
    public static int dkplayer_ic_action_replay = R.drawable.dkplayer_ic_action_replay;
}
