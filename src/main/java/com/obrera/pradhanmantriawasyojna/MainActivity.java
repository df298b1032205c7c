/*
 * Runs the app's home screen: a banner ad, a navigation drawer and a list of nine topic rows that
 * open DisplayContent. onCreate loads the banner, prepares one reused interstitial, sets up the
 * toolbar and drawer, then wires the RecyclerView and fills its list through geturl. Two drawer
 * items request an interstitial first and open their page once the ad closes or fails to load;
 * other items open the store page, share the store link or just close the drawer. Back closes an
 * open drawer before it offers an exit dialog.
 */
package com.obrera.pradhanmantriawasyojna;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private LinkAdapter adapter;
    /**
     * Filled once by geturl; the adapter reads this same list, so its order decides what each
     * tapped position opens.
     */
    private List<Bean> itemList = new ArrayList<>();
    InterstitialAd mInterstitialAd;
    MainActivity activity;
    AdView mAdView;
    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        mAdView = findViewById(R.id.ad_view);
        mAdView.loadAd(new AdRequest.Builder().build());
        // A single interstitial is reused. Drawer picks and requestNewInterstitial issue new load
        // requests on it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Interstitial_Id));

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // The banner listener only logs each ad event and changes no app state.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.

                Log.i("Ads1","onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                Log.i("Ads2","onAdFailedToLoad");
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Log.i("Ads3","onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Log.i("Ads4","onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                Log.i("Ads5","onAdClosed");
            }
        });
        toolbar = findViewById(R.id.toolbar_main);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        // Must run after setSupportActionBar(toolbar), because the ActionBarDrawerToggle it builds
        // is bound to this toolbar.
        initNavigationDrawer();
        // Set after the toggle's syncState, so this icon replaces the indicator the toggle placed.
        toolbar.setNavigationIcon(R.drawable.ic_dehaze_black_24dp);
        recyclerView = findViewById(R.id.recyler_icon);
        recyclerView.setHasFixedSize(true);
        // The adapter keeps this same itemList instance, so rows that geturl adds afterwards show
        // once the adapter is notified.
        adapter = new LinkAdapter(this, itemList);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // geturl already calls notifyDataSetChanged, so the call after it repeats the same
        // refresh.
        geturl();
        adapter.notifyDataSetChanged();


    }

    /**
     * Registers the drawer's item handler, then finds drawerLayout and attaches the toggle to it.
     * The handler reads drawerLayout only when an item is picked, and by then this method has
     * assigned it.
     */
    public void initNavigationDrawer(){
        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                int id = menuItem.getItemId();

                switch (id) {
                    case R.id.home:
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.obrera:
                        // The listener on the shared interstitial is replaced on every pick, so ad
                        // callbacks go to the most recent pick and open that pick's page.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                // Shows the ad as soon as it loads; closing the ad then triggers
                                // onAdClosed, which opens the page.
                                showInterstitial();
                                Log.i("Ads","onAdLoaded");
                            }
                            @Override
                            public void onAdClosed() {
                                // The page opens only after the ad is dismissed, or from
                                // onAdFailedToLoad when no ad arrives.
                                Intent intent = new Intent(MainActivity.this, DisplayContent.class);
                                intent.putExtra("ID", "योजना के बारे में");
                                startActivity(intent);
                                drawerLayout.closeDrawers();
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                // A failed load still opens the same page, so a missing ad does
                                // not block the user.
                                super.onAdFailedToLoad(errorCode);
                                Intent intent = new Intent(MainActivity.this, DisplayContent.class);
                                intent.putExtra("ID", "योजना के बारे में");
                                startActivity(intent);
                                drawerLayout.closeDrawers();
                            }
                        });
                        break;
                    // Same flow as R.id.obrera, but it opens a different page.
                    case R.id.aboutyojna:
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                showInterstitial();
                                Log.i("Ads","onAdLoaded");
                            }
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(MainActivity.this, DisplayContent.class);
                                intent.putExtra("ID", "मुख्य बिंदु");
                                startActivity(intent);
                                drawerLayout.closeDrawers();
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                super.onAdFailedToLoad(errorCode);
                                Intent intent = new Intent(MainActivity.this, DisplayContent.class);
                                intent.putExtra("ID", "मुख्य बिंदु");
                                startActivity(intent);
                                drawerLayout.closeDrawers();
                            }
                        });

                        break;
                    case R.id.rate:

                        // Opens the Play Store details page for this app's package name through a
                        // generic view intent.
                        Intent myIntent = new Intent(Intent.ACTION_VIEW);
                        myIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(myIntent);
                        drawerLayout.closeDrawers();
                        break;

                    case R.id.share:
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                        sendIntent.setType("text/plain");
                        // createChooser makes the system show its app picker every time instead of
                        // a remembered default.
                        startActivity(Intent.createChooser(sendIntent, "Share URL"));
                        drawerLayout.closeDrawers();
                        break;

                    case R.id.otherapp:
                        drawerLayout.closeDrawers();
                        break;
                }
                return true;
            }
        });
        navigationView.getHeaderView(0);
        drawerLayout = findViewById(R.id.drawer);
        // The toggle ties opening and closing the drawer to the toolbar's navigation button; the
        // two string ids describe those states for accessibility.
        ActionBarDrawerToggle actionBarDrawerToggle=new ActionBarDrawerToggle(this,drawerLayout, toolbar,R.string.drawer_open,R.string.drawer_close){
            @Override
            public void onDrawerClosed(View v) {
                super.onDrawerClosed(v);
            }

            @Override
            public void onDrawerOpened(View v) {
                super.onDrawerOpened(v);
            }
        };
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState sets the toolbar indicator to match whether the drawer is open right now.
        actionBarDrawerToggle.syncState();
    }

    /**
     * Adds nine rows in the fixed order that LinkAdapter's onClick and DisplayContent.setupId rely
     * on: index i opens row(i+1)content.html. Each call appends, so calling it twice gives
     * eighteen rows whose last nine repeat the first nine's titles, and taps at index 9 or higher
     * do nothing.
     */
    public void geturl() {
        // The second argument is the literal text "null", not a null reference; the third is a
        // color resource id that LinkAdapter resolves later.
        itemList.add(new Bean("\u092f\u094b\u091c\u0928\u093e \u090f\u0915 \u0928\u091c\u093c\u0930 \u092e\u0947\u0902", "null",R.color.blue));
        itemList.add(new Bean("योजना के बारे में", "null",R.color.dark_blue));
        itemList.add(new Bean("मुख्य बिंदु", "null",R.color.pink));
        itemList.add(new Bean("इस योजना के चरण", "null",R.color.orangpink));
        itemList.add(new Bean("कौन इस योजना का लाभ उठा सकते हैं", "null",R.color.darkgreen));
        itemList.add(new Bean("आवेदन करने के लिए आवश्यक दस्तावेज", "null",R.color.orange));
        itemList.add(new Bean("\u0905\u092a\u0928\u0947 \u0928\u093f\u0915\u091f\u0924\u092e \u0938\u093e\u092e\u093e\u0928\u094d\u092f \u0938\u0947\u0935\u093e \u0915\u0947\u0902\u0926\u094d\u0930 (CSC) \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u0915\u0948\u0938\u0947 \u091c\u093e\u0928\u0947\u0902\u0902", "null",R.color.green));
        itemList.add(new Bean("इस योजना के अन्तर्गत आवेदन कैसे करें", "null",R.color.purple));
        itemList.add(new Bean("\u0921\u093f\u0938\u0915\u094d\u0932\u0947\u092e\u0930", "null",R.color.darkpink));
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onBackPressed() {
        // Looks the drawer up by id again instead of using the drawerLayout field; both point to
        // R.id.drawer.
        DrawerLayout drawer = findViewById(R.id.drawer);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do You Want To Exit");
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // No only dismisses the dialog and keeps the activity open.
                    dialog.cancel();
                }
            });

            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // finish closes only this activity; the back stack decides what shows next.
                    MainActivity.this.finish();
                }
            });

            AlertDialog alertDialog = builder.create();

            // Display the alert dialog on interface
            alertDialog.show();
        }
    }

    /**
     * Called from onAdLoaded, so isLoaded is normally true; the else branch handles an ad that is
     * not ready by showing a toast and asking for a new load.
     */
    private void  showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
            requestNewInterstitial();
        }
    }

    private void requestNewInterstitial() {
        // Skips the request while a load is in flight or an ad is already waiting, so repeated
        // calls do not stack requests. A load sent here still reports to the last listener a
        // drawer pick set, so its onAdLoaded shows the ad and opens that pick's page when the ad
        // closes.
        if(!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()){

            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
