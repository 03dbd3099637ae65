package com.galrovex.subahoraigowripanchangam;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The app's start here: opens the home screen under Robolectric on the real clock and prints what it shows.
// Not a test (surefire's default run leaves it out): mvn -q test -Dtest=HomeScreenRunner
@RunWith(RobolectricTestRunner.class)
public class HomeScreenRunner {

    @Test
    public void start() {
        // setup() runs create, start and resume, so the views hold what the home screen shows now.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] ids = {R.id.dateTextView, R.id.weekDayTextView, R.id.timeTextView,
                R.id.horaiStrTextView, R.id.horaiTextView, R.id.kalamStrTextView, R.id.kalamTextView,
                R.id.subaHoriStrTextView, R.id.subaHoriTextView,
                R.id.subaHoriKariyankalStrTextView, R.id.subaHoriKariyankalTextView,
                R.id.gowriPanchangamStrTextView, R.id.gowriPanchangamTextView};
        for (int id : ids) {
            // One line a view, in the order of ids; a missing view or one that is not a TextView
            // ends the run.
            System.out.println(((TextView) activity.findViewById(id)).getText());
        }
    }
}
