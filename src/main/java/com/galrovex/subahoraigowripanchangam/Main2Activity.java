/*
 * Builds and shows four fixed reference tables entirely in code. The first is a seven-row grid
 * with 24 hourly values per row; the other three are smaller grids of time ranges and labels.
 * onCreate fills hard-coded JSON objects and string arrays, turns each into TableRow and TextView
 * children of four TableLayouts inside CardViews, then loads a banner ad and resizes the content
 * area. The context field assigned at the start of onCreate is shared state that getDpToPxFlt and
 * setBannerMarginBottom read, so both must run only after that assignment. Exiting by Back takes
 * two presses within two seconds, and the options menu switches to two other activities.
 */
package com.galrovex.subahoraigowripanchangam;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONObject;

/**
 * Single screen whose content is generated at creation time rather than declared in the layout; it
 * keeps only a little state between callbacks: the context, the back-press flag and the ad view.
 */
public class Main2Activity extends AppCompatActivity{
    /**
     * Set to this in onCreate and read by getDpToPxFlt and setBannerMarginBottom; it is null until
     * onCreate runs, so those helpers fail if called earlier.
     */
    Context context;
    /**
     * True only during the two-second window after a first Back press; onBackPressed sets it and a
     * delayed Runnable clears it.
     */
    boolean doubleBackToExitPressedOnce;
    private InterstitialAd mInterstitialAd;
    /**
     * Bound to R.id.adView and given an ad request in onCreate; it is not touched after that.
     */
    private AdView mAdView;
    /**
     * Builds all table data, renders it, starts the ad, then sizes the layout, in that order; the
     * steps depend on setContentView having run first because each findViewById needs the inflated
     * layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The superclass must run before setContentView so the AppCompat window and action bar are
        // set up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Must happen before getDpToPxFlt is called further down, since that helper reads this
        // field.
        context=this;
        // Starts each new instance with the exit window closed, so the first Back press only shows
        // the toast.
        doubleBackToExitPressedOnce=false;
        // One try covers all four tables; any JSONException or missing view stops the rest of the
        // table building silently, while the ad and sizing steps below still run because they sit
        // outside this block.
        try {

            // Outer map from row index "0".."6" to a per-row object of 24 hour-range keys; rows
            // are fetched by String.valueOf(i) in the rendering loop, so the keys must stay those
            // decimal strings.
            JSONObject horaiObj = new JSONObject();
            JSONObject valueObj = new JSONObject();
            // Gives the column order for the hourly grid. JSONObject does not keep insertion
            // order, so the rendering loop walks this array instead of the object's keys. Every
            // entry must exist as a key in each of the seven row objects, or getString throws.
            String[] horaiTitleAry = new String[]{"6-7", "7-8", "8-9", "9-10", "10-11", "11-12", "12-13", "13-14", "14-15", "15-16", "16-17", "17-18", "18-19", "19-20", "20-21", "21-22", "22-23",
                    "23-0", "0-1", "1-2", "2-3", "3-4", "4-5", "5-6"};
            // Header labels shown above the hourly grid; it must stay parallel to horaiTitleAry
            // (same length 24, same order) or headings drift off their columns.
            String[] horaiTitleAmPmAry = new String[]{"6-7 AM", "7-8 AM", "8-9 AM", "9-10 AM", "10-11 AM", "11-12 AM", "12-13 PM", "13-14 PM", "14-15 PM", "15-16 PM", "16-17 PM", "17-18 PM", "18-19 PM", "19-20 PM", "20-21 PM", "21-22 PM", "22-23 PM",
                    "23-0 PM", "0-1 AM", "1-2 AM", "2-3 AM", "3-4 AM", "4-5 AM", "5-6 AM"};


            // Each row object lists seven distinct values in one fixed cycle that repeats every 7
            // hours, so "13-14" equals "6-7", and "20-21" equals them again.
            valueObj.put("6-7", "சூரியன்");
            valueObj.put("7-8", "சுக்கிரன்");
            valueObj.put("8-9", "புதன்");
            valueObj.put("9-10", "சந்திரன்");
            valueObj.put("10-11", "சனி");
            valueObj.put("11-12", "குரு");
            valueObj.put("12-13", "செவ்வாய்");
            valueObj.put("13-14", "சூரியன்");
            valueObj.put("14-15", "சுக்கிரன்");
            valueObj.put("15-16", "புதன்");
            valueObj.put("16-17", "சந்திரன்");
            valueObj.put("17-18", "சனி");
            valueObj.put("18-19", "குரு");
            valueObj.put("19-20", "செவ்வாய்");
            valueObj.put("20-21", "சூரியன்");
            valueObj.put("21-22", "சுக்கிரன்");
            valueObj.put("22-23", "புதன்");
            valueObj.put("23-0", "சந்திரன்");
            valueObj.put("0-1", "சனி");
            valueObj.put("1-2", "குரு");
            valueObj.put("2-3", "செவ்வாய்");
            valueObj.put("3-4", "சூரியன்");
            valueObj.put("4-5", "சுக்கிரன்");
            valueObj.put("5-6", "புதன்");
            // Row "0" is the first data row and is labelled getWeekDay(1).
            horaiObj.put("0", valueObj);

            JSONObject valueObj1 = new JSONObject();
            // Each row starts 24 hours further along the same seven-value cycle, which is 24 mod 7
            // = 3 steps ahead of the previous row's start. For example, row "0" starts at cycle
            // position 0, and position 3 of that row ("9-10") is exactly this row's "6-7" value.
            valueObj1.put("6-7", "சந்திரன்");
            valueObj1.put("7-8", "சனி");
            valueObj1.put("8-9", "குரு");
            valueObj1.put("9-10", "செவ்வாய்");
            valueObj1.put("10-11", "சூரியன்");
            valueObj1.put("11-12", "சுக்கிரன்");
            valueObj1.put("12-13", "புதன்");
            valueObj1.put("13-14", "சந்திரன்");
            valueObj1.put("14-15", "சனி");
            valueObj1.put("15-16", "குரு");
            valueObj1.put("16-17", "செவ்வாய்");
            valueObj1.put("17-18", "சூரியன்");
            valueObj1.put("18-19", "சுக்கிரன்");
            valueObj1.put("19-20", "புதன்");
            valueObj1.put("20-21", "சந்திரன்");
            valueObj1.put("21-22", "சனி");
            valueObj1.put("22-23", "குரு");
            valueObj1.put("23-0", "செவ்வாய்");
            valueObj1.put("0-1", "சூரியன்");
            valueObj1.put("1-2", "சுக்கிரன்");
            valueObj1.put("2-3", "புதன்");
            valueObj1.put("3-4", "சந்திரன்");
            valueObj1.put("4-5", "சனி");
            valueObj1.put("5-6", "குரு");
            // Row "1" is rendered with the label getWeekDay(2).
            horaiObj.put("1", valueObj1);

            JSONObject valueObj2 = new JSONObject();
            // Again 3 steps on from row "1": row "1" at "9-10" holds this value.
            valueObj2.put("6-7", "செவ்வாய்");
            valueObj2.put("7-8", "சூரியன்");
            valueObj2.put("8-9", "சுக்கிரன்");
            valueObj2.put("9-10", "புதன்");
            valueObj2.put("10-11", "சந்திரன்");
            valueObj2.put("11-12", "சனி");
            valueObj2.put("12-13", "குரு");
            valueObj2.put("13-14", "செவ்வாய்");
            valueObj2.put("14-15", "சூரியன்");
            valueObj2.put("15-16", "சுக்கிரன்");
            valueObj2.put("16-17", "புதன்");
            valueObj2.put("17-18", "சந்திரன்");
            valueObj2.put("18-19", "சனி");
            valueObj2.put("19-20", "குரு");
            valueObj2.put("20-21", "செவ்வாய்");
            valueObj2.put("21-22", "சூரியன்");
            valueObj2.put("22-23", "சுக்கிரன்");
            valueObj2.put("23-0", "புதன்");
            valueObj2.put("0-1", "சந்திரன்");
            valueObj2.put("1-2", "சனி");
            valueObj2.put("2-3", "குரு");
            valueObj2.put("3-4", "செவ்வாய்");
            valueObj2.put("4-5", "சூரியன்");
            valueObj2.put("5-6", "சுக்கிரன்");
            horaiObj.put("2", valueObj2);

            JSONObject valueObj3 = new JSONObject();
            // Row "2" starts at cycle position 6, and 6 + 3 = 9 wraps to 2, so this start equals
            // row "0" at "8-9".
            valueObj3.put("6-7", "புதன்");
            valueObj3.put("7-8", "சந்திரன்");
            valueObj3.put("8-9", "சனி");
            valueObj3.put("9-10", "குரு");
            valueObj3.put("10-11", "செவ்வாய்");
            valueObj3.put("11-12", "சூரியன்");
            valueObj3.put("12-13", "சுக்கிரன்");
            valueObj3.put("13-14", "புதன்");
            valueObj3.put("14-15", "சந்திரன்");
            valueObj3.put("15-16", "சனி");
            valueObj3.put("16-17", "குரு");
            valueObj3.put("17-18", "செவ்வாய்");
            valueObj3.put("18-19", "சூரியன்");
            valueObj3.put("19-20", "சுக்கிரன்");
            valueObj3.put("20-21", "புதன்");
            valueObj3.put("21-22", "சந்திரன்");
            valueObj3.put("22-23", "சனி");
            valueObj3.put("23-0", "குரு");
            valueObj3.put("0-1", "செவ்வாய்");
            valueObj3.put("1-2", "சூரியன்");
            valueObj3.put("2-3", "சுக்கிரன்");
            valueObj3.put("3-4", "புதன்");
            valueObj3.put("4-5", "சந்திரன்");
            valueObj3.put("5-6", "சனி");
            horaiObj.put("3", valueObj3);

            JSONObject valueObj4 = new JSONObject();
            // Row "3" starts at position 2, and 2 + 3 = 5 gives row "0" at "11-12", which is this
            // value.
            valueObj4.put("6-7", "குரு");
            valueObj4.put("7-8", "செவ்வாய்");
            valueObj4.put("8-9", "சூரியன்");
            valueObj4.put("9-10", "சுக்கிரன்");
            valueObj4.put("10-11", "புதன்");
            valueObj4.put("11-12", "சந்திரன்");
            valueObj4.put("12-13", "சனி");
            valueObj4.put("13-14", "குரு");
            valueObj4.put("14-15", "செவ்வாய்");
            valueObj4.put("15-16", "சூரியன்");
            valueObj4.put("16-17", "சுக்கிரன்");
            valueObj4.put("17-18", "புதன்");
            valueObj4.put("18-19", "சந்திரன்");
            valueObj4.put("19-20", "சனி");
            valueObj4.put("20-21", "குரு");
            valueObj4.put("21-22", "செவ்வாய்");
            valueObj4.put("22-23", "சூரியன்");
            valueObj4.put("23-0", "சுக்கிரன்");
            valueObj4.put("0-1", "புதன்");
            valueObj4.put("1-2", "சந்திரன்");
            valueObj4.put("2-3", "சனி");
            valueObj4.put("3-4", "குரு");
            valueObj4.put("4-5", "செவ்வாய்");
            valueObj4.put("5-6", "சூரியன்");
            horaiObj.put("4", valueObj4);

            JSONObject valueObj5 = new JSONObject();
            // Row "4" starts at position 5, and 5 + 3 = 8 wraps to 1, matching row "0" at "7-8".
            valueObj5.put("6-7", "சுக்கிரன்");
            valueObj5.put("7-8", "புதன்");
            valueObj5.put("8-9", "சந்திரன்");
            valueObj5.put("9-10", "சனி");
            valueObj5.put("10-11", "குரு");
            valueObj5.put("11-12", "செவ்வாய்");
            valueObj5.put("12-13", "சூரியன்");
            valueObj5.put("13-14", "சுக்கிரன்");
            valueObj5.put("14-15", "புதன்");
            valueObj5.put("15-16", "சந்திரன்");
            valueObj5.put("16-17", "சனி");
            valueObj5.put("17-18", "குரு");
            valueObj5.put("18-19", "செவ்வாய்");
            valueObj5.put("19-20", "சூரியன்");
            valueObj5.put("20-21", "சுக்கிரன்");
            valueObj5.put("21-22", "புதன்");
            valueObj5.put("22-23", "சந்திரன்");
            valueObj5.put("23-0", "சனி");
            valueObj5.put("0-1", "குரு");
            valueObj5.put("1-2", "செவ்வாய்");
            valueObj5.put("2-3", "சூரியன்");
            valueObj5.put("3-4", "சுக்கிரன்");
            valueObj5.put("4-5", "புதன்");
            valueObj5.put("5-6", "சந்திரன்");
            horaiObj.put("5", valueObj5);



            JSONObject valueObj6 = new JSONObject();
            // Row "5" starts at position 1, and 1 + 3 = 4 matches row "0" at "10-11". Only indexes
            // 0 to 6 are read, so this is the last row rendered.
            valueObj6.put("6-7", "சனி");
            valueObj6.put("7-8", "குரு");
            valueObj6.put("8-9", "செவ்வாய்");
            valueObj6.put("9-10", "சூரியன்");
            valueObj6.put("10-11", "சுக்கிரன்");
            valueObj6.put("11-12", "புதன்");
            valueObj6.put("12-13", "சந்திரன்");
            valueObj6.put("13-14", "சனி");
            valueObj6.put("14-15", "குரு");
            valueObj6.put("15-16", "செவ்வாய்");
            valueObj6.put("16-17", "சூரியன்");
            valueObj6.put("17-18", "சுக்கிரன்");
            valueObj6.put("18-19", "புதன்");
            valueObj6.put("19-20", "சந்திரன்");
            valueObj6.put("20-21", "சனி");
            valueObj6.put("21-22", "குரு");
            valueObj6.put("22-23", "செவ்வாய்");
            valueObj6.put("23-0", "சூரியன்");
            valueObj6.put("0-1", "சுக்கிரன்");
            valueObj6.put("1-2", "புதன்");
            valueObj6.put("2-3", "சந்திரன்");
            valueObj6.put("3-4", "சனி");
            valueObj6.put("4-5", "குரு");
            valueObj6.put("5-6", "செவ்வாய்");
            horaiObj.put("6", valueObj6);





            // 8 rows by 4 columns: row 0 holds the column headings, and rows 1 to 7 start with the
            // same labels getWeekDay returns for 1 to 7. The rendering loop uses the literal
            // bounds 8 and 4, so resizing this array means changing those bounds too.
            String[][] kalamAry = new String[8][4];
            // Row 0 and column 0 of this table, and of the next two, are rendered bold by the
            // shared rule r == 0 or c == 0.
            kalamAry[0][0] = "கிழமை";
            kalamAry[0][1] = "ராகு காலம்";
            kalamAry[0][2] = "எமகண்டம்";
            kalamAry[0][3] = "குளிகை";

            kalamAry[1][0] = "ஞாயிறு";
            // The time ranges are display text only; nothing parses them.
            kalamAry[1][1] = "4:30 - 6:00 PM";
            kalamAry[1][2] = "12:00 - 1:30 PM";
            kalamAry[1][3] = "3:00 - 4:30 PM";


            kalamAry[2][0] = "திங்கள்";
            kalamAry[2][1] = "7:30 - 9:00 AM";
            kalamAry[2][2] = "10:30 - 12:00 AM";
            kalamAry[2][3] = "1:30 - 3:00 PM";


            kalamAry[3][0] = "செவ்வாய்";
            kalamAry[3][1] = "3:00 - 4:30 PM";
            kalamAry[3][2] = "9:00 - 10:30 AM";
            kalamAry[3][3] = "12:00 - 1:30 PM";


            kalamAry[4][0] = "புதன்";
            kalamAry[4][1] = "12:00 - 1:30 PM";
            kalamAry[4][2] = "7:30 - 9:00 AM";
            kalamAry[4][3] = "10:30 - 12:00 AM";



            kalamAry[5][0] = "வியாழன்";
            kalamAry[5][1] = "1:30 - 3:00 PM";
            kalamAry[5][2] = "6:00 - 7:30 AM";
            kalamAry[5][3] = "9:00 - 10:30 AM";



            kalamAry[6][0] = "வெள்ளி";
            kalamAry[6][1] = "10:30 - 12:00 AM";
            kalamAry[6][2] = "3:00 - 4:30 PM";
            kalamAry[6][3] = "7:30 - 9:00 AM";


            kalamAry[7][0] = "சனி";
            kalamAry[7][1] = "9:00 - 10:30 AM";
            kalamAry[7][2] = "1:30 - 3:00 PM";
            kalamAry[7][3] = "6:00 - 7:30 AM";




            // Same layout as kalamAry but with 5 columns: a label, three time-range texts and a
            // longer free-text cell. Its loop bound is also the literal 5.
            String[][] subaHoraiAry = new String[8][5];
            subaHoraiAry[0][0] = "கிழமை";
            subaHoraiAry[0][1] = "காலை";
            subaHoraiAry[0][2] = "மாலை";
            subaHoraiAry[0][3] = "இரவு";
            subaHoraiAry[0][4] = "சுப காரியங்கள்";

            subaHoraiAry[1][0] = "ஞாயிறு";
            subaHoraiAry[1][1] = "7:30 - 10:00 AM";
            subaHoraiAry[1][2] = "2:00 - 4:30 PM";
            subaHoraiAry[1][3] = "9:00 - 12:00 PM";
            // This longer text shares the same padding and colour as the short cells; TableLayout
            // widens this column to fit it.
            subaHoraiAry[1][4] = "மருந்து  உண்ண, மேலோரை பேட்டி காண, பிரயாணம் செய்ய.";


            subaHoraiAry[2][0] = "திங்கள்";
            subaHoraiAry[2][1] = "6:00 - 7:00 AM";
            subaHoraiAry[2][2] = "12:00 - 2:00 PM";
            subaHoraiAry[2][3] = "6-9, 10-11 PM";
            subaHoraiAry[2][4] = "புதுநகை வாங்க, ஆடையுடுத்த, புதுகடை திறக்க.";


            subaHoraiAry[3][0] = "செவ்வாய்";
            subaHoraiAry[3][1] = "10:30 - 11:00 AM";
            subaHoraiAry[3][2] = "12-1, 4:30-6 PM";
            subaHoraiAry[3][3] = "7-8, 10-12 PM";
            subaHoraiAry[3][4] = "ஆபரேஷன் சிகிச்சை செய்ய, ஆயுதஞ் செய்ய, யந்திரம் தயாரிக்க.";


            subaHoraiAry[4][0] = "புதன்";
            subaHoraiAry[4][1] = "9:00 - 10:00 AM";
            subaHoraiAry[4][2] = "1:30-3, 4-5 PM";
            subaHoraiAry[4][3] = "7-10, 11-12 PM";
            subaHoraiAry[4][4] = "கலை பயில, கணிதாரம்பம் செய்ய, பொன் உருக்க, வித்யாரம்பம்.";



            subaHoraiAry[5][0] = "வியாழன்";
            subaHoraiAry[5][1] = "9:00 - 10:30 AM";
            subaHoraiAry[5][2] = "1-1:30, 4:30-6 PM";
            subaHoraiAry[5][3] = "6-7, 8-9 PM";
            subaHoraiAry[5][4] = "மேலோரைக் காண, கடன் தீர்க்க, புதுவஸ்திரம் வாங்க.";


            subaHoraiAry[6][0] = "வெள்ளி";
            subaHoraiAry[6][1] = "6:00-9:00 AM";
            subaHoraiAry[6][2] = "1-1:30, 5-6 PM";
            subaHoraiAry[6][3] = "8-9, 10:30-11 PM";
            subaHoraiAry[6][4] = "ஆபரணம் அணிய, தொழில் தொடங்க, சுபம் பேச.";

            subaHoraiAry[7][0] = "சனி";
            subaHoraiAry[7][1] = "7-7:30, 10:30-12 AM";
            subaHoraiAry[7][2] = "12-1, 5-6 PM";
            subaHoraiAry[7][3] = "6-7:30,9-10 PM";
            subaHoraiAry[7][4] = "ஆயுதம் பழக, யாத்திரை போக, வார்படஞ் செய்ய.";


            // 8 rows by 17 columns. Row 0 holds a corner label plus 16 consecutive 90-minute slots
            // covering a full day from 6:00 AM. Rows 1 to 7 give one label per slot in the same
            // column positions.
            String[][] gowriPanchangamAry = new String[8][17];
            gowriPanchangamAry[0][0] = "கிழமை";
            // Column k of each data row belongs to the time in column k of this row, so entries
            // must move together if a slot is added or removed.
            gowriPanchangamAry[0][1] = "6:00 - 7:30 AM";
            gowriPanchangamAry[0][2] = "7:30 - 9:00 AM";
            gowriPanchangamAry[0][3] = "9:00 - 10:30 AM";
            gowriPanchangamAry[0][4] = "10:30 - 12:00 AM";
            gowriPanchangamAry[0][5] = "12:00 - 1:30 PM";
            gowriPanchangamAry[0][6] = "1:30 - 3:00 PM";
            gowriPanchangamAry[0][7] = "3:00 - 4:30 PM";
            gowriPanchangamAry[0][8] = "4:30 - 6:00 PM";
            gowriPanchangamAry[0][9] = "6:00 - 7:30 PM";
            gowriPanchangamAry[0][10] = "7:30 - 9:00 PM";
            gowriPanchangamAry[0][11] = "9:00 - 10:30 PM";
            gowriPanchangamAry[0][12] = "10:30 - 12:00 PM";
            gowriPanchangamAry[0][13] = "12:00 - 1:30 AM";
            gowriPanchangamAry[0][14] = "1:30 - 3:00 AM";
            gowriPanchangamAry[0][15] = "3:00 - 4:30 AM";
            gowriPanchangamAry[0][16] = "4:30 - 6:00 AM";



            gowriPanchangamAry[1][0] = "ஞாயிறு";
            // Each data row uses the same eight labels twice, once in columns 1 to 8 and once in
            // columns 9 to 16, in a different order in each half.
            gowriPanchangamAry[1][1] = "உத்தி";
            gowriPanchangamAry[1][2] = "அமுத";
            gowriPanchangamAry[1][3] = "ரோக";
            gowriPanchangamAry[1][4] = "லாபம்";
            gowriPanchangamAry[1][5] = "தனம்";
            gowriPanchangamAry[1][6] = "சுகம்";
            gowriPanchangamAry[1][7] = "சோர";
            gowriPanchangamAry[1][8] = "விசம்";
            gowriPanchangamAry[1][9] = "தனம்";
            gowriPanchangamAry[1][10] = "சுகம்";
            gowriPanchangamAry[1][11] = "சோர";
            gowriPanchangamAry[1][12] = "விசம்";
            gowriPanchangamAry[1][13] = "உத்தி";
            gowriPanchangamAry[1][14] = "அமுத";
            gowriPanchangamAry[1][15] = "ரோக";
            gowriPanchangamAry[1][16] = "லாபம்";



            gowriPanchangamAry[2][0] = "திங்கள்";
            gowriPanchangamAry[2][1] = "அமுத";
            gowriPanchangamAry[2][2] = "விசம்";
            gowriPanchangamAry[2][3] = "ரோக";
            gowriPanchangamAry[2][4] = "லாபம்";
            gowriPanchangamAry[2][5] = "தனம்";
            gowriPanchangamAry[2][6] = "சுகம்";
            gowriPanchangamAry[2][7] = "சோர";
            gowriPanchangamAry[2][8] = "உத்தி";
            gowriPanchangamAry[2][9] = "சுகம்";
            gowriPanchangamAry[2][10] = "சோர";
            gowriPanchangamAry[2][11] = "உத்தி";
            gowriPanchangamAry[2][12] = "அமுத";
            gowriPanchangamAry[2][13] = "விசம்";
            gowriPanchangamAry[2][14] = "ரோக";
            gowriPanchangamAry[2][15] = "லாபம்";
            gowriPanchangamAry[2][16] = "தனம்";




            gowriPanchangamAry[3][0] = "செவ்வாய்";
            gowriPanchangamAry[3][1] = "ரோக";
            gowriPanchangamAry[3][2] = "லாபம்";
            gowriPanchangamAry[3][3] = "தனம்";
            gowriPanchangamAry[3][4] = "சுகம்";
            gowriPanchangamAry[3][5] = "சோர";
            gowriPanchangamAry[3][6] = "உத்தி";
            gowriPanchangamAry[3][7] = "விசம்";
            gowriPanchangamAry[3][8] = "அமுத";
            gowriPanchangamAry[3][9] = "சோர";
            gowriPanchangamAry[3][10] = "உத்தி";
            gowriPanchangamAry[3][11] = "விசம்";
            gowriPanchangamAry[3][12] = "அமுத";
            gowriPanchangamAry[3][13] = "ரோக";
            gowriPanchangamAry[3][14] = "லாபம்";
            gowriPanchangamAry[3][15] = "தனம்";
            gowriPanchangamAry[3][16] = "சுகம்";








            gowriPanchangamAry[4][0] = "புதன்";
            gowriPanchangamAry[4][1] = "லாபம்";
            gowriPanchangamAry[4][2] = "தனம்";
            gowriPanchangamAry[4][3] = "சுகம்";
            gowriPanchangamAry[4][4] = "சோர";
            gowriPanchangamAry[4][5] = "விசம்";
            gowriPanchangamAry[4][6] = "உத்தி";
            gowriPanchangamAry[4][7] = "அமுத";
            gowriPanchangamAry[4][8] = "ரோக";
            gowriPanchangamAry[4][9] = "உத்தி";
            gowriPanchangamAry[4][10] = "அமுத";
            gowriPanchangamAry[4][11] = "ரோக";
            gowriPanchangamAry[4][12] = "லாபம்";
            gowriPanchangamAry[4][13] = "தனம்";
            gowriPanchangamAry[4][14] = "சுகம்";
            gowriPanchangamAry[4][15] = "சோர";
            gowriPanchangamAry[4][16] = "விசம்";


            gowriPanchangamAry[5][0] = "வியாழன்";
            gowriPanchangamAry[5][1] = "தனம்";
            gowriPanchangamAry[5][2] = "சுகம்";
            gowriPanchangamAry[5][3] = "சோர";
            gowriPanchangamAry[5][4] = "உத்தி";
            gowriPanchangamAry[5][5] = "அமுத";
            gowriPanchangamAry[5][6] = "விசம்";
            gowriPanchangamAry[5][7] = "ரோக";
            gowriPanchangamAry[5][8] = "லாபம்";
            gowriPanchangamAry[5][9] = "அமுத";
            gowriPanchangamAry[5][10] = "விசம்";
            gowriPanchangamAry[5][11] = "ரோக";
            gowriPanchangamAry[5][12] = "லாபம்";
            gowriPanchangamAry[5][13] = "தனம்";
            gowriPanchangamAry[5][14] = "சுகம்";
            gowriPanchangamAry[5][15] = "சோர";
            gowriPanchangamAry[5][16] = "உத்தி";






            gowriPanchangamAry[6][0] = "வெள்ளி";
            gowriPanchangamAry[6][1] = "சுகம்";
            gowriPanchangamAry[6][2] = "சோர";
            gowriPanchangamAry[6][3] = "உத்தி";
            gowriPanchangamAry[6][4] = "விசம்";
            gowriPanchangamAry[6][5] = "அமுத";
            gowriPanchangamAry[6][6] = "ரோக";
            gowriPanchangamAry[6][7] = "லாபம்";
            gowriPanchangamAry[6][8] = "தனம்";
            gowriPanchangamAry[6][9] = "ரோக";
            gowriPanchangamAry[6][10] = "லாபம்";
            gowriPanchangamAry[6][11] = "தனம்";
            gowriPanchangamAry[6][12] = "சுகம்";
            gowriPanchangamAry[6][13] = "சோர";
            gowriPanchangamAry[6][14] = "உத்தி";
            gowriPanchangamAry[6][15] = "விசம்";
            gowriPanchangamAry[6][16] = "அமுத";




            gowriPanchangamAry[7][0] = "சனி";
            gowriPanchangamAry[7][1] = "சோர";
            gowriPanchangamAry[7][2] = "உத்தி";
            gowriPanchangamAry[7][3] = "விசம்";
            gowriPanchangamAry[7][4] = "அமுத";
            gowriPanchangamAry[7][5] = "ரோக";
            gowriPanchangamAry[7][6] = "லாபம்";
            gowriPanchangamAry[7][7] = "தனம்";
            gowriPanchangamAry[7][8] = "சுகம்";
            gowriPanchangamAry[7][9] = "லாபம்";
            gowriPanchangamAry[7][10] = "தனம்";
            gowriPanchangamAry[7][11] = "சுகம்";
            gowriPanchangamAry[7][12] = "சோர";
            gowriPanchangamAry[7][13] = "உத்தி";
            gowriPanchangamAry[7][14] = "விசம்";
            gowriPanchangamAry[7][15] = "அமுத";
            gowriPanchangamAry[7][16] = "ரோக";




            // All four tables must exist in activity_main2; a missing id gives null here and the
            // first call on it throws, which ends table building through the catch below.
            TableLayout horaiTableLayout = findViewById(R.id.horaiTable);
            TableLayout kalamTableLayout = findViewById(R.id.kalamTable);
            TableLayout subaHoraiTableLayout = findViewById(R.id.subaHoraiTable);
            TableLayout gowriPanchangamTableLayout = findViewById(R.id.gowriPanchangamTable);

            // Clears any children the layout declares, so only the generated rows appear.
            horaiTableLayout.removeAllViews();
            kalamTableLayout.removeAllViews();
            subaHoraiTableLayout.removeAllViews();
            gowriPanchangamTableLayout.removeAllViews();

            // Computed once and reused for every card. With 20 dp at density 2.0, this is 40.0 px.
            float dp20F=getDpToPxFlt(20);
            CardView horaiTableRl = findViewById(R.id.horaiTableCardView);
            // View.setElevation only exists from API 21, so older devices keep the card's default
            // elevation; setMaxCardElevation sits in the same guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                horaiTableRl.setElevation (dp20F);
                horaiTableRl.setMaxCardElevation (dp20F);

            }

            CardView kalamTableCardView = findViewById(R.id.kalamTableCardView);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                kalamTableCardView.setElevation (dp20F);
                kalamTableCardView.setMaxCardElevation (dp20F);
            }

            CardView subaHoraiTableCardView = findViewById(R.id.subaHoraiTableCardView);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                subaHoraiTableCardView.setElevation (dp20F);
                subaHoraiTableCardView.setMaxCardElevation (dp20F);
            }

            CardView gowriPanchangamTableCardView = findViewById(R.id.gowriPanchangamTableCardView);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                gowriPanchangamTableCardView.setElevation (dp20F);
                gowriPanchangamTableCardView.setMaxCardElevation (dp20F);
            }


            // Seven passes, i = 0 to 6, one per object in horaiObj.
            for (int i = 0; i < 7; i++) {
                // Throws JSONException if key String.valueOf(i) is absent, which aborts every
                // table still to be built.
                JSONObject obj = horaiObj.getJSONObject(String.valueOf(i));

                TableRow tr = new TableRow(this);
                // Each TableRow and TextView gets a fresh LayoutParams instance, because one
                // params object is not meant to be shared between several views.
                TableRow.LayoutParams lp = new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);

                tr.setLayoutParams(lp);
                // First pass also adds the header row with the hour ranges
                if (i==0){
                    TextView tv0 = new TextView(this);
                    tv0.setText("கிழமை");
                    lp = new TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    tv0.setLayoutParams(lp);
                    tv0.setPadding(5, 5, 5, 5);
                    tv0.setTypeface(null, Typeface.BOLD);
                    tv0.setTextColor(Color.parseColor("#6B6B6B"));
                    tr.addView(tv0);
                    // Adds 24 heading cells after the corner cell, giving 25 cells in the heading
                    // row to match the 25 in each data row below.
                    for (int j = 0; j < horaiTitleAmPmAry.length; j++) {

                        TextView tv01 = new TextView(this);
                        tv01.setText(horaiTitleAmPmAry[j]);
                        lp = new TableRow.LayoutParams(
                                TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                        tv01.setLayoutParams(lp);
                        tv01.setPadding(5, 5, 5, 5);
                        tv01.setTypeface(null, Typeface.BOLD);
                        tv01.setTextColor(Color.parseColor("#6B6B6B"));
                        tr.addView(tv01);
                    }
                    // Added before tr1 in the same pass, so the heading row sits above the first
                    // data row.
                    horaiTableLayout.addView(tr, new TableLayout.LayoutParams(
                            TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                }

                TableRow tr1 = new TableRow(this);
                lp = new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                tr1.setLayoutParams(lp);
                TextView tv = new TextView(this);
                // i + 1 maps row 0 to index 1, so the seven rows get labels 1 through 7 of
                // getWeekDay. For example, i = 2 gives getWeekDay(3), the same label as
                // kalamAry[3][0].
                tv.setText(getWeekDay(i+1));
                lp = new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                tv.setLayoutParams(lp);
                tv.setPadding(5, 5, 5, 5);
                tv.setTypeface(null, Typeface.BOLD);
                tv.setTextColor(Color.parseColor("#6B6B6B"));
                tr1.addView(tv);

                // Walks the fixed column order. For example, i = 0 and j = 7 read key "13-14" from
                // row object "0".
                for (int j = 0; j < horaiTitleAry.length; j++) {
                    String k = horaiTitleAry[j];

                    TextView tv1 = new TextView(this);
                    // Data cells are not bolded, unlike the label in column 0.
                    tv1.setText(obj.getString(k));
                    lp = new TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    tv1.setLayoutParams(lp);
                    tv1.setPadding(5, 5, 5, 5);
                    tv1.setTextColor(Color.parseColor("#6B6B6B"));
                    tr1.addView(tv1);
                }
                horaiTableLayout.addView(tr1, new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));


            }

            // The heading row is stored in kalamAry[0], so this loop needs no separate heading
            // step as the hourly grid did.
            for (int r = 0; r < 8; r++) {
                TableRow tr = new TableRow(this);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                tr.setLayoutParams(lp);
                for (int c = 0; c < 4; c++) {
                    TextView tv = new TextView(this);
                    tv.setText(kalamAry[r][c]);
                    lp = new TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    tv.setLayoutParams(lp);
                    tv.setPadding(5, 5, 5, 5);
                    // The inner test is the same as r == 0 || c == 0: the heading row and the
                    // label column are bold, and every other cell uses the default weight.
                    if (r == 0 || (r != 0 && c == 0)) {
                        tv.setTypeface(null, Typeface.BOLD);
                    }
                    tv.setTextColor(Color.parseColor("#6B6B6B"));
                    tr.addView(tv);

                }
                kalamTableLayout.addView(tr, new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }

            // Same cell-building pattern as the kalam table, with 5 columns.
            for (int r = 0; r < 8; r++) {
                TableRow tr = new TableRow(this);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                tr.setLayoutParams(lp);
                for (int c = 0; c < 5; c++) {
                    TextView tv = new TextView(this);
                    tv.setText(subaHoraiAry[r][c]);
                    lp = new TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    tv.setLayoutParams(lp);
                    tv.setPadding(5, 5, 5, 5);
                    if (r == 0 || (r != 0 && c == 0)) {
                        tv.setTypeface(null, Typeface.BOLD);
                    }
                    tv.setTextColor(Color.parseColor("#6B6B6B"));
                    tr.addView(tv);

                }
                subaHoraiTableLayout.addView(tr, new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }

            // Same pattern with 17 columns; TableLayout sizes each column to its widest cell, so
            // this table is much wider than the card unless the layout lets it scroll.
            for (int r = 0; r < 8; r++) {
                TableRow tr = new TableRow(this);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                tr.setLayoutParams(lp);
                for (int c = 0; c < 17; c++) {
                    TextView tv = new TextView(this);
                    tv.setText(gowriPanchangamAry[r][c]);
                    lp = new TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    tv.setLayoutParams(lp);
                    tv.setPadding(5, 5, 5, 5);
                    if (r == 0 || (r != 0 && c == 0)) {
                        tv.setTypeface(null, Typeface.BOLD);
                    }
                    tv.setTextColor(Color.parseColor("#6B6B6B"));
                    tr.addView(tv);

                }
                gowriPanchangamTableLayout.addView(tr, new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }

        }
        catch (Exception ex){
        }



        // Kept in its own try, so a failure to start ads leaves the tables already built and still
        // lets setBannerMarginBottom run.
        try {
            // The app id string is passed as is to the Mobile Ads SDK; the banner request below is
            // issued right after.
            MobileAds.initialize(context,"YOUR_ADMOB_APP_ID");
            mAdView = findViewById(R.id.adView);
            // A default request with no targeting extras.
            final AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        catch (Exception ex){
        }

        // Runs last in onCreate because it needs the inflated layout and the context field.
        setBannerMarginBottom();
    }
    @Override
    public void onBackPressed(){
        try {
            if (doubleBackToExitPressedOnce) {
                // The superclass handles the press first, then System.exit(0) ends the whole
                // process; System.exit does not return, so the lines below never run on this path.
                super.onBackPressed();
                System.exit(0);
            }

            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Press again to exit.", Toast.LENGTH_SHORT).show();
            // A Handler created on the main thread runs the reset there after 2000 ms, so a second
            // press later than that counts as a new first press.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce=false;
                }
            }, 2000);
        }
        catch (Exception ex){
            // If anything above throws, Back behaves as an immediate exit instead of the two-press
            // flow.
            super.onBackPressed();
            System.exit(0);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the action bar from R.menu.list_menu; returning true makes the menu show.
        MenuInflater menuInflater =  getMenuInflater();
        menuInflater.inflate(R.menu.list_menu,menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Two ids are handled: each starts another activity with CLEAR_TOP | NEW_TASK and then
        // finishes this one, so it is not left on the back stack.
        int id=item.getItemId();
        // Goes to MainActivity; CLEAR_TOP removes any activities above an existing MainActivity
        // instance in the task.
        if (id==R.id.home) {
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        }
        else if(id==R.id.action_search){

            // Goes to Main3Activity, with the same flags and the same finish call.
            Intent i = new Intent(getApplicationContext(), Main3Activity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        }

        // Returns the superclass result for every item, the two handled ones included.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Converts a dp count to pixels as a float using the display density, with no rounding. For
     * example, 20 dp at density 3.0 gives 60.0 px. It reads the context field, so it only works
     * after onCreate has assigned it.
     */
    public float getDpToPxFlt(int i) {
        float dp=0;
        Resources r = context.getResources();
        dp = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                i,
                r.getDisplayMetrics()
        );
        return dp;
    }

    /**
     * Maps 1 to 7 to the seven row labels used in column 0 of the other tables; 0, negatives and
     * anything above 7 return the empty string.
     */
    public String getWeekDay(int index){
        String weekday="";
        weekday=index==1 ? "ஞாயிறு" : index==2 ? "திங்கள்" : index==3? "செவ்வாய்" : index==4? "புதன்" : index==5? "வியாழன்" : index==6? "வெள்ளி" : index==7? "சனி" : "";
        return weekday;
    }

    // Sizes the content layout to the screen height minus banner, status bar and action bar
    public void setBannerMarginBottom(){
        // Any failure here is swallowed, leaving the layout at the height the XML gives it.
        try {
            LinearLayout ll = findViewById(R.id.topLinearLayout);
            DisplayMetrics metrics =new DisplayMetrics();
            // heightPixels here is the usable display height the default display reports, in
            // physical pixels.
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            int marginBottom=0;

            // Converts to dp so the tier tests below do not depend on screen density. For example,
            // 1920 px at density 3.0 gives 640 dp.
            float dpHeight = height / context.getResources().getDisplayMetrics().density;


            // Three height tiers pick a bottom reserve of 37, 55 or 95 dp. A height of exactly 400
            // dp falls in the first tier, and exactly 720 dp falls in the second.
            if(dpHeight<=400){
                marginBottom = 32+5;
            }
            else if (dpHeight>400 && dpHeight<=720){
                marginBottom = 50+5;
            }
            else{
                marginBottom = 90+5;
            }





            // Converts the reserve back to pixels. For example, 55 dp at density 3.0 gives 165.0
            // px.
            float marginBottomInPx_ = marginBottom * context.getResources().getDisplayMetrics().density;
            // Drops the fraction by stripping everything from the decimal point in the float's
            // text form. For example, 151.25 becomes "151", which gives 151.
            int marginBottomInPx = Integer.parseInt(String.valueOf(marginBottomInPx_).replaceAll("\\.[0-9]*", ""));
            // The cast requires topLinearLayout to be a direct child of a ConstraintLayout; any
            // other parent throws ClassCastException, which the catch absorbs.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ll.getLayoutParams();



            Resources r = context.getResources();
            int sbh=0;
            // Looks up the platform's status bar dimension by name; if it is not found the id is 0
            // and sbh stays 0.
            int resourceId = r.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                sbh = r.getDimensionPixelSize(resourceId);
            }

            int abh=0;//Action bar height
            // Resolves the theme's action bar size attribute; getDimension returns the default 0
            // if the theme does not define it.
            TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(new int[] { android.R.attr.actionBarSize });
            abh = (int) styledAttributes.getDimension(0, 0);
            // The TypedArray must be recycled after reading, so it can be reused.
            styledAttributes.recycle();

            int nbh=0;// Navigation Bar height
            resourceId = r.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                nbh=r.getDimensionPixelSize(resourceId);
            }


            // Free height is the screen height minus the bottom reserve, the status bar and the
            // action bar. For example, 1920 − 165 − 72 − 168 = 1515 px with a 72 px status bar and
            // a 168 px action bar.
            float ff= height-marginBottomInPx_-sbh-abh;
            // Same text-based truncation as above, so the fractional pixel part is dropped instead
            // of rounded.
            int freeHeight = Integer.parseInt(String.valueOf(ff).replaceAll("\\.[0-9]*", ""));
            // Setting a fixed pixel height replaces whatever height constraint the XML gave this
            // layout, and it only takes effect once the params are set back on the view on the
            // next line.
            params.height=freeHeight;
            ll.setLayoutParams(params);

        }
        catch (Exception ex){
        }


    }

}
