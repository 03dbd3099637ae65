package com.galrovex.subahoraigowripanchangam;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

// The activities read Calendar.getInstance(), the JVM's real clock: a default time zone whose
// offset from that clock puts the wall clock at the wanted weekday and time (undo with TimeZone.setDefault(null)).
final class WallClock {

    private WallClock() {
    }

    // returns a UTC calendar whose fields are the wall clock's
    static Calendar set(int dayOfWeek, int hour, int minute) {
        long now = System.currentTimeMillis();
        Calendar wall = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        wall.setTimeInMillis(now);
        wall.set(Calendar.HOUR_OF_DAY, hour);
        wall.set(Calendar.MINUTE, minute);
        // Seconds at 20 leave 40 real seconds before the shown minute rolls over.
        wall.set(Calendar.SECOND, 20);
        wall.set(Calendar.MILLISECOND, 0);
        wall.add(Calendar.DAY_OF_MONTH, dayOfWeek - wall.get(Calendar.DAY_OF_WEEK));
        // The shift stays within a week, under 6.1e8 ms, so it fits an int; SimpleTimeZone adds no
        // daylight saving.
        TimeZone.setDefault(new SimpleTimeZone((int) (wall.getTimeInMillis() - now), "wall"));
        return wall;
    }
}
