package factory;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * The player engine for the video player: DKPlayer's bundled android.media.MediaPlayer engine.
 */
public abstract class VideoPlayerFactory {
    public static PlayerFactory create() {
        return AndroidMediaPlayerFactory.create();
    }
}
