/*
 * Launches MainActivity with the launcher intent, then lets real time and looper time pass
 * together for about three seconds so that image loads can finish. It prints the toolbar title,
 * the latest toast, the item count and the first four URLs. It then draws the decor view into an
 * ARGB bitmap and saves it as a PNG. NATIVE graphics mode is what makes that drawing produce real
 * pixels.
 */
package com.sylavo.sumanroy.beautifulgirlshdwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as the launcher would, with Robolectric as its host, prints what the main screen
 * shows and writes its picture to target/main-screen.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup runs create through visible, so the decor view is measured and laid out before the
        // bitmap is sized from it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Gives the images time to arrive, where images.example points at a server.
        for (int i = 0; i < 30; i++) {
            // The real sleep lets Picasso's background threads work, and idleFor then runs what
            // they posted to the main looper; 30 rounds of 100 ms give about 3 s.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("Grid items: " + activity.adapter.getItemCount());
        for (int i = 0; i < 4; i++) {
            // Needs at least four items, or get throws IndexOutOfBoundsException.
            System.out.println("  " + activity.adapter.list.get(i).getUrl());
        }
        View window = activity.getWindow().getDecorView();
        // Takes its size from the last layout; a width or height of zero would make createBitmap
        // throw IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory, and target must already exist or
        // FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/main-screen.png");
    }
}
