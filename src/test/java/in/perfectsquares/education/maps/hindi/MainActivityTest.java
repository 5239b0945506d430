/*
 * Robolectric tests drive MainActivity through its content list and its drawer. They check each
 * row's title and image, the page each row opens in WebViewer, that every third list click shows a
 * loaded interstitial ad, and what each drawer row starts. Helpers click a row and return the next
 * started Intent, or null if none. Shown ads are counted from the log lines that
 * InterstitialAd.show writes.
 */
package in.perfectsquares.education.maps.hindi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new instance for each test, so every test starts with a fresh activity and no
     * clicks.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
    private final ListView list = (ListView) activity.findViewById(R.id.list);

    private Intent click(int position) {
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    private int adsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    private Intent clickDrawer(int position) {
        ListView drawerList = (ListView) activity.findViewById(R.id.list_slidermenu);
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // Opening the drawer first gives the closed-drawer check its meaning: the click itself
        // must close it.
        drawer.openDrawer(drawerList);
        drawerList.performItemClick(null, position, position);
        assertTrue(drawerList.isItemChecked(position));
        assertFalse(drawer.isDrawerOpen(drawerList));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsEachTitleBesideItsImageAndLoadsAnAd() {
        assertEquals(8, list.getCount());
        for (int i = 0; i < 8; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(activity.names[i], ((TextView) row.findViewById(R.id.item)).getText());
            assertEquals(activity.images[i], shadowOf(((ImageView) row.findViewById(R.id.icon))
                    .getDrawable()).getCreatedFromResId());
        }
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void everyThirdClickShowsALoadedAdElseLoadsOne() {
        // Clicks one and two show nothing; the third still starts its page, shows the loaded ad
        // and leaves a new one loaded.
        click(0);
        click(1);
        assertEquals(0, adsShown());
        assertNotNull(click(2));
        assertEquals(1, adsShown());
        assertTrue(activity.mInterstitialAd.isLoaded());

        // A fresh InterstitialAd has never loaded, so the sixth click has nothing to show: the
        // count stays at 1 and the click loads an ad instead.
        activity.mInterstitialAd = new InterstitialAd(activity);
        click(3);
        click(4);
        assertNotNull(click(5));
        assertEquals(1, adsShown());
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void eachRowOpensItsPage() throws Exception {
        for (int i = 0; i < 8; i++) {
            WebViewer page = Robolectric.buildActivity(WebViewer.class, click(i)).create().get();
            String url = shadowOf((WebView) ((ViewGroup) page.findViewById(android.R.id.content))
                    .getChildAt(0)).getLastLoadedUrl();
            assertEquals(activity.webPages[i], url);
            // Opening the asset proves the URL names a bundled file; a missing one makes open
            // throw.
            activity.getAssets().open(url.replace("file:///android_asset/", "")).close();
        }
    }

    @Test
    public void drawerRowsStartTheirActivitiesButTheHeaderNothing() {
        // Position 0 is the drawer header.
        assertNull(clickDrawer(0));
        assertNotNull(clickDrawer(2));
        assertFalse(activity.isFinishing());
        // Row 1 goes last because it finishes the activity, while row 2 leaves it running.
        assertNotNull(clickDrawer(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerRowThreeRatesInTheStore() {
        assertNull(clickDrawer(3));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's posted click handling run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
