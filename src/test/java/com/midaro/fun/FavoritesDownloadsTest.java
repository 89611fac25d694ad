/*
 * Tests cover the Favorites and Downloads tabs of the main screen with two marked elements, Sky
 * Island and Lava Parkour, and reuse the static helpers in ElementsTest. tab() marks both through
 * the data helper before building the screen, then taps the tab icon and waits for two rows. The
 * short sleep between marks makes Lava Parkour the newer mark, which the tests expect to be listed
 * first. A final test drops the marks table and checks that both tabs stay empty and no error
 * reaches the thread's uncaught handler.
 */
package com.midaro.fun;

import static com.midaro.fun.ElementsTest.heartView;
import static com.midaro.fun.ElementsTest.opened;
import static com.midaro.fun.ElementsTest.search;
import static com.midaro.fun.ElementsTest.titles;
import static com.midaro.fun.ElementsTest.toggle;
import static com.midaro.fun.TestSupport.dataHelper;
import static com.midaro.fun.TestSupport.loadBundledContent;
import static com.midaro.fun.TestSupport.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amusement.maps.adventure.R;
import com.midaro.fun.ui.activities.main.MainActivity;
import com.midaro.fun.ui.activities.map.MapActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** F1 the Favorites tab and D1 the Downloads tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FavoritesDownloadsTest {
    /**
     * Hashes of the third and fourth bundled elements. tab() sets them for each test that uses it.
     */
    private int sky, lava;

    /** Marks Sky Island, then Lava Parkour, and opens the tab with the given icon. */
    private MainActivity tab(IntConsumer mark, int icon) throws Exception {
        // The class has no @Before, so tab() resets the debounce and loads content itself.
        ElementsTest.clicksOn();
        loadBundledContent();
        sky = dataHelper().getElements().blockingFirst().get(2).getHash();
        lava = dataHelper().getElements().blockingFirst().get(3).getHash();
        mark.accept(sky);
        // The pause separates the two marks in time, so Lava Parkour is the newer one.
        Thread.sleep(5);
        mark.accept(lava);
        MainActivity main = ElementsTest.main();
        main.findViewById(icon).performClick();
        // The tab counts as ready once both marked elements show as rows.
        waitFor(() -> titles(main).size() == 2);
        return main;
    }

    private MainActivity favorites() throws Exception {
        // Marks by setting the favorite flag and blocking until the write completes.
        return tab(hash -> dataHelper().setFavorite(hash, true).blockingGet(), R.id.imageViewFavorites);
    }

    private static boolean favorite(int hash) {
        return dataHelper().isFavorite(hash).blockingGet();
    }

    private static void removeFirst(MainActivity main, List<String> left) {
        // On these tabs a heart tap removes the row, so the helper waits until the visible titles
        // equal left.
        heartView(main, 0).performClick();
        waitFor(() -> titles(main).equals(left));
    }

    @Test
    public void favoritesShowNewestFirstOpenMapsAndHeartRemoves() throws Exception {
        MainActivity main = favorites();

        // The newest favorite comes first. Row 1 opens Sky Island's map.
        assertEquals(asList("Lava Parkour", "Sky Island"), titles(main));
        assertEquals("Sky Island", opened(main, 1, R.id.constraintLayoutItem, MapActivity.class));
        removeFirst(main, asList("Sky Island"));
        assertFalse(favorite(lava));
        assertTrue(favorite(sky));
    }

    @Test
    public void favoritesSearchFiltersAndHeartRemovesByHashWhileFiltered() throws Exception {
        MainActivity main = favorites();

        search(main, "sKY");
        assertEquals(asList("Sky Island"), titles(main));
        // With the list filtered to Sky Island, removing row 0 must clear Sky Island's favorite
        // and not Lava Parkour's, which is first in the unfiltered list.
        removeFirst(main, asList());
        assertFalse(favorite(sky));
        search(main, "");
        assertEquals(asList("Lava Parkour"), titles(main));
        assertTrue(favorite(lava));
    }

    @Test
    public void downloadsShowMarkedMapsHeartTogglesFavoriteAndOpensMap() throws Exception {
        // Downloads are marked with markDownloaded. On this tab the heart toggles the favorite
        // while the row stays, so row 1 still opens Sky Island afterwards.
        MainActivity main = tab(hash -> dataHelper().markDownloaded(hash).blockingAwait(), R.id.imageViewDownloads);

        assertEquals(asList("Lava Parkour", "Sky Island"), titles(main));
        toggle(main, 0, lava, true);
        toggle(main, 0, lava, false);
        assertEquals("Sky Island", opened(main, 1, R.id.constraintLayoutItem, MapActivity.class));
    }

    /** Errors that reach the main thread's handler are collected: on a device they end the app. */
    @Test
    public void favoritesAndDownloadsStayEmptyWhenStorageFails() throws Exception {
        loadBundledContent();
        MainActivity main = ElementsTest.main();
        List<Throwable> crashes = new ArrayList<>();
        // The handler is installed after the screen is built, so it collects only errors from the
        // tab switches below.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        RuntimeEnvironment.getApplication().openOrCreateDatabase("map.db", 0, null).execSQL("DROP TABLE marks");
        for (int icon : new int[] {R.id.imageViewFavorites, R.id.imageViewDownloads}) {
            main.findViewById(icon).performClick();
            // Real time passes so work off the main thread can finish before titles() idles the
            // looper.
            Thread.sleep(300);
            assertEquals(asList(), titles(main));
        }
        // The handler is cleared before the assertion, so a failure does not leave it installed on
        // the test thread.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals(asList(), crashes);
    }
}
