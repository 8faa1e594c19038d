package app.dialog;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.download.FileUtils2;
import media.MediaItem;

/**
 * The list of videos found on the page (title, duration, size); a tap plays the video in the
 * player.
 */
public class VideoDialog {
    public final Activity activity;
    public final List<MediaItem> videos = new ArrayList<>();

    public VideoDialog(Activity activity, List videoList) {
        this.activity = activity;
        if (videoList != null) {
            for (Object item : videoList) {
                if (item instanceof MediaItem) {
                    videos.add((MediaItem) item);
                }
            }
        }
    }

    public void show() {
        if (videos.isEmpty()) {
            return;
        }
        CharSequence[] lines = new CharSequence[videos.size()];
        for (int i = 0; i < videos.size(); i++) {
            MediaItem item = videos.get(i);
            StringBuilder line = new StringBuilder(TextUtils.isEmpty(item.getTitle()) ? item.getUrl() : item.getTitle());
            if (!TextUtils.isEmpty(item.getDuration())) {
                line.append("  ").append(item.getDuration());
            }
            if (!TextUtils.isEmpty(item.getSize())) {
                line.append("  ").append(item.getSize());
            }
            lines[i] = line;
        }
        new AlertDialog.Builder(activity)
                .setItems(lines, (dialog, which) -> {
                    MediaItem item = videos.get(which);
                    FileUtils2.playMedia(activity, item.getTitle(), item.getUrl(), false);
                })
                .show();
    }
}
