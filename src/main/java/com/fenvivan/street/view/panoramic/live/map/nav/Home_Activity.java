/*
 * Builds the home grid from two lists, one of labels and one of images, and maps a tapped cell's
 * position straight to a screen class. Index i in labels, images and SCREENS must describe the
 * same entry, because the adapter and the click handler share only the position.
 */
package com.fenvivan.street.view.panoramic.live.map.nav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home screen. Its grid opens the Street View screen and the Near screen.
 */
public class Home_Activity extends Activity {

    /**
     * Indexed by grid position: position 0 starts StreetViewActivity and position 1 starts
     * NearActivity. A grid entry with no class here would make onItemClick throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final Class<?>[] SCREENS = {StreetViewActivity.class, NearActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Order must match images below and SCREENS, since all three are read by the same
        // position.
        ArrayList<String> labels = new ArrayList<String>(Arrays.asList(
                getString(R.string.street_view), getString(R.string.navigation)));
        ArrayList<Integer> images = new ArrayList<Integer>(Arrays.asList(
                R.drawable.street_view, R.drawable.navigation));

        GridView gridView = findViewById(R.id.gridView1);
        gridView.setAdapter(new GridviewAdapter(this, labels, images));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(Home_Activity.this, SCREENS[position]));
            }
        });
    }
}
