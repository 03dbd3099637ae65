/*
 * Shows, for the device's current date and time, the weekday name in Tamil, the time, and four
 * lookups from fixed per-weekday tables: the horai, the kalam, the auspicious-hour window with its
 * suggested activities, and the Gowri Panchangam slot. onCreate builds each table as a JSONObject
 * keyed by day index 0-6, whose entries map "start-end" ranges in minutes since midnight to
 * labels. It picks the day's table and passes it, with the current minute count, to getObjValue,
 * which returns the matching label or "-". It then loads a banner ad and calls
 * setBannerMarginBottom, which resizes the top layout to leave room for the banner and the system
 * bars. The options menu opens two other activities, and back must be pressed twice within two
 * seconds to exit.
 */
package com.galrovex.subahoraigowripanchangam;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Calendar;
import java.util.Iterator;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * Each "Str" view holds a caption and its partner holds the value; both texts are set in code
     * in onCreate, and all views are bound there before any text is set.
     */
    TextView dateTextView, weekDayTextView, weekDayStrTextView, timeTextView, horaiStrTextView, horaiTextView, kalamStrTextView,
            kalamTextView, subaHoriStrTextView, subaHoriTextView, gowriPanchangamStrTextView,
            gowriPanchangamTextView, subaHoriKariyankalStrTextView, subaHoriKariyankalTextView;

    /**
     * Assigned first thing in onCreate; getDpToPxFlt and setBannerMarginBottom read resources
     * through it, so neither may run before that assignment.
     */
    Context context;
    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later; a second press
     * while it is true exits the app.
     */
    boolean doubleBackToExitPressedOnce = false;
    private InterstitialAd mInterstitialAd;
    /**
     * Banner view, bound and given a request in onCreate's ad block.
     */
    private AdView mAdView;



    /**
     * Everything is computed once here, and nothing in this class updates the views afterwards, so
     * the displayed time and lookups reflect the moment the activity was created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Stored before any lookup, because getDpToPxFlt is called further down and depends on
        // this field.
        context = this;

        // These lookups sit outside the try block, but the setText calls inside it assume every id
        // exists in activity_main; a missing id ends in a caught NullPointerException that is only
        // logged.
        dateTextView = findViewById(R.id.dateTextView);
        weekDayTextView = findViewById(R.id.weekDayTextView);
        weekDayStrTextView = findViewById(R.id.weekDayStrTextView);
        timeTextView = findViewById(R.id.timeTextView);
        horaiStrTextView = findViewById(R.id.horaiStrTextView);
        horaiTextView = findViewById(R.id.horaiTextView);
        kalamStrTextView = findViewById(R.id.kalamStrTextView);
        kalamTextView = findViewById(R.id.kalamTextView);
        subaHoriStrTextView = findViewById(R.id.subaHoriStrTextView);
        subaHoriTextView = findViewById(R.id.subaHoriTextView);
        gowriPanchangamStrTextView = findViewById(R.id.gowriPanchangamStrTextView);
        gowriPanchangamTextView = findViewById(R.id.gowriPanchangamTextView);
        subaHoriKariyankalTextView = findViewById(R.id.subaHoriKariyankalTextView);
        subaHoriKariyankalStrTextView = findViewById(R.id.subaHoriKariyankalStrTextView);


        //Sunday-1
        //Monday-2
        //Tuesday-3
        //Wednesday-4
        //Thursday-5
        //Friday-6
        //Saturday-7

        try {

            // The calendar is read once, so the date, the displayed time and the minute count all
            // describe the same instant in the device's default time zone.
            Calendar cal = Calendar.getInstance();

            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is the input getWeekDay
            // expects; subtracting one gives the table keys "0" to "6".
            int weekDay = cal.get(Calendar.DAY_OF_WEEK);
            String str_weekDay = getWeekDay(weekDay);

            int day = cal.get(Calendar.DAY_OF_MONTH);
            int month = cal.get(Calendar.MONTH);
            // Calendar.MONTH is zero-based, so January reads 0 and is shown as 1.
            month = month+1;
            int year = cal.get(Calendar.YEAR);

            // No zero padding is applied: day 5 of month index 2 becomes "5 - 3 - " followed by
            // the year.
            String date = day+" - "+month+" - "+year;


            // HOUR_OF_DAY (0-23) feeds the minute count used for every lookup; HOUR (0-11) and
            // AM_PM only build the displayed time.
            int hour24hrs = cal.get(Calendar.HOUR_OF_DAY);
            int hour = cal.get(Calendar.HOUR);
            int minutes = cal.get(Calendar.MINUTE);
            int ampm = cal.get(Calendar.AM_PM);

            // AM_PM is 0 before noon and 1 from noon onwards.
            String str_ampm = ampm == 0 ? "AM" : "PM";
            // Pads single-digit minutes, so 7 becomes "07" and 10:07 is not shown as 10:7.
            String str_minutes = minutes < 10 ? "0"+minutes : minutes+"";

            // Calendar.HOUR is 0 at noon and midnight; show 12 instead
            String currTime = (hour == 0 ? 12 : hour) + ":" + str_minutes  + " " + str_ampm;

            dateTextView.setText(date);
            weekDayTextView.setText(str_weekDay);
            // The leading space separates this suffix from the weekday name set just above.
            weekDayStrTextView.setText(" கிழமை");
            timeTextView.setText(currTime);


            //to set elevation to card. /supported android 5 and above.
            float px = getDpToPxFlt(20);
            CardView horaiTableRl = findViewById(R.id.resultCardView1);
            // setElevation exists only from API 21, so older devices skip both elevation calls.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
                horaiTableRl.setElevation(px);
                horaiTableRl.setMaxCardElevation(px);
            }


            // Horai table: each day index from 0 (Sunday) to 6 (Saturday) gets 24 one-hour ranges
            // that start at 360 (6 AM) and wrap past midnight to "300-360". Together they cover
            // all 1440 minutes. The range ending at midnight is written "1380-0", and getObjValue
            // reads that 0 as 1440.
            JSONObject horaiObj = new JSONObject();
            JSONObject value0 = new JSONObject();
            value0.put("360-420", "சூரியன்");
            value0.put("420-480", "சுக்கிரன்");
            value0.put("480-540", "புதன்");
            value0.put("540-600", "சந்திரன்");
            value0.put("600-660", "சனி");
            value0.put("660-720", "குரு");
            value0.put("720-780", "செவ்வாய்");
            value0.put("780-840", "சூரியன்");
            value0.put("840-900", "சுக்கிரன்");
            value0.put("900-960", "புதன்");
            value0.put("960-1020", "சந்திரன்");
            value0.put("1020-1080", "சனி");
            value0.put("1080-1140", "குரு");
            value0.put("1140-1200", "செவ்வாய்");
            value0.put("1200-1260", "சூரியன்");
            value0.put("1260-1320", "சுக்கிரன்");
            value0.put("1320-1380", "புதன்");
            value0.put("1380-0", "சந்திரன்");
            value0.put("0-60", "சனி");
            value0.put("60-120", "குரு");
            value0.put("120-180", "செவ்வாய்");
            value0.put("180-240", "சூரியன்");
            value0.put("240-300", "சுக்கிரன்");
            value0.put("300-360", "புதன்");
            // Each day's table is stored under its index as a string because JSONObject keys are
            // strings; the lookups below use String.valueOf(tableDay) to match.
            horaiObj.put("0", value0);


            JSONObject value1 = new JSONObject();
            value1.put("360-420", "சந்திரன்");
            value1.put("420-480", "சனி");
            value1.put("480-540", "குரு");
            value1.put("540-600", "செவ்வாய்");
            value1.put("600-660", "சூரியன்");
            value1.put("660-720", "சுக்கிரன்");
            value1.put("720-780", "புதன்");
            value1.put("780-840", "சந்திரன்");
            value1.put("840-900", "சனி");
            value1.put("900-960", "குரு");
            value1.put("960-1020", "செவ்வாய்");
            value1.put("1020-1080", "சூரியன்");
            value1.put("1080-1140", "சுக்கிரன்");
            value1.put("1140-1200", "புதன்");
            value1.put("1200-1260", "சந்திரன்");
            value1.put("1260-1320", "சனி");
            value1.put("1320-1380", "குரு");
            value1.put("1380-0", "செவ்வாய்");
            value1.put("0-60", "சூரியன்");
            value1.put("60-120", "சுக்கிரன்");
            value1.put("120-180", "புதன்");
            value1.put("180-240", "சந்திரன்");
            value1.put("240-300", "சனி");
            value1.put("300-360", "குரு");
            horaiObj.put("1", value1);


            JSONObject value2 = new JSONObject();
            value2.put("360-420", "செவ்வாய்");
            value2.put("420-480", "சூரியன்");
            value2.put("480-540", "சுக்கிரன்");
            value2.put("540-600", "புதன்");
            value2.put("600-660", "சந்திரன்");
            value2.put("660-720", "சனி");
            value2.put("720-780", "குரு");
            value2.put("780-840", "செவ்வாய்");
            value2.put("840-900", "சூரியன்");
            value2.put("900-960", "சுக்கிரன்");
            value2.put("960-1020", "புதன்");
            value2.put("1020-1080", "சந்திரன்");
            value2.put("1080-1140", "சனி");
            value2.put("1140-1200", "குரு");
            value2.put("1200-1260", "செவ்வாய்");
            value2.put("1260-1320", "சூரியன்");
            value2.put("1320-1380", "சுக்கிரன்");
            value2.put("1380-0", "புதன்");
            value2.put("0-60", "சந்திரன்");
            value2.put("60-120", "சனி");
            value2.put("120-180", "குரு");
            value2.put("180-240", "செவ்வாய்");
            value2.put("240-300", "சூரியன்");
            value2.put("300-360", "சுக்கிரன்");
            horaiObj.put("2", value2);


            JSONObject value3 = new JSONObject();
            value3.put("360-420", "புதன்");
            value3.put("420-480", "சந்திரன்");
            value3.put("480-540", "சனி");
            value3.put("540-600", "குரு");
            value3.put("600-660", "செவ்வாய்");
            value3.put("660-720", "சூரியன்");
            value3.put("720-780", "சுக்கிரன்");
            value3.put("780-840", "புதன்");
            value3.put("840-900", "சந்திரன்");
            value3.put("900-960", "சனி");
            value3.put("960-1020", "குரு");
            value3.put("1020-1080", "செவ்வாய்");
            value3.put("1080-1140", "சூரியன்");
            value3.put("1140-1200", "சுக்கிரன்");
            value3.put("1200-1260", "புதன்");
            value3.put("1260-1320", "சந்திரன்");
            value3.put("1320-1380", "சனி");
            value3.put("1380-0", "குரு");
            value3.put("0-60", "செவ்வாய்");
            value3.put("60-120", "சூரியன்");
            value3.put("120-180", "சுக்கிரன்");
            value3.put("180-240", "புதன்");
            value3.put("240-300", "சந்திரன்");
            value3.put("300-360", "சனி");
            horaiObj.put("3", value3);


            JSONObject value4 = new JSONObject();
            value4.put("360-420", "குரு");
            value4.put("420-480", "செவ்வாய்");
            value4.put("480-540", "சூரியன்");
            value4.put("540-600", "சுக்கிரன்");
            value4.put("600-660", "புதன்");
            value4.put("660-720", "சந்திரன்");
            value4.put("720-780", "சனி");
            value4.put("780-840", "குரு");
            value4.put("840-900", "செவ்வாய்");
            value4.put("900-960", "சூரியன்");
            value4.put("960-1020", "சுக்கிரன்");
            value4.put("1020-1080", "புதன்");
            value4.put("1080-1140", "சந்திரன்");
            value4.put("1140-1200", "சனி");
            value4.put("1200-1260", "குரு");
            value4.put("1260-1320", "செவ்வாய்");
            value4.put("1320-1380", "சூரியன்");
            value4.put("1380-0", "சுக்கிரன்");
            value4.put("0-60", "புதன்");
            value4.put("60-120", "சந்திரன்");
            value4.put("120-180", "சனி");
            value4.put("180-240", "குரு");
            value4.put("240-300", "செவ்வாய்");
            value4.put("300-360", "சூரியன்");
            horaiObj.put("4", value4);


            JSONObject value5 = new JSONObject();
            value5.put("360-420", "சுக்கிரன்");
            value5.put("420-480", "புதன்");
            value5.put("480-540", "சந்திரன்");
            value5.put("540-600", "சனி");
            value5.put("600-660", "குரு");
            value5.put("660-720", "செவ்வாய்");
            value5.put("720-780", "சூரியன்");
            value5.put("780-840", "சுக்கிரன்");
            value5.put("840-900", "புதன்");
            value5.put("900-960", "சந்திரன்");
            value5.put("960-1020", "சனி");
            value5.put("1020-1080", "குரு");
            value5.put("1080-1140", "செவ்வாய்");
            value5.put("1140-1200", "சூரியன்");
            value5.put("1200-1260", "சுக்கிரன்");
            value5.put("1260-1320", "புதன்");
            value5.put("1320-1380", "சந்திரன்");
            value5.put("1380-0", "சனி");
            value5.put("0-60", "குரு");
            value5.put("60-120", "செவ்வாய்");
            value5.put("120-180", "சூரியன்");
            value5.put("180-240", "சுக்கிரன்");
            value5.put("240-300", "புதன்");
            value5.put("300-360", "சந்திரன்");
            horaiObj.put("5", value5);


            JSONObject value6 = new JSONObject();
            value6.put("360-420", "சனி");
            value6.put("420-480", "குரு");
            value6.put("480-540", "செவ்வாய்");
            value6.put("540-600", "சூரியன்");
            value6.put("600-660", "சுக்கிரன்");
            value6.put("660-720", "புதன்");
            value6.put("720-780", "சந்திரன்");
            value6.put("780-840", "சனி");
            value6.put("840-900", "குரு");
            value6.put("900-960", "செவ்வாய்");
            value6.put("960-1020", "சூரியன்");
            value6.put("1020-1080", "சுக்கிரன்");
            value6.put("1080-1140", "புதன்");
            value6.put("1140-1200", "சந்திரன்");
            value6.put("1200-1260", "சனி");
            value6.put("1260-1320", "குரு");
            value6.put("1320-1380", "செவ்வாய்");
            value6.put("1380-0", "சூரியன்");
            value6.put("0-60", "சுக்கிரன்");
            value6.put("60-120", "புதன்");
            value6.put("120-180", "சந்திரன்");
            value6.put("180-240", "சனி");
            value6.put("240-300", "குரு");
            value6.put("300-360", "செவ்வாய்");
            horaiObj.put("6", value6);

            // Kalam table: three 90-minute ranges per day, so most minutes match nothing and the
            // lookup shows "-". Keys mix forms such as "990.0" and "1080". getObjValue strips ".0"
            // before parsing, so "990.0-1080" covers minutes 990 to 1079, that is 4:30 PM up to
            // just before 6 PM.
            JSONObject kalamObj = new JSONObject();

            JSONObject kalamValue0 = new JSONObject();
            kalamValue0.put("990.0-1080", "ராகு காலம்");
            kalamValue0.put("720-810.0", "எமகண்டம்");
            kalamValue0.put("900-990.0", "குளிகை");
            kalamObj.put("0", kalamValue0);

            JSONObject kalamValue1 = new JSONObject();
            kalamValue1.put("450.0-540", "ராகு காலம்");
            kalamValue1.put("630.0-720", "எமகண்டம்");
            kalamValue1.put("810.0-900", "குளிகை");
            kalamObj.put("1", kalamValue1);

            JSONObject kalamValue2 = new JSONObject();
            kalamValue2.put("900-990.0", "ராகு காலம்");
            kalamValue2.put("540-630.0", "எமகண்டம்");
            kalamValue2.put("720-810.0", "குளிகை");
            kalamObj.put("2", kalamValue2);

            JSONObject kalamValue3 = new JSONObject();
            kalamValue3.put("720-810.0", "ராகு காலம்");
            kalamValue3.put("450.0-540", "எமகண்டம்");
            kalamValue3.put("630.0-720", "குளிகை");
            kalamObj.put("3", kalamValue3);

            JSONObject kalamValue4 = new JSONObject();
            kalamValue4.put("810.0-900", "ராகு காலம்");
            kalamValue4.put("360-450.0", "எமகண்டம்");
            kalamValue4.put("540-630.0", "குளிகை");
            kalamObj.put("4", kalamValue4);

            JSONObject kalamValue5 = new JSONObject();
            kalamValue5.put("630.0-720", "ராகு காலம்");
            kalamValue5.put("900-990.0", "எமகண்டம்");
            kalamValue5.put("450.0-540", "குளிகை");
            kalamObj.put("5", kalamValue5);

            JSONObject kalamValue6 = new JSONObject();
            kalamValue6.put("540-630.0", "ராகு காலம்");
            kalamValue6.put("810.0-900", "எமகண்டம்");
            kalamValue6.put("360-450.0", "குளிகை");
            kalamObj.put("6", kalamValue6);

            // Auspicious-hour table: each day has its own number of ranges plus a "notes" entry
            // holding the suggested activities. The notes key has no hyphen, so getObjValue skips
            // it, and it is read directly further down.
            JSONObject subaHoraiObj = new JSONObject();

            JSONObject subaHoraiValue0 = new JSONObject();
            subaHoraiValue0.put("450.0-600", "சுபஹோரை நேரம்");
            subaHoraiValue0.put("840-990.0", "சுபஹோரை நேரம்");
            subaHoraiValue0.put("1260-0", "சுபஹோரை நேரம்");
            subaHoraiValue0.put("notes", "மருந்து  உண்ண, மேலோரை பேட்டி காண, பிரயாணம் செய்ய.");
            subaHoraiObj.put("0", subaHoraiValue0);


            JSONObject subaHoraiValue1 = new JSONObject();
            subaHoraiValue1.put("360-420", "சுபஹோரை நேரம்");
            subaHoraiValue1.put("720-840", "சுபஹோரை நேரம்");
            subaHoraiValue1.put("1080-1260", "சுபஹோரை நேரம்");
            subaHoraiValue1.put("1320-1380", "சுபஹோரை நேரம்");
            subaHoraiValue1.put("notes", "புதுநகை வாங்க, ஆடையுடுத்த, புதுகடை திறக்க.");
            subaHoraiObj.put("1", subaHoraiValue1);


            JSONObject subaHoraiValue2 = new JSONObject();
            subaHoraiValue2.put("630.0-660", "சுபஹோரை நேரம்");
            subaHoraiValue2.put("720-780", "சுபஹோரை நேரம்");
            subaHoraiValue2.put("990.0-1080", "சுபஹோரை நேரம்");
            subaHoraiValue2.put("1140-1200", "சுபஹோரை நேரம்");
            subaHoraiValue2.put("1320-0", "சுபஹோரை நேரம்");
            subaHoraiValue2.put("notes", "ஆபரேஷன் சிகிச்சை செய்ய, ஆயுதஞ் செய்ய, யந்திரம் தயாரிக்க.");
            subaHoraiObj.put("2", subaHoraiValue2);


            JSONObject subaHoraiValue3 = new JSONObject();
            subaHoraiValue3.put("540-600", "சுபஹோரை நேரம்");
            subaHoraiValue3.put("810.0-900", "சுபஹோரை நேரம்");
            subaHoraiValue3.put("960-1020", "சுபஹோரை நேரம்");
            subaHoraiValue3.put("1140-1320", "சுபஹோரை நேரம்");
            subaHoraiValue3.put("1380-0", "சுபஹோரை நேரம்");
            subaHoraiValue3.put("notes", "கலை பயில, கணிதாரம்பம் செய்ய, பொன் உருக்க, வித்யாரம்பம்.");
            subaHoraiObj.put("3", subaHoraiValue3);


            JSONObject subaHoraiValue4 = new JSONObject();
            subaHoraiValue4.put("540-630.0", "சுபஹோரை நேரம்");
            subaHoraiValue4.put("780-810.0", "சுபஹோரை நேரம்");
            subaHoraiValue4.put("990.0-1080", "சுபஹோரை நேரம்");
            subaHoraiValue4.put("1080-1140", "சுபஹோரை நேரம்");
            subaHoraiValue4.put("1200-1260", "சுபஹோரை நேரம்");
            subaHoraiValue4.put("notes", "மேலோரைக் காண, கடன் தீர்க்க, புதுவஸ்திரம் வாங்க.");
            subaHoraiObj.put("4", subaHoraiValue4);


            JSONObject subaHoraiValue5 = new JSONObject();
            subaHoraiValue5.put("360-540", "சுபஹோரை நேரம்");
            subaHoraiValue5.put("780-810.0", "சுபஹோரை நேரம்");
            subaHoraiValue5.put("1020-1080", "சுபஹோரை நேரம்");
            subaHoraiValue5.put("1200-1260", "சுபஹோரை நேரம்");
            subaHoraiValue5.put("1350.0-1380", "சுபஹோரை நேரம்");
            subaHoraiValue5.put("notes", "ஆபரணம் அணிய, தொழில் தொடங்க, சுபம் பேச.");
            subaHoraiObj.put("5", subaHoraiValue5);


            JSONObject subaHoraiValue6 = new JSONObject();
            subaHoraiValue6.put("420-450.0", "சுபஹோரை நேரம்");
            subaHoraiValue6.put("630.0-720", "சுபஹோரை நேரம்");
            subaHoraiValue6.put("720-780", "சுபஹோரை நேரம்");
            subaHoraiValue6.put("1020-1080", "சுபஹோரை நேரம்");
            subaHoraiValue6.put("1080-1170.0", "சுபஹோரை நேரம்");
            subaHoraiValue6.put("1260-1320", "சுபஹோரை நேரம்");
            subaHoraiValue6.put("notes", "ஆயுதம் பழக, யாத்திரை போக, வார்படஞ் செய்ய.");
            subaHoraiObj.put("6", subaHoraiValue6);

            // Gowri Panchangam table: sixteen 90-minute ranges per day, running from 360 round to
            // 360 again. They cover all 1440 minutes, so every minute of the day matches exactly
            // one range.
            JSONObject gowriPanchangamObj = new JSONObject();

            JSONObject g0 = new JSONObject();
            g0.put("360-450.0", "உத்தி");
            g0.put("450.0-540", "அமுத");
            g0.put("540-630.0", "ரோக");
            g0.put("630.0-720", "லாபம்");
            g0.put("720-810.0", "தனம்");
            g0.put("810.0-900", "சுகம்");
            g0.put("900-990.0", "சோர");
            g0.put("990.0-1080", "விசம்");
            g0.put("1080-1170.0", "தனம்");
            g0.put("1170.0-1260", "சுகம்");
            g0.put("1260-1350.0", "சோர");
            g0.put("1350.0-0", "விசம்");
            g0.put("0-90.0", "உத்தி");
            g0.put("90.0-180", "அமுத");
            g0.put("180-270.0", "ரோக");
            g0.put("270.0-360", "லாபம்");
            gowriPanchangamObj.put("0", g0);

            JSONObject g1 = new JSONObject();
            g1.put("360-450.0", "அமுத");
            g1.put("450.0-540", "விசம்");
            g1.put("540-630.0", "ரோக");
            g1.put("630.0-720", "லாபம்");
            g1.put("720-810.0", "தனம்");
            g1.put("810.0-900", "சுகம்");
            g1.put("900-990.0", "சோர");
            g1.put("990.0-1080", "உத்தி");
            g1.put("1080-1170.0", "சுகம்");
            g1.put("1170.0-1260", "சோர");
            g1.put("1260-1350.0", "உத்தி");
            g1.put("1350.0-0", "அமுத");
            g1.put("0-90.0", "விசம்");
            g1.put("90.0-180", "ரோக");
            g1.put("180-270.0", "லாபம்");
            g1.put("270.0-360", "தனம்");
            gowriPanchangamObj.put("1", g1);

            JSONObject g2 = new JSONObject();
            g2.put("360-450.0", "ரோக");
            g2.put("450.0-540", "லாபம்");
            g2.put("540-630.0", "தனம்");
            g2.put("630.0-720", "சுகம்");
            g2.put("720-810.0", "சோர");
            g2.put("810.0-900", "உத்தி");
            g2.put("900-990.0", "விசம்");
            g2.put("990.0-1080", "அமுத");
            g2.put("1080-1170.0", "சோர");
            g2.put("1170.0-1260", "உத்தி");
            g2.put("1260-1350.0", "விசம்");
            g2.put("1350.0-0", "அமுத");
            g2.put("0-90.0", "ரோக");
            g2.put("90.0-180", "லாபம்");
            g2.put("180-270.0", "தனம்");
            g2.put("270.0-360", "சுகம்");
            gowriPanchangamObj.put("2", g2);

            JSONObject g3 = new JSONObject();
            g3.put("360-450.0", "லாபம்");
            g3.put("450.0-540", "தனம்");
            g3.put("540-630.0", "சுகம்");
            g3.put("630.0-720", "சோர");
            g3.put("720-810.0", "விசம்");
            g3.put("810.0-900", "உத்தி");
            g3.put("900-990.0", "அமுத");
            g3.put("990.0-1080", "ரோக");
            g3.put("1080-1170.0", "உத்தி");
            g3.put("1170.0-1260", "அமுத");
            g3.put("1260-1350.0", "ரோக");
            g3.put("1350.0-0", "லாபம்");
            g3.put("0-90.0", "தனம்");
            g3.put("90.0-180", "சுகம்");
            g3.put("180-270.0", "சோர");
            g3.put("270.0-360", "விசம்");
            gowriPanchangamObj.put("3", g3);

            JSONObject g4 = new JSONObject();
            g4.put("360-450.0", "தனம்");
            g4.put("450.0-540", "சுகம்");
            g4.put("540-630.0", "சோர");
            g4.put("630.0-720", "உத்தி");
            g4.put("720-810.0", "அமுத");
            g4.put("810.0-900", "விசம்");
            g4.put("900-990.0", "ரோக");
            g4.put("990.0-1080", "லாபம்");
            g4.put("1080-1170.0", "அமுத");
            g4.put("1170.0-1260", "விசம்");
            g4.put("1260-1350.0", "ரோக");
            g4.put("1350.0-0", "லாபம்");
            g4.put("0-90.0", "தனம்");
            g4.put("90.0-180", "சுகம்");
            g4.put("180-270.0", "சோர");
            g4.put("270.0-360", "உத்தி");
            gowriPanchangamObj.put("4", g4);

            JSONObject g5 = new JSONObject();
            g5.put("360-450.0", "சுகம்");
            g5.put("450.0-540", "சோர");
            g5.put("540-630.0", "உத்தி");
            g5.put("630.0-720", "விசம்");
            g5.put("720-810.0", "அமுத");
            g5.put("810.0-900", "ரோக");
            g5.put("900-990.0", "லாபம்");
            g5.put("990.0-1080", "தனம்");
            g5.put("1080-1170.0", "ரோக");
            g5.put("1170.0-1260", "லாபம்");
            g5.put("1260-1350.0", "தனம்");
            g5.put("1350.0-0", "சுகம்");
            g5.put("0-90.0", "சோர");
            g5.put("90.0-180", "உத்தி");
            g5.put("180-270.0", "விசம்");
            g5.put("270.0-360", "அமுத");
            gowriPanchangamObj.put("5", g5);

            JSONObject g6 = new JSONObject();
            g6.put("360-450.0", "சோர");
            g6.put("450.0-540", "உத்தி");
            g6.put("540-630.0", "விசம்");
            g6.put("630.0-720", "அமுத");
            g6.put("720-810.0", "ரோக");
            g6.put("810.0-900", "லாபம்");
            g6.put("900-990.0", "தனம்");
            g6.put("990.0-1080", "சுகம்");
            g6.put("1080-1170.0", "லாபம்");
            g6.put("1170.0-1260", "தனம்");
            g6.put("1260-1350.0", "சுகம்");
            g6.put("1350.0-0", "சோர");
            g6.put("0-90.0", "உத்தி");
            g6.put("90.0-180", "விசம்");
            g6.put("180-270.0", "அமுத");
            g6.put("270.0-360", "ரோக");
            gowriPanchangamObj.put("6", g6);

            // Minutes since midnight, 0-1439: 10:15 PM is 22*60+15 = 1335. The tables treat a day
            // as running from 6 AM to 6 AM. Before minute 360, (weekDay+5)%7 is weekDay-2 wrapped
            // into 0-6, the previous day's index: Sunday (1) at 3 AM gives 6, Saturday's table,
            // and Monday (2) gives 0. From 6 AM on, weekDay-1 is the current day's index.
            int totalMins = (hour24hrs*60)+minutes;
            // a day's tables run from 6 AM to 6 AM, so before 6 AM the previous day's table holds the slot
            int tableDay = totalMins < 360 ? (weekDay+5)%7 : weekDay-1;

            // tableDay is always between 0 and 6, so getJSONObject finds each table. Example:
            // Wednesday (4) at 10:15 AM gives tableDay 3 and minute 615, which falls in value3's
            // "600-660" range.
            JSONObject curHoraValue = horaiObj.getJSONObject(String.valueOf(tableDay));
            String curHoraiStr = getObjValue(curHoraValue, totalMins);
            horaiTextView.setText(curHoraiStr);
            horaiStrTextView.setText("ஹோரை: ");

            JSONObject curKalamValue = kalamObj.getJSONObject(String.valueOf(tableDay));
            // The same local variable carries each lookup's result in turn; kalam ranges cover
            // only part of the day, so "-" is a normal result here.
            curHoraiStr = getObjValue(curKalamValue, totalMins);
            kalamTextView.setText(curHoraiStr);
            kalamStrTextView.setText("காலம்: ");


            JSONObject curSubaHoraiValue = subaHoraiObj.getJSONObject(String.valueOf(tableDay));
            curHoraiStr = getObjValue(curSubaHoraiValue, totalMins);
            subaHoriTextView.setText(curHoraiStr);
            subaHoriStrTextView.setText("சுபஹோரை: ");

            // The activity notes are shown only when the current minute lies in one of the day's
            // auspicious ranges; a "-" from getObjValue means no range matched, and the notes line
            // then shows "-" as well.
            String subaHoraiKariyankal = curHoraiStr.equals("-") ? "-" : curSubaHoraiValue.get("notes")+"";
            subaHoriKariyankalTextView.setText(subaHoraiKariyankal);
            subaHoriKariyankalStrTextView.setText("சுப காரியங்கள்: ");



            JSONObject curGowriPanchangamValue = gowriPanchangamObj.getJSONObject(String.valueOf(tableDay));
            // The Gowri table covers the whole day, so this lookup always finds a label.
            curHoraiStr = getObjValue(curGowriPanchangamValue, totalMins);
            gowriPanchangamTextView.setText(curHoraiStr);
            gowriPanchangamStrTextView.setText("கௌரி பஞ்சாங்கம்: ");




        }catch (Exception e){
            // Any failure while building the tables or setting text ends here; views not yet set
            // keep the text the layout gave them, and the ad block below still runs.
            Log.d("MYLOG", "ERROR :  "+e.toString());
        }


        ////ADMOB
        try {

            // The ads SDK is initialised with the app id before the banner loads; any exception
            // here is swallowed, so the screen still appears without ads.
            MobileAds.initialize(context, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

            mAdView = findViewById(R.id.adView);

            // A default request built with no extra options.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


        }catch (Exception e){}

        // Runs outside both try blocks and after setContentView, because it measures the display
        // and resizes a view from activity_main.
        setBannerMarginBottom();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both navigation items start the target activity with NEW_TASK and CLEAR_TOP and then
        // call finish(), so this activity does not stay behind the new screen. Every id, including
        // these two, still reaches the superclass, and its result is returned.
        int id = item.getItemId();
        if(id == R.id.action_list){
            Intent i = new Intent(getApplicationContext(), Main2Activity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }else if(id == R.id.action_search){
            Intent i = new Intent(getApplicationContext(), Main3Activity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // On the first press this sets the flag, shows a toast and schedules a reset after 2000
        // ms. A second press before the reset runs the normal back handling and then
        // System.exit(0). That call ends the process, so the lines after it never run in that
        // case.
        try {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                System.exit(0);
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Press again to exit.", Toast.LENGTH_SHORT).show();

            // Handler() binds to the calling thread's looper, here the main thread, so the reset
            // runs on the same thread that checks the flag.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }catch (Exception e){
            // If anything above throws, the activity exits at once instead of waiting for a second
            // press.
            super.onBackPressed();
            System.exit(0);
        }
    }


    /**
     * Scans every key of obj and splits each "s-e" key into minutes. Returns the value of the
     * first half-open range [s, e) that contains hrValue, or "-" if none matches or anything
     * throws. Keys that do not split into exactly two parts, such as "notes", are skipped.
     */
    public String getObjValue(JSONObject obj, int hrValue){
        String retVal = "-";
        try {
            Iterator<String> itr = obj.keys();
            while (itr.hasNext()) {
                String key = itr.next();
                // "1380-0" splits into "1380" and "0"; "notes" yields a single element and fails
                // the length check.
                String[] ary = key.split("-");
                if (ary.length == 2) {
                    // Removing ".0" turns "990.0" into "990" so that parseInt accepts it; plain
                    // values such as "1080" contain no ".0" and pass through unchanged.
                    int s = Integer.parseInt(ary[0].replace(".0", ""));
                    int e = Integer.parseInt(ary[1].replace(".0", ""));
                    // an end of 0 stands for midnight at the end of the day
                    if (e == 0) {
                        // This turns "1380-0" into 1380 to 1440, matching 11 PM to 11:59 PM;
                        // without it, no minute could satisfy hrValue < 0.
                        e = 24 * 60;
                    }
                    // Ranges are half-open: at minute 660, "600-660" fails and "660-720" matches,
                    // so two adjacent ranges never both claim the same minute.
                    if (hrValue >= s && hrValue < e) {
                        // obj.get returns an Object; String.valueOf turns the stored label into
                        // the display string.
                        retVal = String.valueOf(obj.get(key));
                        break;
                    }
                }
            }
        }catch (Exception e){}
        // The loop breaks right after a match is stored, so an exception can only come before any
        // match, and a parse failure therefore returns "-".
        return retVal;
    }

    /**
     * Converts dp to pixels using the display density: 20 dp at density 2.0 gives 40.0 px. It
     * reads resources through the context field, so it must not run before onCreate assigns it.
     */
    public float getDpToPxFlt(int i) {
        Resources r = context.getResources();
        float dp = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                i,
                r.getDisplayMetrics()
        );
        return dp;
    }
    //Sunday-1
    //Monday-2
    //Tuesday-3
    //Wednesday-4
    //Thursday-5
    //Friday-6
    //Saturday-7
    public String getWeekDay(int index){
        // Any index outside 1-7 leaves the result as an empty string.
        String retval = "";
        if(index == 1){
            retval = "ஞாயிறு";
        }else if(index == 2){
            retval =  "திங்கள்";
        }else if(index == 3){
            retval = "செவ்வாய்";
        }else if(index == 4){
            retval = "புதன்";
        }else if(index == 5){
            retval = "வியாழன்";
        }else if(index == 6){
            retval = "வெள்ளி";
        }else if(index == 7){
            retval = "சனி";
        }
        return retval;
    }



    /**
     * Sets topLinearLayout's height to the screen height minus a bottom margin sized for the
     * banner, the status bar and the action bar. Example: 1920 px at density 3.0 is 640 dp, so the
     * margin is 50+5 = 55 dp = 165 px. With a 72 px status bar and a 168 px action bar, the layout
     * gets 1920-165-72-168 = 1515 px. Any error is swallowed and leaves the inflated layout
     * unchanged.
     */
    public void setBannerMarginBottom(){

        try{
            LinearLayout ll = findViewById(R.id.topLinearLayout);

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int allHeight = metrics.heightPixels;
            int widthPixels = metrics.widthPixels;
            // Screen height in dp, which chooses the margin bracket below.
            float devDpHeight = (allHeight / context.getResources().getDisplayMetrics().density);
            float bottomMargin = 0;
            // Up to 400 dp the margin is 32; above 400 and up to 720 it is 50; above 720 it is 90.
            // Five more dp are added in every case.
            if(devDpHeight <= 400) {
                bottomMargin = 32;
            }else if(devDpHeight > 400 && devDpHeight <= 720){
                bottomMargin = 50;
            }else{
                bottomMargin = 90;
            }
            bottomMargin += 5;

            // This is the same density used for the dp height above, so the margin converts back
            // to pixels consistently.
            final float scale = context.getResources().getDisplayMetrics().density;
            // convert the DP into pixel
            float pixelBottomMargin =  (bottomMargin * scale);
            // Cuts the text at the decimal point to drop the fraction, so "97.125" becomes "97".
            String bm = String.valueOf(pixelBottomMargin).replaceAll("\\.[0-9]*", "");
            int pixelBottomMargin2 = Integer.parseInt(bm);



            // The cast assumes topLinearLayout's direct parent is a ConstraintLayout; otherwise
            // the ClassCastException is caught and nothing is resized.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ll.getLayoutParams();
            int statusBarHeight = 0;
            Resources r = context.getResources();
            // The status bar height comes from the platform's "status_bar_height" dimension; if
            // the id lookup returns 0, the height stays 0.
            int resourceId = r
                    .getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = r.getDimensionPixelSize(resourceId);
            }

            int actionBarHeight = 0;
            // Reads the theme's actionBarSize in pixels; if the attribute is missing, getDimension
            // returns the default passed in, which is 0. recycle() hands the TypedArray back to
            // the system, so it must not be used afterwards.
            TypedArray ta = context.getTheme().obtainStyledAttributes(new int[] { android.R.attr.actionBarSize });
            actionBarHeight = (int) ta.getDimension(0, actionBarHeight);
            ta.recycle();

            // The navigation bar height is looked up the same way; freeHeight below subtracts only
            // the bottom margin, the status bar and the action bar.
            int navBarHeight = 0;
            resourceId = r
                    .getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                navBarHeight = r.getDimensionPixelSize(resourceId);
            }
            // The float margin is subtracted before the cast, so the fraction is dropped only
            // once, when the whole result is truncated to int.
            int freeHeight = (int) ((allHeight-pixelBottomMargin)-statusBarHeight-actionBarHeight);

            // Changing params.height alone has no visible effect; setLayoutParams reapplies the
            // params and triggers a new layout pass.
            params.height = freeHeight;
            ll.setLayoutParams(params);

        }catch (Exception e){}

    }

}
