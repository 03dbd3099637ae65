/*
 * Opens the list screen under Robolectric and checks its four weekly tables. It checks each
 * table's shape, its shared weekday column and a few sample cells from each table. Every cell is
 * read by row and column index through the static cell helper.
 */
package com.galrovex.subahoraigowripanchangam;

import static org.junit.Assert.assertEquals;

import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /**
     * Assumes every child of the table is a TableRow of TextViews; another view type throws
     * ClassCastException, and an index past the last child makes getChildAt return null.
     */
    private static String cell(TableLayout table, int row, int column) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    @Test
    public void listScreenFillsTheFourWeeklyTables() {
        Main2Activity list = Robolectric.buildActivity(Main2Activity.class).setup().get();
        TableLayout horai = list.findViewById(R.id.horaiTable);
        TableLayout kalam = list.findViewById(R.id.kalamTable);
        TableLayout subaHorai = list.findViewById(R.id.subaHoraiTable);
        TableLayout gowri = list.findViewById(R.id.gowriPanchangamTable);

        // a header row and one row a weekday, Sunday first
        int[] columns = {25, 4, 5, 17};
        TableLayout[] tables = {horai, kalam, subaHorai, gowri};
        for (int t = 0; t < tables.length; t++) {
            assertEquals(8, tables[t].getChildCount());
            // Only the last row, Saturday, is measured for width.
            assertEquals(columns[t], ((TableRow) tables[t].getChildAt(7)).getChildCount());
            assertEquals("கிழமை", cell(tables[t], 0, 0));
            assertEquals("ஞாயிறு", cell(tables[t], 1, 0));
            assertEquals("சனி", cell(tables[t], 7, 0));
        }

        assertEquals("6-7 AM", cell(horai, 0, 1));
        assertEquals("சூரியன்", cell(horai, 1, 1));
        assertEquals("23-0 PM", cell(horai, 0, 18));
        // Row 2 is Monday, so this is Monday's 23-0 slot.
        assertEquals("செவ்வாய்", cell(horai, 2, 18));

        assertEquals("குளிகை", cell(kalam, 0, 3));
        // Monday's kuligai, which the home screen test also expects at Monday 2:05 PM.
        assertEquals("1:30 - 3:00 PM", cell(kalam, 2, 3));

        // Row 3 is Tuesday, in line with the home screen finding a suba horai at Tuesday 10:40 AM.
        assertEquals("10:30 - 11:00 AM", cell(subaHorai, 3, 1));
        assertEquals("புதுநகை வாங்க, ஆடையுடுத்த, புதுகடை திறக்க.", cell(subaHorai, 2, 4));

        assertEquals("3:00 - 4:30 PM", cell(gowri, 0, 7));
        // Row 5 is Thursday, in the column whose header was read just above.
        assertEquals("ரோக", cell(gowri, 5, 7));
    }
}
