/*
 * Checks moves between the three screens and the back-press exit guard. assertMenuOpens builds a
 * screen and fills a RoboMenu through its own onCreateOptionsMenu. It then fires one item and
 * checks the class of the next started activity and that the source is finishing. The back-press
 * test advances the main looper clock to find when the one-press flag clears. pressedOnce reads
 * each screen's flag field directly.
 */
package com.galrovex.subahoraigowripanchangam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    // picks the item from the screen's own options menu and checks where it leads
    private static void assertMenuOpens(Class<? extends Activity> from, int itemId, Class<? extends Activity> to) {
        // A new activity is built for each check, because a checked screen is left finishing.
        Activity activity = Robolectric.buildActivity(from).setup().get();
        // RoboMenu is Robolectric's in-memory Menu, so the screen's menu can be inflated without
        // an action bar.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // The item id must be in the inflated menu, since findItem returns null for an id it does
        // not hold.
        activity.onOptionsItemSelected(menu.findItem(itemId));
        // getNextStartedActivity gives the intent most recently recorded by the shadow, or null if
        // none was started.
        assertEquals(to.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The source finishes, so screens replace each other instead of stacking.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuMovesBetweenTheScreens() {
        assertMenuOpens(MainActivity.class, R.id.action_list, Main2Activity.class);
        assertMenuOpens(MainActivity.class, R.id.action_search, Main3Activity.class);
        assertMenuOpens(Main2Activity.class, R.id.home, MainActivity.class);
        assertMenuOpens(Main2Activity.class, R.id.action_search, Main3Activity.class);
        assertMenuOpens(Main3Activity.class, R.id.home, MainActivity.class);
        assertMenuOpens(Main3Activity.class, R.id.action_list, Main2Activity.class);
    }

    // a second press within two seconds would end the process, so none is made
    @Test
    public void firstBackPressAsksForAnotherWithinTwoSeconds() {
        // All three screens are built first, and each keeps its own one-press flag.
        Activity[] screens = {
                Robolectric.buildActivity(MainActivity.class).setup().get(),
                Robolectric.buildActivity(Main2Activity.class).setup().get(),
                Robolectric.buildActivity(Main3Activity.class).setup().get()};
        for (Activity screen : screens) {
            // Clears earlier toasts so the latest one comes from this screen's press.
            ShadowToast.reset();
            screen.onBackPressed();
            assertEquals("Press again to exit.", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
            assertTrue(pressedOnce(screen));
            // idleFor moves the paused main looper's clock forward and runs tasks that fall due;
            // at 1999 ms the flag is still set.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
            assertTrue(pressedOnce(screen));
            // One more millisecond reaches 2000 ms, and the flag has cleared by the next check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertFalse(pressedOnce(screen));
        }
    }

    /**
     * Any activity that is neither MainActivity nor Main2Activity is cast to Main3Activity, so
     * another screen type would throw ClassCastException.
     */
    private static boolean pressedOnce(Activity screen) {
        if (screen instanceof MainActivity) {
            return ((MainActivity) screen).doubleBackToExitPressedOnce;
        }
        if (screen instanceof Main2Activity) {
            return ((Main2Activity) screen).doubleBackToExitPressedOnce;
        }
        return ((Main3Activity) screen).doubleBackToExitPressedOnce;
    }
}
