/*
 * Shows a list of map topics and, on a tap, opens WebViewer with the asset page at the same index,
 * passed as the "filename" extra. Alongside this it loads a banner ad and keeps an interstitial ad
 * cycling: it loads at startup, reloads when closed, and is attempted on every third tap. The
 * navigation drawer is built from resource arrays through the inherited set call, and displayView
 * turns drawer positions into actions.
 */
package in.perfectsquares.education.maps.hindi;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import in.perfectsquares.common.BaseActivity;
import in.perfectsquares.common.RateMe;

public class MainActivity extends BaseActivity {

    /**
     * Number of taps per interstitial attempt: with 3, taps three, six, nine and so on try to show
     * the ad.
     */
    private static final int INTERSTITAL_COUNTER = 3;
    InterstitialAd mInterstitialAd;
    String[] names = { "भारत का नक्शा","भारत के राज्य और राजधानी", "भारतीय भाषा",  "भारत में साक्षरता",
            "भारत के प्रधान मंत्री",
            "भारत के राष्ट्रपति",
            "भारत के मुख्यमंत्री",
            "दुनिया का नक्शा"};



    /**
     * Index i here must match names[i]; the adapter reads this array by row position.
     */
    int[] images = {
            R.drawable.india, R.drawable.india, R.drawable.languages,R.drawable.book,
            R.drawable.india, R.drawable.india, R.drawable.india, R.drawable.world};

    /**
     * Also indexed by the tapped row position, so its order must match names.
     */
    String[] webPages = {
            "file:///android_asset/india.html",
            "file:///android_asset/capitals.html",
            "file:///android_asset/lang.html",
            "file:///android_asset/lit.html",
            "file:///android_asset/pm.html",
            "file:///android_asset/pres.html",
            "file:///android_asset/cms.html",
            "file:///android_asset/world.html",
    };

    /**
     * Taps since the last interstitial attempt, reset to 0 once it reaches INTERSTITAL_COUNTER.
     */
    private int counter = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        CustomListAdapter adapter=new CustomListAdapter(this, names, images);
        ListView list=(ListView)findViewById(R.id.list);
        list.setAdapter(adapter);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        // Reloading after each close keeps a new ad ready for the next attempt.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // Load the first interstitial ad
        requestNewInterstitial();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                counter++;
                // Taps one and two only increment; tap three calls showFullScreenAd and resets to
                // 0 whether or not an ad was shown, and the page opens after the ad call either
                // way.
                if ( counter == INTERSTITAL_COUNTER) {
                    showFullScreenAd();
                    counter = 0;
                }
                Intent i1 = new Intent(MainActivity.this, WebViewer.class);
                i1.putExtra("filename",webPages[position]);
                startActivity(i1);
            }
        });

        // nav drawer title
        String[] navMenuTitles;

        // nav drawer icons from resources
        TypedArray navMenuIcons;

        // load slide menu items
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);

        // nav drawer icons from resources
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
        String[] navActivities = getResources().getStringArray(R.array.nav_drawer_activities);
        set(navMenuTitles, navMenuIcons, navActivities, R.layout.header);
        // Released only after set returns, so set must finish reading the icons within that call.
        navMenuIcons.recycle();
    }

    private void showFullScreenAd() {
        // With no loaded ad, the attempt is skipped and a load is requested; because the counter
        // is already reset, the next try comes three taps later.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else{
            requestNewInterstitial();
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }

    @Override
    public void displayView(int position) {
        // Drawer positions 1, 2, 4, 5 and 6 open activities.get(position - 1), and position 3 runs
        // RateMe instead. Position 0 and any other value fall to default and only update the
        // drawer.
        switch (position) {
            case 1:
                Intent intent = new Intent(MainActivity.this, activities.get(0));
                startActivity(intent);
                // Only position 1 finishes this activity, so the others leave it on the back
                // stack.
                finish();
                break;
            case 2:
                Intent intent1 = new Intent(MainActivity.this, activities.get(1));
                startActivity(intent1);
                break;
            case 3:
                RateMe.app_launched(MainActivity.this);
                break;
            case 4:
                Intent intent3 = new Intent(MainActivity.this, activities.get(3));
                startActivity(intent3);
                break;
            case 5:
                Intent intent4 = new Intent(MainActivity.this, activities.get(4));
                startActivity(intent4);
                break;
            case 6:
                Intent intent5 = new Intent(MainActivity.this, activities.get(5));
                startActivity(intent5);
                break;
            default:
                break;
        }
        // Runs for every position, including unmatched ones, marking the item checked and closing
        // the drawer.
        mDrawerList.setItemChecked(position, true);
        mDrawerList.setSelection(position);
        mDrawerLayout.closeDrawer(mDrawerList);
    }

}
