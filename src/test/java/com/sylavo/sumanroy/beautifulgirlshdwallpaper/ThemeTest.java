/*
 * Checks the path from the settings list to a themed main screen, and the colour-to-theme mapping
 * in Methods.setColorTheme. Both go through the static Constant.color and Constant.theme fields.
 * Those fields outlive a single test, so resetTheme restores the default pair after each test,
 * which keeps the results independent of test order.
 */
package com.sylavo.sumanroy.beautifulgirlshdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    @After
    public void resetTheme() {
        // This default colour gives AppTheme, as the last check below asserts.
        Constant.color = 0xff3b5998;
        Constant.theme = R.style.AppTheme;
    }

    /** Picks a colour by its name on the settings screen; returns the main screen's toolbar colour. */
    private int pick(String name) {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        ListView list = (ListView) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        int position = 0;
        // Searches by label; a name not in the list runs past the end, where ArrayAdapter's
        // getItem throws IndexOutOfBoundsException.
        while (!name.equals(list.getItemAtPosition(position))) {
            position++;
        }
        shadowOf(list).performItemClick(position);
        assertTrue(settings.isFinishing());
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the main screen from the exact intent that settings sent, after the tap has
        // stored the new theme.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Expects the toolbar background to be a ColorDrawable; a drawable of any other kind makes
        // this cast throw.
        return ((ColorDrawable) main.findViewById(R.id.toolbar).getBackground()).getColor();
    }

    @Test
    public void colourPickedInSettingsThemesTheMainScreen() {
        assertEquals(0xffF44336, pick("Red"));
        // The second pick follows the first in the same test, so the theme must be derived again
        // rather than kept.
        assertEquals(0xff607D8B, pick("Blue Grey"));
    }

    @Test
    public void setColorThemeMapsOnlyWholeNamedColours() {
        Methods methods = new Methods();
        Set<Integer> themes = new HashSet<>();
        for (int color : RuntimeEnvironment.getApplication().getResources().getIntArray(R.array.theme_colors)) {
            Constant.color = color;
            methods.setColorTheme();
            themes.add(Constant.theme);
        }
        // Together, the entries of theme_colors must yield 20 distinct themes, none of which is
        // the default.
        assertEquals(20, themes.size());
        assertFalse(themes.contains(R.style.AppTheme));
        Constant.color = 0xff3F51B5;
        methods.setColorTheme();
        assertEquals(R.style.AppTheme_blue, Constant.theme);

        // This has the same RGB as blue but alpha 0x80, and it must fall back to AppTheme, so the
        // match uses the whole ARGB int.
        Constant.color = 0x803F51B5;
        methods.setColorTheme();
        assertEquals(R.style.AppTheme, Constant.theme);
        // A named colour first sets a non-default theme, so the check below shows the default
        // colour resets it rather than keeping the old one.
        Constant.color = 0xff2196F3;
        methods.setColorTheme();
        Constant.color = 0xff3b5998;
        methods.setColorTheme();
        assertEquals(R.style.AppTheme, Constant.theme);
    }
}
