/*
 * Opens the home screen at chosen wall-clock times under Robolectric. It checks the date, weekday
 * and time shown, and the horai, kalam, suba horai, kariyangal and gowri panchangam values for
 * that moment. openAt fixes the clock with WallClock.set and builds a fresh activity. The @After
 * hook restores the default time zone afterwards. The cases include times before 6 AM, whose slots
 * come from the previous weekday.
 */
package com.galrovex.subahoraigowripanchangam;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The label shown in subaHoriTextView while the time is inside a suba horai; outside one the
     * view shows "-".
     */
    private static final String SUBA_HORAI = "சுபஹோரை நேரம்";

    @After
    public void restoreTimeZone() {
        // WallClock.set changes the JVM-wide default zone; null restores the startup default so it
        // does not leak into other tests.
        java.util.TimeZone.setDefault(null);
    }

    /**
     * The zone is set before the activity is built because the screen reads the clock during
     * setup(); each call gives a new activity.
     */
    private MainActivity openAt(int dayOfWeek, int hour, int minute) {
        WallClock.set(dayOfWeek, hour, minute);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeScreenShowsTheSlotsOfTheTimeNow() {
        // Monday 2:05 PM: kuligai 1:30 - 3:00 PM, outside every suba horai
        Calendar wall = WallClock.set(Calendar.MONDAY, 14, 5);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Calendar.MONTH is zero-based, hence the + 1; the UTC calendar from WallClock.set holds
        // the same fields the screen sees.
        assertEquals(wall.get(Calendar.DAY_OF_MONTH) + " - " + (wall.get(Calendar.MONTH) + 1) + " - " + wall.get(Calendar.YEAR),
                text(home, R.id.dateTextView));
        assertEquals("திங்கள்", text(home, R.id.weekDayTextView));
        // 14:05 is shown as 12-hour time with no leading zero on the hour.
        assertEquals("2:05 PM", text(home, R.id.timeTextView));
        assertEquals("சனி", text(home, R.id.horaiTextView));
        assertEquals("குளிகை", text(home, R.id.kalamTextView));
        assertEquals("-", text(home, R.id.subaHoriTextView));
        assertEquals("-", text(home, R.id.subaHoriKariyankalTextView));
        assertEquals("சுகம்", text(home, R.id.gowriPanchangamTextView));

        // Tuesday 10:40 AM: a suba horai with its kariyangal, and no kalam
        home = openAt(Calendar.TUESDAY, 10, 40);
        assertEquals("10:40 AM", text(home, R.id.timeTextView));
        assertEquals("-", text(home, R.id.kalamTextView));
        assertEquals(SUBA_HORAI, text(home, R.id.subaHoriTextView));
        assertEquals("ஆபரேஷன் சிகிச்சை செய்ய, ஆயுதஞ் செய்ய, யந்திரம் தயாரிக்க.", text(home, R.id.subaHoriKariyankalTextView));

        // Sunday 11:30 PM: the keys that end at midnight
        home = openAt(Calendar.SUNDAY, 23, 30);
        assertEquals("11:30 PM", text(home, R.id.timeTextView));
        assertEquals("சந்திரன்", text(home, R.id.horaiTextView));
        assertEquals(SUBA_HORAI, text(home, R.id.subaHoriTextView));
        assertEquals("விசம்", text(home, R.id.gowriPanchangamTextView));

        // Wednesday 12:20 AM: the hour after midnight shows as 12; before 6 AM the slots are Tuesday's
        home = openAt(Calendar.WEDNESDAY, 0, 20);
        assertEquals("12:20 AM", text(home, R.id.timeTextView));
        // At 12:20 AM on Wednesday the horai is taken from Tuesday's row.
        assertEquals("சந்திரன்", text(home, R.id.horaiTextView));
        assertEquals("ரோக", text(home, R.id.gowriPanchangamTextView));

        // Sunday 3:10 AM: the slots are Saturday's
        home = openAt(Calendar.SUNDAY, 3, 10);
        // At 3:10 AM on Sunday the horai comes from Saturday's row; compare Monday 2:05 PM above,
        // which also shows this horai.
        assertEquals("சனி", text(home, R.id.horaiTextView));
        assertEquals("அமுத", text(home, R.id.gowriPanchangamTextView));
    }
}
