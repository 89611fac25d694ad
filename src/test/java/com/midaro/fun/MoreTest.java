/*
 * Tests cover the More tab's pager of apps taken from bundled content, with purchased set to false
 * at launch. openMore builds the main screen, switches to More and waits until the pager has an
 * adapter and at least one page. getIt turns on activity checks, registers one view URI as
 * resolvable, taps Get it on the current page and returns the started intent. Each test can then
 * show which URI the tab picks when only that URI can be handled.
 */
package com.midaro.fun;

import static com.midaro.fun.TestSupport.CONTENT;
import static com.midaro.fun.TestSupport.loadBundledContent;
import static com.midaro.fun.TestSupport.serve;
import static com.midaro.fun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.amusement.maps.adventure.R;
import com.midaro.fun.ui.activities.main.MainActivity;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** O1: the More tab pages through the content's apps and opens their store pages. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    /**
     * Store URI for the first app's package. The first test makes only this form resolvable.
     */
    private static final String MARKET = "market://details?id=com.example.blockbuilder";
    private MockWebServer server;
    private MainActivity main;

    @After
    public void stopServer() throws Exception {
        if (server != null) server.shutdown();
    }

    private ViewPager openMore() {
        loadBundledContent();
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("purchased", false)).setup().get();
        main.findViewById(R.id.imageViewMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Page views are added only after the adapter is set, so the wait covers both.
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        return pager;
    }

    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The current page is the child whose left edge equals the pager's scroll offset.
            // Pages kept beside it have other offsets.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        // Reached when no child lines up with the scroll position.
        throw new AssertionError("no current page");
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private Intent getIt(String resolvable) {
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, starting an intent that nothing resolves throws, so only the
        // registered URI can open.
        shadowOf(app).checkActivities(true);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.Viewer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(resolvable)), info);
        currentPage(main.findViewById(R.id.viewPager)).findViewById(R.id.imageButtonGetIt).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void moreTabShowsOnePagePerAppAndGetItOpensTheStore() throws Exception {
        server = serve(CONTENT);
        ViewPager pager = openMore();

        // Three apps in the content give three pages, and the first is Block Builder.
        assertEquals(3, pager.getAdapter().getCount());
        View page = currentPage(pager);
        assertEquals("Block Builder", text(page, R.id.textViewAppTitle));
        assertEquals("Build anything you can imagine.", text(page, R.id.textViewAppDescription));
        ImageView icon = page.findViewById(R.id.imageViewAppIcon);
        // The test passes once the icon has a drawable, so a failed load shows up as a wait that
        // never ends.
        waitFor(() -> icon.getDrawable() != null);

        Intent store = getIt(MARKET);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(MARKET, store.getDataString());
    }

    @Test
    public void pageControlHasADotPerPageAndFollowsThePager() {
        ViewPager pager = openMore();
        ViewGroup dots = main.findViewById(R.id.pageControl);

        // There is one dot per page and only the current page's dot is selected. Idling after
        // setCurrentItem lets the page change reach the dots.
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dots.getChildAt(0).isSelected());
        assertTrue(dots.getChildAt(1).isSelected());
        assertFalse(dots.getChildAt(2).isSelected());
    }

    @Test
    public void withoutAStoreAppGetItOpensTheWebStorePage() {
        openMore();
        String web = "https://play.google.com/store/apps/details?id=com.example.blockbuilder";

        // Only the web URL is resolvable here, so Get it must fall back to it instead of the
        // market URI.
        Intent store = getIt(web);

        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(web, store.getDataString());
    }
}
