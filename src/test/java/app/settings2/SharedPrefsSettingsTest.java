package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
// MetaApplication is still left out of the build (see README): a plain Application hosts this store.
@Config(application = Application.class)
public class SharedPrefsSettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void newsPageAdvancesOnlyWithinFiveMinutesOfTheLastRequest() {
        SharedPrefsSettings settings = new SharedPrefsSettings(context);
        assertEquals(1, settings.getNextPage("recommend"));
        settings.setPage("recommend", 3);
        settings.setRequestTime("recommend");
        assertEquals(4, new SharedPrefsSettings(context).getNextPage("recommend"));
        assertEquals(1, settings.getNextPage("video"));
    }

    @Test
    public void weatherToggleIsKeptAcrossInstances() {
        new SharedPrefsSettings(context).setWeatherToggle(false);
        assertFalse(new SharedPrefsSettings(context).isWeatherToggle());
    }
}
