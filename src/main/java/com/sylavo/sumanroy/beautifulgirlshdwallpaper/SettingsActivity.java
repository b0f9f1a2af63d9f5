/*
 * Shows theme_names as a plain list built in code. A tap takes the colour at the same index in
 * theme_colors and stores it in Constant.color. Methods.setColorTheme then derives Constant.theme
 * from it, and MainActivity is started again so it is built with that theme.
 */
package com.sylavo.sumanroy.beautifulgirlshdwallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the colours that Methods.setColorTheme names; choosing one sets the theme and opens the
 * main screen anew in it.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so that the views are inflated with the stored theme.
        setTheme(Constant.theme);
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.theme_names)));
        // Indexed by list position, so theme_colors needs at least as many entries as theme_names,
        // or a tap throws ArrayIndexOutOfBoundsException.
        final int[] colors = getResources().getIntArray(R.array.theme_colors);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Constant.color = colors[position];
                new Methods().setColorTheme();
                Intent intent = new Intent(SettingsActivity.this, MainActivity.class);
                // Without SINGLE_TOP, an existing MainActivity is finished and created anew rather
                // than reused, so it picks up the new theme.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        setContentView(listView);
    }
}
