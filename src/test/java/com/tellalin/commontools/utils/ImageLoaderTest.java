package com.tellalin.commontools.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tellalin.commontools.glidemodel.apkiconloader.ApkIcon;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.resources2.DrawableIds2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An APK file's icon reaches an ImageView through the Glide loader the app registers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderTest {

    @Test
    public void apkIconIsLoadedFromTheFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The resource package aapt builds is an APK without code: manifest, icon and resources.
        File apk = new File(app.getCacheDir(), "test.apk");
        Files.copy(new File(System.getProperty("basedir", "."), "target/resources.ap_").toPath(), apk.toPath(),
                StandardCopyOption.REPLACE_EXISTING);

        ImageView view = new ImageView(app);
        // Sized as a list row's icon is; Glide waits for a size before it loads.
        view.setLayoutParams(new ViewGroup.LayoutParams(96, 96));
        ImageLoader.loadApkIcon(app, new ApkIcon(apk.getAbsolutePath()), DrawableIds2.app_download_close, view);
        shadowOf(Looper.getMainLooper()).idle();
        Drawable placeholder = view.getDrawable();
        for (int i = 0; i < 600 && view.getDrawable() == placeholder; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(view.getDrawable());
        assertNotSame(placeholder, view.getDrawable());
    }
}
