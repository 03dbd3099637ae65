/*
 * Shows, for a chosen weekday and an optional hour window, a table of hourly slots with their
 * names, three named daily periods and up to six sub-horai ranges, all read from JSON tables built
 * in onCreate. onCreate parses the tables, fills the weekday, start-hour and end-hour spinners
 * (each led by a placeholder entry), wires the search button and banner ad, sizes the top layout,
 * then calls updateSearchResult once. updateSearchResult turns the spinner labels into minutes
 * with getMinutes, keeps every "start-end" key that fits the window and prints it with getTime.
 * Times are minutes since midnight, and an end of 0 means the end of the day. Most steps sit in
 * try/catch blocks that swallow exceptions, so a failing step stops its block without any message.
 */
package com.galrovex.subahoraigowripanchangam;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class Main3Activity extends AppCompatActivity {
    LinearLayout searchResultLinearLayout;
    Spinner kelamaiSpinner,startTimeSpinner,endTimeSpinner;
    ImageButton searchBtn;
    /**
     * Per-weekday lookup tables keyed "0" to "6", where each entry maps a "start-end" range in
     * minutes since midnight to a value; all four are parsed in onCreate before any search runs.
     */
    JSONObject horaiKanitham,raguYamakandamKulikaiKalam,subhaHorai,gowriPanchagam;
    TextView raguKalamTextView,yamakandaKalamTextView,kulikaiKalamTextView;
    /**
     * Fixed views from the layout that updateSearchResult rewrites on each search, as opposed to
     * the table rows it builds fresh.
     */
    TextView subaHoraiTextView1,subaHoraiTextView2,subaHoraiTextView3,subaHoraiTextView4,subaHoraiTextView5,subaHoraiTextView6,subaHoraiTextViewLbl;


    Context context;

    /**
     * Set by the first back press and cleared by a delayed Runnable 2000 ms later, so only a
     * second press inside that window exits.
     */
    boolean doubleBackToExitPressedOnce;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    /**
     * 1440, used both as the default end of the search window and as the value an end key of 0 is
     * compared as.
     */
    int minutesInDay = 24 * 60;

    /**
     * Builds the data and UI in a fixed order: the tables and spinners must exist before the final
     * updateSearchResult call reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        context=this;
        doubleBackToExitPressedOnce =false;
        try {

            // Each weekday holds hourly ranges from "0-60" up to "1320-1380", and each value is
            // used as an index into DataInterface.GRAGAM_ARY when the table rows are built.
            horaiKanitham = new JSONObject("{\"0\":{\"0-60\":6,\"60-120\":4,\"120-180\":2,\"180-240\":0,\"240-300\":5,\"300-360\":3,\"360-420\":0,\"420-480\":5,\"480-540\":3,\"540-600\":1,\"600-660\":6,\"660-720\":4,\"720-780\":2,\"780-840\":0,\"840-900\":5,\"900-960\":3,\"960-1020\":1,\"1020-1080\":6,\"1080-1140\":4,\"1140-1200\":2,\"1200-1260\":0,\"1260-1320\":5,\"1320-1380\":3},\"1\":{\"0-60\":0,\"60-120\":5,\"120-180\":3,\"180-240\":1,\"240-300\":6,\"300-360\":4,\"360-420\":1,\"420-480\":6,\"480-540\":4,\"540-600\":2,\"600-660\":0,\"660-720\":5,\"720-780\":3,\"780-840\":1,\"840-900\":6,\"900-960\":4,\"960-1020\":2,\"1020-1080\":0,\"1080-1140\":5,\"1140-1200\":3,\"1200-1260\":1,\"1260-1320\":6,\"1320-1380\":4},\"2\":{\"0-60\":1,\"60-120\":6,\"120-180\":4,\"180-240\":2,\"240-300\":0,\"300-360\":5,\"360-420\":2,\"420-480\":0,\"480-540\":5,\"540-600\":3,\"600-660\":1,\"660-720\":6,\"720-780\":4,\"780-840\":2,\"840-900\":0,\"900-960\":5,\"960-1020\":3,\"1020-1080\":1,\"1080-1140\":6,\"1140-1200\":4,\"1200-1260\":2,\"1260-1320\":0,\"1320-1380\":5},\"3\":{\"0-60\":2,\"60-120\":0,\"120-180\":5,\"180-240\":3,\"240-300\":1,\"300-360\":6,\"360-420\":3,\"420-480\":1,\"480-540\":6,\"540-600\":4,\"600-660\":2,\"660-720\":0,\"720-780\":5,\"780-840\":3,\"840-900\":1,\"900-960\":6,\"960-1020\":4,\"1020-1080\":2,\"1080-1140\":0,\"1140-1200\":5,\"1200-1260\":3,\"1260-1320\":1,\"1320-1380\":6},\"4\":{\"0-60\":3,\"60-120\":1,\"120-180\":6,\"180-240\":4,\"240-300\":2,\"300-360\":0,\"360-420\":4,\"420-480\":2,\"480-540\":0,\"540-600\":5,\"600-660\":3,\"660-720\":1,\"720-780\":6,\"780-840\":4,\"840-900\":2,\"900-960\":0,\"960-1020\":5,\"1020-1080\":3,\"1080-1140\":1,\"1140-1200\":6,\"1200-1260\":4,\"1260-1320\":2,\"1320-1380\":0},\"5\":{\"0-60\":4,\"60-120\":2,\"120-180\":0,\"180-240\":5,\"240-300\":3,\"300-360\":1,\"360-420\":5,\"420-480\":3,\"480-540\":1,\"540-600\":6,\"600-660\":4,\"660-720\":2,\"720-780\":0,\"780-840\":5,\"840-900\":3,\"900-960\":1,\"960-1020\":6,\"1020-1080\":4,\"1080-1140\":2,\"1140-1200\":0,\"1200-1260\":5,\"1260-1320\":3,\"1320-1380\":1},\"6\":{\"0-60\":5,\"60-120\":3,\"120-180\":1,\"180-240\":6,\"240-300\":4,\"300-360\":2,\"360-420\":6,\"420-480\":4,\"480-540\":2,\"540-600\":0,\"600-660\":5,\"660-720\":3,\"720-780\":1,\"780-840\":6,\"840-900\":4,\"900-960\":2,\"960-1020\":0,\"1020-1080\":5,\"1080-1140\":3,\"1140-1200\":1,\"1200-1260\":6,\"1260-1320\":4,\"1320-1380\":2}}");
            // Three 90-minute ranges per weekday; the stored strings are not read, and the label
            // each range gets depends on its position in key iteration.
            raguYamakandamKulikaiKalam = new JSONObject("{\"0\":{\"990-1080\":\"0\",\"720-810\":\"1\",\"900-990\":\"2\"},\"1\":{\"450-540\":\"0\",\"630-720\":\"1\",\"810-900\":\"2\"},\"2\":{\"900-990\":\"0\",\"540-630\":\"1\",\"720-810\":\"2\"},\"3\":{\"720-810\":\"0\",\"450-540\":\"1\",\"630-720\":\"2\"},\"4\":{\"810-900\":\"0\",\"360-450\":\"1\",\"540-630\":\"2\"},\"5\":{\"630-720\":\"0\",\"900-990\":\"1\",\"450-540\":\"2\"},\"6\":{\"540-630\":\"0\",\"810-900\":\"1\",\"360-450\":\"2\"}}");
            // Between three and six ranges per weekday, each mapped to 1; a key such as "1260-0"
            // ends at midnight.
            subhaHorai = new JSONObject("{\"0\":{\"450-600\":1,\"840-990\":1,\"1260-0\":1},\"1\":{\"360-420\":1,\"720-840\":1,\"1080-1260\":1,\"1320-1380\":1},\"2\":{\"630-660\":1,\"720-780\":1,\"990-1080\":1,\"1140-1200\":1,\"1320-0\":1},\"3\":{\"540-600\":1,\"810-900\":1,\"960-1020\":1,\"1140-1320\":1,\"1380-0\":1},\"4\":{\"540-630\":1,\"780-810\":1,\"990-1080\":1,\"1080-1140\":1,\"1200-1260\":1},\"5\":{\"360-540\":1,\"780-810\":1,\"1020-1080\":1,\"1200-1260\":1,\"1350-1380\":1},\"6\":{\"420-450\":1,\"630-720\":1,\"720-780\":1,\"1020-1080\":1,\"1080-1170\":1,\"1260-1320\":1}}");

            // Sixteen 90-minute ranges per weekday, each mapped to a value from 0 to 7.
            gowriPanchagam = new JSONObject("{\"0\":{\"360-450\":0,\"450-540\":1,\"540-630\":2,\"630-720\":3,\"720-810\":4,\"810-900\":5,\"900-990\":6,\"990-1080\":7,\"1080-1170\":4,\"1170-1260\":5,\"1260-1350\":6,\"1350-0\":7,\"0-90\":0,\"90-180\":1,\"180-270\":2,\"270-360\":3},\"1\":{\"360-450\":1,\"450-540\":7,\"540-630\":2,\"630-720\":3,\"720-810\":4,\"810-900\":5,\"900-990\":6,\"990-1080\":0,\"1080-1170\":5,\"1170-1260\":6,\"1260-1350\":0,\"1350-0\":1,\"0-90\":7,\"90-180\":2,\"180-270\":3,\"270-360\":4},\"2\":{\"360-450\":2,\"450-540\":3,\"540-630\":4,\"630-720\":5,\"720-810\":6,\"810-900\":0,\"900-990\":1,\"990-1080\":7,\"1080-1170\":6,\"1170-1260\":0,\"1260-1350\":7,\"1350-0\":1,\"0-90\":2,\"90-180\":3,\"180-270\":4,\"270-360\":5},\"3\":{\"360-450\":3,\"450-540\":4,\"540-630\":5,\"630-720\":6,\"720-810\":7,\"810-900\":0,\"900-990\":1,\"990-1080\":2,\"1080-1170\":0,\"1170-1260\":1,\"1260-1350\":2,\"1350-0\":3,\"0-90\":4,\"90-180\":5,\"180-270\":6,\"270-360\":7},\"4\":{\"360-450\":4,\"450-540\":5,\"540-630\":6,\"630-720\":0,\"720-810\":1,\"810-900\":7,\"900-990\":2,\"990-1080\":3,\"1080-1170\":1,\"1170-1260\":7,\"1260-1350\":2,\"1350-0\":3,\"0-90\":4,\"90-180\":5,\"180-270\":6,\"270-360\":0},\"5\":{\"360-450\":5,\"450-540\":6,\"540-630\":0,\"630-720\":7,\"720-810\":1,\"810-900\":2,\"900-990\":3,\"990-1080\":4,\"1080-1170\":2,\"1170-1260\":3,\"1260-1350\":4,\"1350-0\":5,\"0-90\":6,\"90-180\":0,\"180-270\":7,\"270-360\":1},\"6\":{\"360-450\":6,\"450-540\":0,\"540-630\":7,\"630-720\":1,\"720-810\":2,\"810-900\":3,\"900-990\":4,\"990-1080\":5,\"1080-1170\":3,\"1170-1260\":4,\"1260-1350\":5,\"1350-0\":6,\"0-90\":0,\"90-180\":7,\"180-270\":1,\"270-360\":2}}");

            searchResultLinearLayout = findViewById(R.id.searchResultLinearLayout);
            searchBtn = findViewById(R.id.searchBtn);

            raguKalamTextView = findViewById(R.id.raguKalamTextView);
            yamakandaKalamTextView = findViewById(R.id.yamakandaKalamTextView);
            kulikaiKalamTextView = findViewById(R.id.kulikaiKalamTextView);

            subaHoraiTextView1 = findViewById(R.id.subaHoraiTextView1);
            subaHoraiTextView2 = findViewById(R.id.subaHoraiTextView2);
            subaHoraiTextView3 = findViewById(R.id.subaHoraiTextView3);
            subaHoraiTextView4 = findViewById(R.id.subaHoraiTextView4);
            subaHoraiTextView5 = findViewById(R.id.subaHoraiTextView5);
            subaHoraiTextView6 = findViewById(R.id.subaHoraiTextView6);
            subaHoraiTextViewLbl = findViewById(R.id.subaHoraiTextViewLbl);


            Calendar calendar = Calendar.getInstance();
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, which lines up with spinner positions because
            // the placeholder takes position 0.
            int weekIdx = calendar.get(Calendar.DAY_OF_WEEK);


            kelamaiSpinner = findViewById(R.id.kelamaiSpinner);
            List<String> categories = new ArrayList<String>();
            // The placeholder is added only before the first real item, so spinner position p
            // holds KELAMAI_ARY[p - 1].
            for (int i = 0; i < DataInterface.KELAMAI_ARY.length; i++) {
                if (i==0) {
                    categories.add("தேர்ந்தெடுக்கவும்");
                }
                categories.add(DataInterface.KELAMAI_ARY[i]);
            }
            kelamaiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // On selecting a spinner item
                    String item = parent.getItemAtPosition(position).toString();
                }
                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            kelamaiSpinner.setAdapter(dataAdapter);
            // Preselects today, for example Tuesday gives DAY_OF_WEEK 3, which is position 3 and
            // so KELAMAI_ARY[2].
            kelamaiSpinner.setSelection(weekIdx,true);


            // start time spinner
            startTimeSpinner = findViewById(R.id.startTimeSpinner);
            List<String> startTimeAryLst = new ArrayList<String>();
            // 25 entries: the placeholder, then "12:00 AM" through "11:00 PM" in one-hour steps
            // made by getTime(i*60).
            for (int i = 0; i <24; i++) {
                if (i==0) {
                    startTimeAryLst.add("தேர்ந்தெடுக்கவும்");
                }
                startTimeAryLst.add(getTime(i*60));
            }
            startTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // On selecting a spinner item
                    String item = parent.getItemAtPosition(position).toString();
                }
                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> startTimeDataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, startTimeAryLst);
            startTimeDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            startTimeSpinner.setAdapter(startTimeDataAdapter);
            // start time spinner


            // end time spinner
            endTimeSpinner = findViewById(R.id.endTimeSpinner);
            // Same list as the start spinner; leaving it on the placeholder makes the window run
            // to the end of the day.
            List<String> endTimeCategories = new ArrayList<String>();
            for (int i = 0; i <24; i++) {
                if (i==0) {
                    endTimeCategories.add("தேர்ந்தெடுக்கவும்");
                }
                endTimeCategories.add(getTime(i*60));
            }
            endTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // On selecting a spinner item
                    String item = parent.getItemAtPosition(position).toString();
                }
                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> endTimeDataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, endTimeCategories);
            endTimeDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            endTimeSpinner.setAdapter(endTimeDataAdapter);
            // end time spinner


        } catch (Exception e) {

        }
        // The listener is set outside the try above, so it relies on searchBtn having been found
        // before any failure there.
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    updateSearchResult();
                } catch (Exception e) {

                }
            }
        });
        try {
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        } catch (Exception e) {

        }
        // Runs after the ad view is set up, since it shrinks the top layout to leave room for the
        // banner below it.
        setBannerMarginBottom();

        // Shows today's results at once; both time spinners still hold the placeholder, so the
        // window is 0 to 1440.
        updateSearchResult();
    }

    @Override
    public void onBackPressed() {
        try {
            // The second press inside 2000 ms finishes the activity and then ends the process with
            // System.exit(0).
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                System.exit(0);
                return;
            }
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Press again to exit.", Toast.LENGTH_SHORT).show();
            // Clears the flag after 2000 ms, so a later press starts the two-press sequence again.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        } catch (Exception e) {
            super.onBackPressed();
            // If showing the toast or posting fails, the first press exits at once.
            System.exit(0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Both menu branches open another activity with CLEAR_TOP and NEW_TASK and then finish
        // this one, so it does not stay on the back stack.
        if (id == R.id.home) {
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();


        } else if(id == R.id.action_list) {
            Intent i = new Intent(getApplicationContext(), Main2Activity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds every result view from the current spinner choices; it runs once from onCreate and
     * again on each search button press.
     */
    public void updateSearchResult() {
        try {
            // Removes the previous table so repeated searches do not stack tables.
            searchResultLinearLayout.removeAllViews();
            int positionKelamai = kelamaiSpinner.getSelectedItemPosition();
            String valueKelamai = kelamaiSpinner.getSelectedItem().toString();
            String searchStartTimeStr = startTimeSpinner.getSelectedItem().toString();
            String searchEndTimeStr = endTimeSpinner.getSelectedItem().toString();


            TableLayout table = new TableLayout(this);
            table.setStretchAllColumns(true);
            table.setShrinkAllColumns(true);

            // first spinner entry is the placeholder
            positionKelamai -= 1;



            // Position 0 becomes -1 here, so picking the placeholder falls through to the toast
            // instead of reading table "-1".
            if ((positionKelamai>=0) && (!valueKelamai.equals("தேர்ந்தெடுக்கவும்"))) {



                // The weekday index doubles as the JSON key, for example position 1 becomes key
                // "0".
                JSONObject valObj = horaiKanitham.getJSONObject(String.valueOf(positionKelamai));

                String s = DataInterface.KELAMAI_ARY[positionKelamai];

                TableRow rowTitle = new TableRow(this);
                rowTitle.setGravity(Gravity.CENTER_HORIZONTAL);


                TextView title = new TextView(this);
                title.setText("ஹோரை");
                title.setGravity(Gravity.CENTER);
                title.setTypeface(Typeface.SERIF, Typeface.BOLD);
                TableRow.LayoutParams params = new TableRow.LayoutParams();
                // The title cell spans both columns of the data rows (time range and name).
                params.span = 2;
                rowTitle.addView(title,params);

                table.addView(rowTitle);


                int searchStartTime, searchEndTime;

                // The window defaults to the whole day, 0 to 1440, for any bound left on the
                // placeholder.
                searchStartTime = 0;
                if ((!searchStartTimeStr.equals("")) && (!searchStartTimeStr.equals("தேர்ந்தெடுக்கவும்"))) {
                    searchStartTime = getMinutes(searchStartTimeStr);
                }

                searchEndTime = minutesInDay;
                if ((!searchEndTimeStr.equals("")) && (!searchEndTimeStr.equals("தேர்ந்தெடுக்கவும்"))) {
                    searchEndTime =  getMinutes(searchEndTimeStr);
                }



                // Rahu kalam, yamankadam, kuligai kalam
                String key,s1,e;
                int sint,eint,e24;
                String[] ary;
                // The counter i, not the stored values, decides which of the three text views gets
                // each range.
                JSONObject objRYK  = raguYamakandamKulikaiKalam.getJSONObject(String.valueOf(positionKelamai));
                Iterator<String> itrStr = objRYK.keys();
                int i = 0;


                // Resets the three views first, so any period that falls outside the window shows
                // "-" instead of a stale range.
                raguKalamTextView.setText("-");
                yamakandaKalamTextView.setText("-");
                kulikaiKalamTextView.setText("-");


                while (itrStr.hasNext()) {
                    key = itrStr.next();
                    ary = key.split("-");
                    sint = Integer.parseInt(ary[0]);
                    eint = Integer.parseInt(ary[1]);
                    // An end of 0 means midnight, so it is compared as 1440; for key "1350-0" the
                    // check uses 1350..1440 while the label still prints "12:00 AM".
                    if (eint == 0) {
                        e24 = minutesInDay;
                    } else {
                        e24 = eint;
                    }
                    // A range is shown only if it lies wholly inside the window: with start 09:00
                    // AM (540) and no end, "990-1080" passes but "450-540" does not.
                    if (sint >= searchStartTime && e24 <=searchEndTime) {
                        String ts = getTime(sint);
                        String te = getTime(eint);

                        if (i==0) {
                            raguKalamTextView.setText(ts+" - "+te);
                        } else if (i==1) {
                            yamakandaKalamTextView.setText(ts+" - "+te);
                        } else if (i==2) {
                            kulikaiKalamTextView.setText(ts+" - "+te);
                        }
                    }
                    // Incremented even for ranges that were filtered out, so each range keeps its
                    // own view rather than shifting into an earlier one.
                    i++;
                }



                // All six slots are cleared and hidden before the loop, so only ranges that pass
                // this search become visible.
                subaHoraiTextView1.setText("");
                subaHoraiTextView2.setText("");
                subaHoraiTextView3.setText("");
                subaHoraiTextView4.setText("");
                subaHoraiTextView5.setText("");
                subaHoraiTextView6.setText("");
                subaHoraiTextView1.setVisibility(View.GONE);
                subaHoraiTextView2.setVisibility(View.GONE);
                subaHoraiTextView3.setVisibility(View.GONE);
                subaHoraiTextView4.setVisibility(View.GONE);
                subaHoraiTextView5.setVisibility(View.GONE);
                subaHoraiTextView6.setVisibility(View.GONE);


                JSONObject objSubHorai = subhaHorai.getJSONObject(String.valueOf(positionKelamai));
                Iterator<String> itrSubhaHorai = objSubHorai.keys();



                // As with the periods above, the slot is chosen by iteration position; any range
                // past the sixth is counted but never shown.
                i=0;
                while (itrSubhaHorai.hasNext()) {
                    key = itrSubhaHorai.next();
                    ary = key.split("-");
                    sint = Integer.parseInt(ary[0]);
                    eint = Integer.parseInt(ary[1]);
                    if (eint == 0) {
                        e24 = minutesInDay;
                    } else {
                        e24 = eint;
                    }
                    if (sint >= searchStartTime && e24 <=searchEndTime) {
                        String ts = getTime(sint);
                        String te = getTime(eint);

                        // The heading text is set only when at least one range passes the window
                        // check.
                        subaHoraiTextViewLbl.setText("சுபஹோரை");

                        if (i==0) {
                            subaHoraiTextView1.setText(ts+" - "+te);
                            subaHoraiTextView1.setVisibility(View.VISIBLE);
                        } else if (i==1) {
                            subaHoraiTextView2.setText(ts+" - "+te);
                            subaHoraiTextView2.setVisibility(View.VISIBLE);
                        } else if (i==2) {
                            subaHoraiTextView3.setText(ts+" - "+te);
                            subaHoraiTextView3.setVisibility(View.VISIBLE);
                        } else if (i==3) {
                            subaHoraiTextView4.setText(ts+" - "+te);
                            subaHoraiTextView4.setVisibility(View.VISIBLE);
                        } else if (i==4) {
                            subaHoraiTextView5.setText(ts+" - "+te);
                            subaHoraiTextView5.setVisibility(View.VISIBLE);
                        } else if (i==5) {
                            subaHoraiTextView6.setText(ts+" - "+te);
                            subaHoraiTextView6.setVisibility(View.VISIBLE);
                        }

                    }
                    i++;
                }



                String ts, te;
                TableRow tr;
                // Starts false, so the first shown row keeps the default background and every
                // second shown row gets tr1.
                boolean isEven=false;

                // One table row per hourly range that fits the window, in the order keys() returns
                // them.
                Iterator<String> itr = valObj.keys();
                while (itr.hasNext()) {
                    String startEnd = itr.next();
                    String[] startEndAry = startEnd.split("-");
                    s1 = startEndAry[0];
                    e = startEndAry[1];

                    int startTime = Integer.parseInt(s1);
                    int endTime = Integer.parseInt(e);
                    if (endTime == 0) {
                        e24 = minutesInDay;
                    } else {
                        e24 = endTime;
                    }

                    // Uses the same whole-range containment check as above, so a window of 10:00
                    // AM to 12:00 PM (600 to 720) keeps "600-660" and "660-720".
                    if (startTime >= searchStartTime && e24 <=searchEndTime) {
                        try {

                            ts = getTime(startTime);
                            te = getTime(endTime);


                            tr = new TableRow(this);
                            // Striping toggles only for rows that are added, so filtered-out
                            // ranges do not break the alternation.
                            if (isEven) {
                                Resources resource = getResources();
                                tr.setBackgroundColor(resource.getColor(R.color.tr1)); // alternate rows get the tr1 background
                            }
                            tr.setPadding(15, 5, 5, 5);
                            if (!isEven) {
                                isEven = true;
                            } else {
                                isEven = false;
                            }

                            // set the startEnd column
                            TextView tv1 = new TextView(this);
                            tv1.setText(ts + " - " + te);
                            tr.addView(tv1);


                            // set the gragam column
                            TextView tv2 = new TextView(this);
                            // The stored value picks the name; for example value 4 shows
                            // GRAGAM_ARY[4].
                            tv2.setText(DataInterface.GRAGAM_ARY[valObj.getInt(startEnd)]);
                            tr.addView(tv2);

                            table.addView(tr);
                        } catch (Exception e2) {

                        }
                    }
                }
                // The table is attached only once every row has been added; a failure on a single
                // row is caught inside the loop and skips just that row.
                searchResultLinearLayout.addView(table);
            } else {
                // Reached when the weekday spinner holds the placeholder.
                Toast.makeText(this, "Select the value", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }

    }


    /**
     * Formats minutes since midnight as a zero-padded 12-hour "hh:mm AM/PM" string, for example
     * 810 gives h=13 and m=30, which becomes "01:30 PM".
     */
    public String getTime(int t) {
        String r = "";
        try {
            int h, m;
            String amPm;
            h = t/60;
            m = t%60;
            amPm = "AM";
            // Any hour of 12 or more is PM and drops by 12, so 720 (noon) becomes h=0 here before
            // the next step.
            if (h>=12) {
                h = h - 12;
                amPm = "PM";
            }
            // Hour 0 prints as 12, so 0 shows "12:00 AM" and 720 shows "12:00 PM".
            if (h==0) {
                h = 12;
            }

            r = getDigit(h)+":"+getDigit(m)+" "+amPm;

        } catch (Exception e) {

        }
        return r;
    }

    /**
     * Inverse of getTime for its own output, for example "01:00 PM" gives 780, "12:00 AM" gives 0
     * and "12:00 PM" gives 720.
     */
    public int getMinutes(String t) {
       boolean isAM = t.contains("AM");
       // Removes the AM/PM marker and splits on the colon, so the input must hold both an hour and
       // a minute part or ary[1] throws.
       String[] ary = t.replaceAll("AM|PM","").trim().split(":");
       int h = Integer.parseInt(ary[0].trim());
       int m  = Integer.parseInt(ary[1].trim());

       // 12 AM maps to hour 0, and every PM hour except 12 gains 12.
       if (isAM) {
           if (h == 12) {
               h = 0;
           }
       } else {
           if (h!=12) {
               h = h+12;
           }
       }

       return (h * 60) + m;

    }

    /**
     * Pads values below 10 with one leading zero, for example 5 gives "05" and 30 stays "30".
     */
    public String getDigit(int t) {
        return (t<10)?("0"+t):(""+t);
    }

    /**
     * Builds a two-cell row from getDateTextView and getValueTextView; if building fails it
     * returns an empty row, never null.
     */
    public TableRow getTableRow(String c1, String c2) {
        TableRow row;
        try {
            row = new TableRow(this);
            TableLayout.LayoutParams lp = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
            row.setLayoutParams(lp);
            row.addView(getDateTextView(c1));
            row.addView(getValueTextView(c2));
        } catch (Exception e) {
            row = new TableRow(this);
        }
        return row;
    }

    /**
     * Returns a wrap-content TextView showing v, or a bare TextView if setup throws.
     */
    public TextView getDateTextView(String v) {
        TextView view;
        try {
            view = new TextView(this);
            TableLayout.LayoutParams ll = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(ll);
            view.setText(v);
        } catch (Exception e) {
            view = new TextView(this);
        }
        return view;
    }

    /**
     * Built the same way as getDateTextView, for the second column.
     */
    public TextView getValueTextView(String v) {
        TextView view;
        try {
            view = new TextView(this);
            TableLayout.LayoutParams ll = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(ll);
            view.setText(v);
        } catch (Exception e) {
            view = new TextView(this);
        }
        return view;
    }
    /**
     * Sets the top layout's height to the screen height minus a banner allowance, the status bar
     * and the action bar.
     */
    public void setBannerMarginBottom() {
        try {
            LinearLayout ll = findViewById(R.id.topLinearLayout);

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int heightPixels = metrics.heightPixels;
            int widthPixels = metrics.widthPixels;
            // Converts pixels to dp, for example 1920 px at density 3 gives 640 dp, which falls in
            // the 50 dp band below.
            float heightDp = heightPixels / context.getResources().getDisplayMetrics().density;
            int heightMarginBottom = 0;
            // reserve room for the banner ad, depending on screen height
            if (heightDp<=400f) {
                heightMarginBottom = 32;
            } else if ((heightDp>400f) && (heightDp<=720f)) {
                heightMarginBottom = 50;
            } else{
                heightMarginBottom = 90;
            }
            // Adds 5 dp of spacing, so the 640 dp example gives 55 dp, which is 165.0 px at
            // density 3.
            heightMarginBottom = heightMarginBottom + 5;
            float marginBottomInPx = heightMarginBottom * context.getResources().getDisplayMetrics().density;

            // Drops the fraction by deleting everything after the decimal point in the float's
            // text, so "165.0" becomes 165.
            int marginBottom = Integer.parseInt(String.valueOf(marginBottomInPx).replaceAll("\\.[0-9]*",""));

            float f =0;
            // The cast requires the layout's parent to be a CoordinatorLayout; any other parent
            // throws into the catch and the height is left unchanged.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ll.getLayoutParams();



            Resources r = context.getResources();
            int statusBarHeight = 0;
            // Looks up the platform's status_bar_height dimension by name; if it is not found the
            // id is 0 and the height stays 0.
            int resourceId = r.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = r.getDimensionPixelSize(resourceId);
            }

            int actionBarHeight = 0;
            // Reads the theme's actionBarSize in pixels; the TypedArray is recycled right after it
            // is read.
            TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(new int[] { android.R.attr.actionBarSize });
            f = styledAttributes.getDimension(0, 0);
            actionBarHeight = (int) f;

            styledAttributes.recycle();

            int navigationBarHeight = 0;
            resourceId = r.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                navigationBarHeight = r.getDimensionPixelSize(resourceId);
            }
            f = heightPixels;
            // Continuing the example with a 72 px status bar and a 168 px action bar: 1920 - 165 -
            // 72 - 168 = 1515 px.
            f = f - marginBottomInPx-statusBarHeight-actionBarHeight;
            // Truncates the float with the same string method used for marginBottom.
            int freeHeight = Integer.parseInt(String.valueOf(f).replaceAll("\\.[0-9]*",""));


            params.height = freeHeight;
            ll.setLayoutParams(params);
        } catch (Exception e) {

        }
    }
}
