/*
 * Robolectric tests drive MainActivity, DisplayContent and WebView2Activity and check the home
 * list, the drawer menu, the two page viewers, the ads and the exit dialog. JUnit creates a new
 * instance for each test, so every test gets its own freshly set-up main activity and drawer from
 * the field initializers. The helpers cover the main looper: idle runs posted work, settleDrawer
 * plays out the drawer's slide, and pick opens the drawer, fires a menu item, waits for the drawer
 * to close and returns the activity that item started. Started activities are read from a queue on
 * the shadow, and each read consumes one entry.
 */
package com.obrera.pradhanmantriawasyojna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Index i is the text of list row i and also names the asset row(i+1)content.html; the menu
     * tests rely on entries 1 and 2.
     */
    private static final String[] ROWS = {com.obrera.pradhanmantriawasyojna.Test.Row1,
            com.obrera.pradhanmantriawasyojna.Test.Row2, com.obrera.pradhanmantriawasyojna.Test.Row3,
            com.obrera.pradhanmantriawasyojna.Test.Row4, com.obrera.pradhanmantriawasyojna.Test.Row5,
            com.obrera.pradhanmantriawasyojna.Test.Row6, com.obrera.pradhanmantriawasyojna.Test.Row7,
            com.obrera.pradhanmantriawasyojna.Test.Row8, com.obrera.pradhanmantriawasyojna.Test.Row9};
    /**
     * COLORS[i] is the expected background colour of row i, so its order must follow ROWS.
     */
    private static final int[] COLORS = {R.color.blue, R.color.dark_blue, R.color.pink,
            R.color.orangpink, R.color.darkgreen, R.color.orange, R.color.green, R.color.purple,
            R.color.darkpink};
    private static final String STORE_URL =
            "https://play.google.com/store/apps/details?id=com.obrera.pradhanmantriawasyojna";

    private MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private DrawerLayout drawer = main.findViewById(R.id.drawer);

    /**
     * Idling for two seconds of looper time runs every task posted within that window, such as ad
     * callbacks posted through a Handler and dialog dismissal.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here as each frame would. */
    private void settleDrawer() {
        // 50 steps of 20 ms give one second of simulated time, and computeScroll moves the
        // drawer's scroller one step each time.
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        // The final idle runs any open or close callbacks the settled drawer posts.
        idle();
    }

    /**
     * The toolbar's navigation button is an ImageButton child, so each ImageButton is clicked; any
     * other image button in the toolbar would be clicked as well.
     */
    private static void clickNavigation(Activity activity, int toolbarId) {
        Toolbar toolbar = activity.findViewById(toolbarId);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    private Intent pick(int itemId) {
        drawer.openDrawer(GravityCompat.START);
        settleDrawer();
        // The drawer must be open before the menu action, and the later check proves the item
        // closed it.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        main.<NavigationView>findViewById(R.id.navigation_view).getMenu().performIdentifierAction(itemId, 0);
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // This returns null when the item started no activity, which some tests assert.
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends AppCompatActivity> T open(Class<T> type, String id) {
        // The page reads the row name from the "ID" extra; setup() takes the activity through
        // create, start, resume and visible.
        return Robolectric.buildActivity(type, new Intent().putExtra("ID", id)).setup().get();
    }

    private static String loadedUrl(Activity activity, int webViewId) {
        // The result is null when the WebView has not been told to load anything.
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    @Test
    public void openShowsToolbarNineColouredRowsAndBanner() {
        Toolbar toolbar = main.findViewById(R.id.toolbar_main);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView) {
                assertEquals(Color.WHITE, ((TextView) toolbar.getChildAt(i)).getCurrentTextColor());
            }
        }
        assertEquals(R.drawable.ic_dehaze_black_24dp,
                shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        RecyclerView list = main.findViewById(R.id.recyler_icon);
        // All nine rows are laid out, so each has a child view to inspect by index.
        assertEquals(9, list.getChildCount());
        for (int i = 0; i < 9; i++) {
            View row = list.getChildAt(i);
            assertEquals(ROWS[i], ((TextView) row.findViewById(R.id.tv_row3)).getText().toString());
            GradientDrawable background =
                    (GradientDrawable) row.findViewById(R.id.layout3).getBackground();
            // getLastSetColor records the colour last given to the row's GradientDrawable, so a
            // later setColor call would change what is compared.
            assertEquals(main.getResources().getColor(COLORS[i]),
                    shadowOf(background).getLastSetColor());
        }
        // The first "Ads2" log entry must be onAdFailedToLoad, which is what the banner reports
        // when no ad fills.
        assertEquals("onAdFailedToLoad", ShadowLog.getLogsForTag("Ads2").get(0).msg);
    }

    @Test
    public void tappingRowOpensItsPage() throws Exception {
        RecyclerView list = main.findViewById(R.id.recyler_icon);
        for (int i = 0; i < 9; i++) {
            list.getChildAt(i).findViewById(R.id.layout3).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(DisplayContent.class.getName(), intent.getComponent().getClassName());
            assertEquals(ROWS[i], intent.getStringExtra("ID"));
            // The page is built from the exact intent the row click started, so the "ID" extra is
            // checked end to end.
            DisplayContent page = Robolectric.buildActivity(DisplayContent.class, intent).setup().get();
            assertEquals(ROWS[i], page.getSupportActionBar().getTitle());
            String asset = "row" + (i + 1) + "content.html";
            assertEquals("file:///android_asset/" + asset, loadedUrl(page, R.id.webView));
            // open throws if the asset is missing, which fails the test; close releases the
            // stream.
            page.getAssets().open(asset).close();
        }
    }

    @Test
    public void upButtonLeavesPage() {
        DisplayContent page = open(DisplayContent.class, ROWS[0]);
        clickNavigation(page, R.id.toolbar);
        assertTrue(page.isFinishing());
    }

    @Test
    public void unknownIdShowsWrongAndLoadsNothing() {
        // "x" matches no row, so the page loads no URL and shows the "Wrong " toast, including its
        // trailing space.
        assertNull(loadedUrl(open(DisplayContent.class, "x"), R.id.webView));
        assertEquals("Wrong ", ShadowToast.getTextOfLatestToast());
        // Clearing toasts here means the next check sees only the toast from WebView2Activity.
        ShadowToast.reset();
        assertNull(loadedUrl(open(WebView2Activity.class, "x"), R.id.activity_web_view));
        assertEquals("Wrong ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondViewerShowsSamePageWithTitleAndUp() {
        for (String row : ROWS) {
            WebView2Activity page = open(WebView2Activity.class, row);
            assertEquals(row, page.getSupportActionBar().getTitle());
            // For every row, both viewers must load the same URL.
            assertEquals(loadedUrl(open(DisplayContent.class, row), R.id.webView),
                    loadedUrl(page, R.id.activity_web_view));
            clickNavigation(page, R.id.toolbar);
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void navigationButtonOpensAndClosesDrawer() {
        clickNavigation(main, R.id.toolbar_main);
        settleDrawer();
        // The open state is checked both by the drawer view and by the START gravity.
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.navigation_view)));
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        clickNavigation(main, R.id.toolbar_main);
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void homeAndOtherAppCloseDrawer() {
        // These items close the drawer, as checked inside pick, but start no activity.
        assertNull(pick(R.id.home));
        assertNull(pick(R.id.otherapp));
    }

    @Test
    public void obreraAndAboutYojnaOpenPagesWhenNoAdFills() {
        // No ad fills by default, so the menu opens the page straight away.
        assertEquals(ROWS[1], pick(R.id.obrera).getStringExtra("ID"));
        Intent intent = pick(R.id.aboutyojna);
        assertEquals(DisplayContent.class.getName(), intent.getComponent().getClassName());
        assertEquals(ROWS[2], intent.getStringExtra("ID"));
    }

    @Test
    public void filledInterstitialIsShownThenPageOpens() {
        // Fill is switched on before the menu is used, so loads that answer after this point
        // report onAdLoaded.
        main.mInterstitialAd.setFill(true);
        assertEquals(ROWS[1], pick(R.id.obrera).getStringExtra("ID"));
        assertEquals("onAdLoaded", ShadowLog.getLogsForTag("Ads").get(0).msg);
        // No toast and no second started activity show that exactly one page opened, after the
        // interstitial.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void rateOpensStorePage() {
        Intent intent = pick(R.id.rate);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE_URL, intent.getDataString());
    }

    @Test
    public void shareOffersStoreUrl() {
        Intent chooser = pick(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share URL", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE_URL, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesDrawerThenAsksBeforeExit() {
        // The first back press with the drawer open must close the drawer and show no dialog.
        drawer.openDrawer(GravityCompat.START);
        settleDrawer();
        main.onBackPressed();
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        // With the drawer closed, back shows the exit dialog instead of finishing at once.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do You Want To Exit",
                ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // The negative button only dismisses the dialog and leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // Each back press builds a new dialog, so the latest one is fetched again; its positive
        // button finishes the activity.
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }
}
