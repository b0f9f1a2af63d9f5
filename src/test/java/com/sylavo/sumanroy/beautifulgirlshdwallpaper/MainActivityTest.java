/*
 * Robolectric tests drive MainActivity as a user would and check what it shows and starts. They
 * cover the toolbar and toasts on launch with and without a network, the two-column grid, the
 * interstitial log, the options menu, the drawer items and the back key. goOffline changes the
 * shared shadow ConnectivityManager for the rest of a test, so each test does its online checks
 * first and starts a fresh activity after going offline. Toasts and dialogs are read from
 * Robolectric's latest-shown records, so each check must directly follow the action that produced
 * it.
 */
package com.sylavo.sumanroy.beautifulgirlshdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        // setupActivity runs create, start, resume and visible, so layouts, menus and launch-time
        // toasts exist when it returns.
        return Robolectric.setupActivity(MainActivity.class);
    }

    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null active network info models no connection, and it stays set for the rest of the test
        // because the application is shared.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void launchShowsToolbarAndNetworkNotice() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Beautiful Girls HD Wallpaper", toolbar.getTitle());
        assertNotNull(toolbar.getNavigationIcon());
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());

        goOffline();
        // A second activity, launched offline, must show a different toast from the first.
        start();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridShowsTheWallpapersInTwoColumns() {
        MainActivity activity = start();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(75, grid.getAdapter().getItemCount());
        // Index 0 and index 74 are the first and last of the 75 items.
        assertEquals("http://images.example/pori/pic1.JPG", activity.adapter.list.get(0).getUrl());
        assertEquals("http://images.example/pori/pic76.JPG", activity.adapter.list.get(74).getUrl());
        // Children exist only because setupActivity made the window visible and laid it out.
        assertTrue(grid.getChildCount() > 0);
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        start();
        // The ads InterstitialAd logs "shown" under this tag from show(), so a first entry means
        // the ad was shown during start.
        assertEquals("shown", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
    }

    private void idle() {
        // Advances the paused main looper by one second, running posted tasks and animations due
        // by then, such as a dialog's dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private AlertDialog latestAlert() {
        // Robolectric keeps the most recent dialog even after it is dismissed, so only isShowing
        // tells whether it has closed.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void assertExitQuestion() {
        AlertDialog dialog = latestAlert();
        assertEquals("Are you sure you want to Exit?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void optionsMenuOpensSettingsExitsAndRestarts() {
        MainActivity activity = start();
        // getNextStartedActivity removes the intent it returns, so each started intent is read
        // once.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(activity).clickMenuItem(R.id.action_exit);
        assertExitQuestion();
        // No must close the dialog and leave the activity running; Yes, below, must finish it.
        latestAlert().getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(latestAlert().isShowing());
        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        latestAlert().getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());

        // Offline from here to the end of the test.
        goOffline();
        MainActivity offline = start();
        // Search while offline must finish this activity, start MainActivity again and show the
        // notice toast.
        shadowOf(offline).clickMenuItem(R.id.action_search);
        assertTrue(offline.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    /** Nothing draws here, so the test runs the drawer's closing animation frames itself. */
    private void assertClosesAnimated(DrawerLayout drawer) {
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        idle();
        // Takes one step of the drawer's settle scroll after a second of looper time has passed.
        drawer.computeScroll();
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsShareExitAndClose() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView nav = activity.findViewById(R.id.nav_view);

        // false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        CustomAdapter before = activity.adapter;
        // Dispatches the item as a tap would; the wallpaper item must build a new adapter and
        // close the drawer.
        nav.getMenu().performIdentifierAction(R.id.wallpaper, 0);
        assertNotSame(before, activity.adapter);
        assertClosesAnimated(drawer);

        // By now the drawer is closed; for each item the test checks only what it starts or shows.
        nav.getMenu().performIdentifierAction(R.id.Settings, 0);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        nav.getMenu().performIdentifierAction(R.id.shere, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the send intent as EXTRA_INTENT and its title as EXTRA_TITLE, as
        // Intent.createChooser builds them.
        assertEquals("shere Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("http://play.google.com/store/apps/details?id=com.sylavo.sumanroy.beautifulgirlshdwallpaper",
                send.getStringExtra(Intent.EXTRA_TEXT));

        nav.getMenu().performIdentifierAction(R.id.exit, 0);
        assertExitQuestion();

        drawer.openDrawer(GravityCompat.START, false);
        // The first back only closes the open drawer; the second, with the drawer closed, must
        // finish the activity without a dialog.
        activity.onBackPressed();
        assertClosesAnimated(drawer);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
