/*
 * Checks the home grid under Robolectric: it has two cells, each labelled in order, and clicking a
 * cell starts the matching screen. The test runs the activity through start-up, inflates each cell
 * from the adapter, and reads the intent the shadow records instead of launching anything.
 */
package com.fenvivan.street.view.panoramic.live.map.nav;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void gridShowsBothEntriesAndEachOpensItsScreen() {
        Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        GridView grid = home.findViewById(R.id.gridView1);
        String[] labels = {"Street View", "Navigation"};
        Class<?>[] screens = {StreetViewActivity.class, NearActivity.class};

        assertEquals(2, grid.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            // A null convertView makes the adapter inflate a fresh cell.
            View row = grid.getAdapter().getView(i, null, grid);
            assertEquals(labels[i], ((TextView) row.findViewById(R.id.textView1)).getText().toString());
            // The click handler uses only the position, i.
            grid.performItemClick(row, i, i);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop reads
            // the one its own click started.
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
