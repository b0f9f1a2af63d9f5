/*
 * Shows a two-column grid of 75 remote image URLs, with a banner ad, an interstitial ad and a
 * navigation drawer. onCreate applies the theme stored in Constant.theme, starts both ads, records
 * the network state once into info, fills list and hands it to CustomAdapter through getdata.
 * Toolbar menu items and drawer items lead to SettingsActivity, a share chooser, an exit
 * confirmation, re-attaching the adapter, or a restart of this activity. Each re-attach reuses the
 * same list built in onCreate, and every network check reads the info taken at creation.
 */
package com.sylavo.sumanroy.beautifulgirlshdwallpaper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the drawer's item listener, so drawer taps arrive in
 * onNavigationItemSelected below.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private RecyclerView recyclerView;
    private TextView textView;
    /**
     * Image entries in display order; built once in onCreate and passed to every adapter that
     * getdata creates.
     */
    private List<Custom_Items> list;
    /**
     * Replaced with a new CustomAdapter on each getdata call; the previous instance is dropped.
     */
    public CustomAdapter adapter;
    InterstitialAd mInterstitialAd;
    ProgressDialog dialog;
    /**
     * Network snapshot taken in onCreate and never refreshed, so later checks see the state at
     * creation time.
     */
    NetworkInfo info;
    private Toolbar toolbar;
    private AdView mAdView;
    private InterstitialAd interstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView so the views inflated below pick up
        // the chosen style; a theme change made through Methods only shows up in an instance
        // created afterwards.
        setTheme(Constant.theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //admob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The banner and the interstitial are both loaded with the same AdRequest.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        interstitial = new InterstitialAd(MainActivity.this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
        // The ad is shown as soon as it finishes loading, so it can appear over the grid right
        // after launch.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // displayInterstitial checks isLoaded again before calling show.
                displayInterstitial();
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Clears the fullscreen window flag so the status bar stays visible above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        // Turns on the home/up affordance; the drawer toggle set up further down uses it as the
        // drawer indicator.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        dialog = new ProgressDialog(this);
        // getActiveNetworkInfo returns null when there is no default network; only that null case
        // is treated as offline, not whether the network is actually connected.
        ConnectivityManager cn = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        info = cn.getActiveNetworkInfo();

        if(info!=null){

            // This toast only reports the state; the grid is set up the same way whether or not a
            // network is present.
            Toast.makeText(MainActivity.this,"Loading..",Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(MainActivity.this,"No Internet Connection!",Toast.LENGTH_LONG).show();}

        recyclerView = findViewById(R.id.recyclerview);
        // Fixed size lets RecyclerView skip re-measuring itself when items change, and the grid
        // lays items out two per row.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager( new GridLayoutManager(this,2));


        // Each entry wraps one image URL string; the grid shows them in the order they are added,
        // so reordering these lines reorders the grid.
        list = new ArrayList<>();
        list.add(new Custom_Items("http://images.example/pori/pic1.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic2.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic3.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic4.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic5.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic6.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic7.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic8.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic9.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic10.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic11.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic12.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic13.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic14.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic15.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic16.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic17.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic18.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic19.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic20.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic21.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic22.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic23.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic24.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic25.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic26.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic27.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic28.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic29.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic30.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic31.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic32.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic33.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic34.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic35.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic36.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic37.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic38.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic39.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic40.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic41.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic42.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic43.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic44.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic45.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic46.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic47.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic48.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic49.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic50.JPG"));

        list.add(new Custom_Items("http://images.example/pori/pic51.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic52.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic53.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic54.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic55.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic56.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic57.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic58.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic59.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic60.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic61.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic62.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic63.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic64.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic65.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic67.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic68.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic69.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic70.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic71.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic72.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic73.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic74.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic75.JPG"));
        list.add(new Custom_Items("http://images.example/pori/pic76.JPG"));


        // Must come after recyclerView and list are both set, since getdata uses both.
        getdata();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Ties the drawer to the toolbar icon; syncState makes the icon match whether the drawer
        // is currently open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,drawer,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


    }

    /**
     * Builds a fresh adapter over the existing list and swaps it into the RecyclerView; the list
     * itself is not rebuilt, so this redraws the same 75 images.
     */
    private void getdata() {

        adapter  = new CustomAdapter(list,this);
        recyclerView.setAdapter(adapter);

    }


    /**
     * Back first closes an open drawer; only when the drawer is already closed does it fall
     * through to the default back action.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerlayout = findViewById(R.id.drawer_layout);
        if (drawerlayout.isDrawerOpen(GravityCompat.START)) {
            drawerlayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();

        }

    }


    /**
     * Returning true makes the inflated menu show in the action bar.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The three id checks are separate if statements rather than else-if, so each is tested in
     * turn; each handled item still falls through to super at the end.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opens settings on top of this activity, which stays in the back stack.
        if (id == R.id.action_settings){
            Intent intent = new Intent(this,SettingsActivity.class);
            startActivity(intent);


        }if (id == R.id.action_exit){

            // Yes finishes this activity; No just dismisses the dialog and leaves the activity
            // running.
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
               @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });
            AlertDialog alertDialog= builder.create();
            alertDialog.show();

        }

        // Restarts the screen: finish then start the same intent, so a new instance rebuilds the
        // list and reloads the ads in its own onCreate.
        if (id == R.id.action_search){
            finish();
            startActivity(getIntent());
            // This runs on the instance that is finishing and tests its creation-time info, so the
            // toast reflects the old snapshot, not a new check.
            if(info!=null){
                getdata();
            }else{
                Toast.makeText(MainActivity.this,"Internet Not Connected!",Toast.LENGTH_SHORT).show();
            }
        }

        // Returns the superclass result, which for items the superclass does not handle is usually
        // false, even after one of the branches above has run.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Handles taps on drawer items; whichever branch runs, the drawer is closed afterwards.
     */
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int draweritemClicked = menuItem.getItemId();

        // Re-attaches a new adapter over the same list, with no new network check.
        if (draweritemClicked == R.id.wallpaper) {
            getdata();

        } else if (draweritemClicked == R.id.Settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);

        } else if (draweritemClicked == R.id.shere) {
            // Text share through the system chooser; the body is the store listing link built from
            // this app's own package name.
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            String shereBody = "http://play.google.com/store/apps/details?id=" + getPackageName();
            // Subject text sent as a fixed literal with the share intent.
            String shereSub = "Your Boday Here";
            i.putExtra(Intent.EXTRA_SUBJECT, shereSub);
            i.putExtra(Intent.EXTRA_TEXT, shereBody);
            startActivity(Intent.createChooser(i, "shere Using"));
        } else if (draweritemClicked == R.id.exit) {


            // Same confirmation flow as the toolbar exit item: yes finishes, No only dismisses.
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });
            AlertDialog alertDialog= builder.create();
            alertDialog.show();




        }
        // Runs after every branch, including the exit dialog, which stays on screen after the
        // drawer closes.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);


        // Returning true shows the tapped item as selected in the drawer.
        return true;

    }

    /**
     * Called from the ad listener's onAdLoaded; the isLoaded check keeps show from being called on
     * an ad that is not ready.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


}
