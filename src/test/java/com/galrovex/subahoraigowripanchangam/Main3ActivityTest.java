/*
 * Drives the search screen under Robolectric. It fixes the wall clock with WallClock.set, checks
 * the default selections and results, then changes the weekday and time spinners, presses search
 * and rechecks. A final step selects the placeholder weekday. A second test round-trips minutes
 * through getTime and getMinutes. The helpers read text views and table cells and find the horai
 * table as the first child of the result layout.
 */
package com.galrovex.subahoraigowripanchangam;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {

    @After
    public void restoreTimeZone() {
        // WallClock.set replaces the JVM-wide default zone; passing null restores the startup
        // default so later tests see the real clock again.
        java.util.TimeZone.setDefault(null);
    }

    private static String text(Main3Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static TableLayout horaiTable(Main3Activity activity) {
        // The horai table is taken as the first child of the result layout; if that layout is
        // empty, the cast fails.
        return (TableLayout) ((LinearLayout) activity.findViewById(R.id.searchResultLinearLayout)).getChildAt(0);
    }

    private static String cell(TableLayout table, int row, int column) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    private static void select(Main3Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
    }

    @Test
    public void searchScreenShowsTheSlotsOfTheChosenDayAndTimeRange() {
        // it opens on today's weekday, from 12:00 AM to midnight
        WallClock.set(Calendar.MONDAY, 9, 0);
        Main3Activity search = Robolectric.buildActivity(Main3Activity.class).setup().get();
        // The weekday spinner's positions match Calendar's weekday numbers (Sunday is 1, Monday
        // 2), which leaves position 0 for the placeholder used at the end.
        assertEquals(Calendar.MONDAY, ((Spinner) search.findViewById(R.id.kelamaiSpinner)).getSelectedItemPosition());
        assertEquals(0, ((Spinner) search.findViewById(R.id.startTimeSpinner)).getSelectedItemPosition());
        assertEquals(0, ((Spinner) search.findViewById(R.id.endTimeSpinner)).getSelectedItemPosition());
        assertEquals("07:30 AM - 09:00 AM", text(search, R.id.raguKalamTextView));
        assertEquals("10:30 AM - 12:00 PM", text(search, R.id.yamakandaKalamTextView));
        assertEquals("01:30 PM - 03:00 PM", text(search, R.id.kulikaiKalamTextView));
        assertEquals("06:00 AM - 07:00 AM", text(search, R.id.subaHoraiTextView1));
        assertEquals("10:00 PM - 11:00 PM", text(search, R.id.subaHoraiTextView4));
        // Monday fills only four suba horai views, and the unused ones are hidden with GONE.
        assertEquals(View.GONE, search.findViewById(R.id.subaHoraiTextView5).getVisibility());
        TableLayout table = horaiTable(search);
        // One header row plus 23 hourly rows; row r holds hour r - 1, so row 23 is 10:00 PM -
        // 11:00 PM.
        assertEquals(1 + 23, table.getChildCount());
        assertEquals("12:00 AM - 01:00 AM", cell(table, 1, 0));
        assertEquals("சூரியன்", cell(table, 1, 1));
        assertEquals("10:00 PM - 11:00 PM", cell(table, 23, 0));

        // Wednesday from 9:00 AM to 12:00 PM: slots that start or end on the bounds are in
        select(search, R.id.kelamaiSpinner, Calendar.WEDNESDAY);
        // Per the assertions below, hour h sits at spinner position 1 + h, so 10 selects 9:00 AM
        // and 13 selects 12:00 PM.
        select(search, R.id.startTimeSpinner, 1 + 9);
        select(search, R.id.endTimeSpinner, 1 + 12);
        // The search runs on the button click, reading the spinner values selected above.
        search.findViewById(R.id.searchBtn).performClick();
        // Wednesday's ragu and yamakanda kalam fall outside 9:00 AM - 12:00 PM, so each shows "-",
        // while kulikai ends exactly on the upper bound and is kept.
        assertEquals("-", text(search, R.id.raguKalamTextView));
        assertEquals("-", text(search, R.id.yamakandaKalamTextView));
        assertEquals("10:30 AM - 12:00 PM", text(search, R.id.kulikaiKalamTextView));
        assertEquals("09:00 AM - 10:00 AM", text(search, R.id.subaHoraiTextView1));
        assertEquals(View.GONE, search.findViewById(R.id.subaHoraiTextView2).getVisibility());
        table = horaiTable(search);
        // Three rows, 9-10, 10-11 and 11-12; the last one ends on the 12:00 PM bound and is kept.
        assertEquals(1 + 3, table.getChildCount());
        assertEquals("09:00 AM - 10:00 AM", cell(table, 1, 0));
        assertEquals("குரு", cell(table, 1, 1));
        assertEquals("11:00 AM - 12:00 PM", cell(table, 3, 0));

        // the placeholder as weekday: a toast and no table
        select(search, R.id.kelamaiSpinner, 0);
        search.findViewById(R.id.searchBtn).performClick();
        assertEquals("Select the value", ShadowToast.getTextOfLatestToast());
        // The earlier result table is removed, so the layout has no children at all.
        assertEquals(0, ((LinearLayout) search.findViewById(R.id.searchResultLinearLayout)).getChildCount());
    }

    @Test
    public void spinnerTimesReadBackAsTheirMinutes() {
        Main3Activity search = Robolectric.buildActivity(Main3Activity.class).setup().get();
        // getTime takes minutes since midnight and gives 12-hour text: 0 is 12:00 AM and 720 is
        // 12:00 PM.
        assertEquals("12:00 AM", search.getTime(0));
        assertEquals("12:00 PM", search.getTime(12 * 60));
        // Covers the 24 whole hours, 0 to 1380 minutes; minutes inside an hour are not
        // round-tripped.
        for (int minutes = 0; minutes < 24 * 60; minutes += 60) {
            assertEquals(minutes, search.getMinutes(search.getTime(minutes)));
        }
    }
}
