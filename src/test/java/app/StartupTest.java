package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norsaVia.seltetec.activity.ChooseModelMainActivityScreen;
import com.norsaVia.seltetec.activity.GptIntro_ActivityScreen_1;
import com.norsaVia.seltetec.activity.SplashActivity;
import com.norsaVia.seltetec.activity.start_Screen;

import org.junit.Test;

/** Jobs 1-5: the splash walks through to the next screen with its settings, ads and messages. */
public class StartupTest extends AppTestCase {

    @Test
    public void offlineStartOpensTheStartScreen() {
        offline();
        open(SplashActivity.class);
        assertEquals(start_Screen.class.getName(), startedClass(nextStarted()));
    }

    @Test
    public void nextScreenFollowsTheExtraScreenAndStartSettings() {
        offline();
        // A stored location that no list names keeps the extra screens on.
        settings("key_show_extra_screens", true, "my_country", "US", "my_state", "CA", "my_city", "San Jose");
        open(SplashActivity.class);
        assertEquals(GptIntro_ActivityScreen_1.class.getName(), startedClass(nextStarted()));

        settings("key_show_extra_screens", false, "key_show_start", false);
        open(SplashActivity.class);
        assertEquals(ChooseModelMainActivityScreen.class.getName(), startedClass(nextStarted()));
        assertNull(nextStarted());
    }
}
