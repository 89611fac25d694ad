/*
 * Robolectric tests drive the element list on the main screen and the category screen through
 * their real views. Helpers read row titles from the shared recyclerViewItems list, tap cards and
 * check which activity starts with which parcelled element, and tap hearts until the icon and the
 * stored favorite flag agree. Each test starts from reloaded bundled content with ButterKnife's
 * click debounce switched back on. Heart tests switch a favorite on, rebuild the screen to see it
 * read back from storage, then switch it off so storage ends as it began. FavoritesDownloadsTest
 * reuses the static helpers.
 */
package com.midaro.fun;

import static com.midaro.fun.TestSupport.dataHelper;
import static com.midaro.fun.TestSupport.loadBundledContent;
import static com.midaro.fun.TestSupport.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.amusement.maps.adventure.R;
import com.midaro.fun.model.entities.Element;
import com.midaro.fun.ui.activities.category.CategoryActivity;
import com.midaro.fun.ui.activities.main.MainActivity;
import com.midaro.fun.ui.activities.map.MapActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** E1 the Elements tab and C1 the category screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ElementsTest {
    @Before
    public void load() throws Exception {
        clicksOn();
        loadBundledContent();
    }

    /** Earlier tests may leave ButterKnife's static click debounce off. */
    static void clicksOn() throws Exception {
        // The flag is a private static field, so it is reached by reflection and set with a null
        // instance.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Returns the item view bound at an adapter position. It waits first because
     * findViewHolderForAdapterPosition gives null until that row has been laid out.
     */
    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerViewItems);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> titles(Activity activity) {
        // Idling the main looper first runs posted work, so the adapter count read below is
        // current.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.recyclerViewItems)).getAdapter();
        List<String> titles = new ArrayList<>();
        // A null adapter yields an empty list. Each row adds the text of whichever of the three
        // title views it has, in the order element, category, item.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            for (int id : new int[] {R.id.textViewElement, R.id.textViewCategory, R.id.textViewItemName}) {
                TextView text = row(activity, i).findViewById(id);
                if (text != null) titles.add(text.getText().toString());
            }
        }
        return titles;
    }

    /** Returns the element title the started screen gets. */
    static String opened(Activity activity, int position, int id, Class<?> screen) {
        // The click must start exactly the expected screen. The title is read back from the
        // element parcelable extra, so the caller sees what that screen receives.
        row(activity, position).findViewById(id).performClick();
        // getNextStartedActivity removes the recorded intent, so each call checks the one started
        // by its own click. If nothing started, the intent is null and the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent.<Element>getParcelableExtra("element").getTitle();
    }

    /**
     * Taps the row's heart and waits until the row icon and the stored favorite for hash both show
     * the requested state. On maps to ic_favorite_ and off to ic_favorite. Checking storage as
     * well means a screen rebuilt right after reads the new value.
     */
    static void toggle(Activity activity, int position, int hash, boolean on) {
        heartView(activity, position).performClick();
        int icon = on ? R.drawable.ic_favorite_ : R.drawable.ic_favorite;
        waitFor(() -> heart(activity, position) == icon && dataHelper().isFavorite(hash).blockingGet() == on);
    }

    /**
     * Looks for imageViewFavorite first and falls back to imageViewItemFavorite, so the helper
     * serves both row layouts.
     */
    static ImageView heartView(Activity activity, int position) {
        ImageView heart = row(activity, position).findViewById(R.id.imageViewFavorite);
        return heart != null ? heart : row(activity, position).findViewById(R.id.imageViewItemFavorite);
    }

    static int heart(Activity activity, int position) {
        // Reports the drawable resource the heart was created from, which is how the tests tell
        // ic_favorite_ from ic_favorite.
        return shadowOf(heartView(activity, position).getDrawable()).getCreatedFromResId();
    }

    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for row 4, the fifth element, means callers start with all five bundled elements
        // bound.
        row(main, 4);
        return main;
    }

    @Test
    public void elementsTabOpensCategoriesAndMapsAndKeepsHearts() {
        MainActivity main = main();
        // Index 2 is Sky Island in the bundled content, as the title assertion below confirms.
        int sky = dataHelper().getElements().blockingFirst().get(2).getHash();

        assertEquals(asList("Castle Worlds", "Water Fun", "Sky Island", "Lava Parkour", "Jungle Temple"), titles(main));
        // Row 1 is a category card that opens CategoryActivity. Row 2 is an element card that
        // opens MapActivity.
        assertEquals("Water Fun", opened(main, 1, R.id.cardViewCategory, CategoryActivity.class));
        assertEquals("Sky Island", opened(main, 2, R.id.cardViewElement, MapActivity.class));
        toggle(main, 2, sky, true);

        // A fresh MainActivity must read the favorite back from storage. The heart is then turned
        // off so no favorite is left behind.
        MainActivity again = main();
        assertEquals(R.drawable.ic_favorite_, heart(again, 2));
        toggle(again, 2, sky, false);
    }

    /** Nothing in memory and storage that can't be read: the screen opens and loading hides. */
    @Test
    public void elementsTabHidesLoadingWhenStorageFails() {
        dataHelper().saveContent(null);
        // Dropping the elements table inside map.db makes the storage read fail. The screen must
        // still end with the progress bar GONE.
        RuntimeEnvironment.getApplication().openOrCreateDatabase("map.db", 0, null).execSQL("DROP TABLE elements");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    /** Opens Castle Worlds with its element parcelled, as the system delivers it. */
    static CategoryActivity castle() {
        // The element is written to a Parcel and read back through its CREATOR. The screen
        // therefore gets an object built from parcel data, and the element's parcel round trip is
        // covered too.
        Parcel parcel = Parcel.obtain();
        dataHelper().getElements().blockingFirst().get(0).writeToParcel(parcel, 0);
        // Rewinding to 0 is needed before reading. Otherwise createFromParcel would start after
        // the written data.
        parcel.setDataPosition(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
                .putExtra("element", Element.CREATOR.createFromParcel(parcel));
        return Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
    }

    @Test
    public void categoryShowsChildrenOpensThemAndTogglesHeart() {
        CategoryActivity castle = castle();
        // Dragon Keep, the second child of Castle Worlds, is the element whose heart is toggled.
        int keep = dataHelper().getElements().blockingFirst().get(0).getElements().get(1).getHash();

        assertEquals("Castle Worlds", ((TextView) castle.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals(asList("Medieval Towns", "Dragon Keep"), titles(castle));
        // Row 0 is a subcategory that opens another CategoryActivity. Row 1 is a map that opens
        // MapActivity.
        assertEquals("Medieval Towns", opened(castle, 0, R.id.cardViewCategory, CategoryActivity.class));
        assertEquals("Dragon Keep", opened(castle, 1, R.id.cardViewElement, MapActivity.class));
        toggle(castle, 1, keep, true);
        CategoryActivity again = castle();
        assertEquals(R.drawable.ic_favorite_, heart(again, 1));
        toggle(again, 1, keep, false);
    }

    static void fade() {
        // Advances 600 ms of looper time so delayed work posted when the search bar opens or
        // closes has run before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static void search(Activity screen, String query) {
        // imageViewAction opens the search bar and imageViewSearch submits the typed query. fade
        // follows each one.
        screen.findViewById(R.id.imageViewAction).performClick();
        fade();
        ((EditText) screen.findViewById(R.id.editTextSearch)).setText(query);
        screen.findViewById(R.id.imageViewSearch).performClick();
        fade();
    }

    @Test
    public void categorySearchFiltersCaseInsensitivelyAndBackClosesSearchFirst() {
        CategoryActivity castle = castle();

        // E matches both titles. The mixed-case kEEP narrows the list to one, and an empty query
        // restores the full list.
        search(castle, "E");
        assertEquals(asList("Medieval Towns", "Dragon Keep"), titles(castle));
        search(castle, "kEEP");
        assertEquals(asList("Dragon Keep"), titles(castle));
        search(castle, "");
        assertEquals(asList("Medieval Towns", "Dragon Keep"), titles(castle));

        castle.findViewById(R.id.imageViewAction).performClick();
        fade();
        // Back with search open closes only the search bar and keeps the screen. The second back
        // finishes it.
        castle.onBackPressed();
        fade();
        assertFalse(castle.isFinishing());
        assertEquals(View.GONE, castle.findViewById(R.id.constraintLayoutSearch).getVisibility());
        castle.onBackPressed();
        assertTrue(castle.isFinishing());
    }
}
