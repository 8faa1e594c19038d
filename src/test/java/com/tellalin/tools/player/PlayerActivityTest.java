package com.tellalin.tools.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tellalin.tools.player.database.PlayInfoRepository;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import xyz.doikki.videoplayer.player.VideoView;

/** The player plays a media URL, and a second start of the same URL resumes at the stored position. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    private static final String URL = "http://127.0.0.1/media/clip.mp4";

    @Before
    public void setUp() {
        PlayInfoRepository.instance = null;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(120000, 0));
    }

    private static ActivityController<PlayerActivity> play() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("title", "clip").putExtra("url", URL).putExtra("internal", true);
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return player;
    }

    @Test
    public void playsTheUrlAndASecondStartResumesAtTheStoredPosition() {
        ActivityController<PlayerActivity> first = play();
        VideoView video = first.get().videoView;
        assertTrue(video.isPlaying());
        video.seekTo(40000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        first.pause().stop().destroy();

        VideoView again = play().get().videoView;
        assertTrue(again.isPlaying());
        // The stored position less the 5 s rewind.
        long at = again.getCurrentPosition();
        assertTrue("resumed at " + at, at >= 35000 && at < 36000);
    }
}
