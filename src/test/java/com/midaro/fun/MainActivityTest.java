/*
 * Robolectric tests drive the main screen launched with the purchased extra set: the side menu,
 * the five tab icons, the order in which back closes things, search over the element and favorites
 * lists, and the pro state after the About result. Clicks go through click(), which idles the main
 * looper for 600 ms so delayed view changes have run before the assertions. titles() reads only
 * the rows currently attached to the list in the shown fragment, unlike the adapter-based helper
 * in ElementsTest.
 */
package com.midaro.fun;

import static com.midaro.fun.TestSupport.dataHelper;
import static com.midaro.fun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.amusement.maps.adventure.R;
import com.midaro.fun.model.entities.Element;
import com.midaro.fun.ui.activities.main.MainActivity;
import com.midaro.fun.ui.fragments.more.MoreFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** M1-M4: the main screen's tabs and menu, back navigation, search and purchase state. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Tab icons by tab index: 0 home, 1 more, 2 favorites, 3 downloads, 4 settings. The menu test
     * indexes this array and a parallel array of titles.
     */
    private static final int[] ICONS = {R.id.imageViewHome, R.id.imageViewMore, R.id.imageViewFavorites,
            R.id.imageViewDownloads, R.id.imageViewSettings};
    private MainActivity main;

    @Before
    public void launch() {
        TestSupport.loadBundledContent();
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("purchased", true)).setup().get();
    }

    private View view(int id) { return main.findViewById(id); }

    private void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private String title() { return ((TextView) view(R.id.textViewTitle)).getText().toString(); }

    private RecyclerView list() {
        // The list lives inside whichever fragment fills fragmentContainer, so it is looked up
        // again after each tab switch.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView()
                .findViewById(R.id.recyclerViewItems);
    }

    private List<String> titles() {
        RecyclerView list = list();
        List<String> titles = new ArrayList<>();
        // Only attached child views are read, so rows that are not laid out are not counted.
        for (int i = 0; i < list.getChildCount(); i++)
            for (int id : new int[] {R.id.textViewCategory, R.id.textViewElement, R.id.textViewItemName})
                if (list.getChildAt(i).findViewById(id) != null)
                    titles.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return titles;
    }

    @Test
    public void menuOpensClosesAndEachIconShowsItsTab() {
        // imageViewBack opens the menu here. imageViewMenu closes it, and so does a tap on
        // viewBackground.
        click(R.id.imageViewBack);
        assertEquals(View.VISIBLE, view(R.id.constraintLayoutMenu).getVisibility());
        click(R.id.imageViewMenu);
        assertEquals(View.GONE, view(R.id.constraintLayoutMenu).getVisibility());
        click(R.id.imageViewBack);
        click(R.id.viewBackground);
        assertEquals(View.GONE, view(R.id.constraintLayoutMenu).getVisibility());

        String[] names = {"Adventure Maps (offline)", "More apps", "Favorites", "Downloads", "Settings"};
        // Tabs 1 to 4 come first and home last, so home is checked after it has been left.
        for (int tab : new int[] {1, 2, 3, 4, 0}) {
            click(ICONS[tab]);
            assertEquals(names[tab], title());
            // Only the selected icon is fully opaque and the rest sit at 0.5. The search action is
            // VISIBLE on home and favorites and INVISIBLE, still taking its space, on the others.
            for (int i = 0; i < ICONS.length; i++) assertEquals(i == tab ? 1f : .5f, view(ICONS[i]).getAlpha(), 0);
            assertEquals(tab == 0 || tab == 2 ? View.VISIBLE : View.INVISIBLE, view(R.id.imageViewAction).getVisibility());
        }
    }

    @Test
    public void showingATabAgainAfterLeavingItWorks() {
        // More, then home, then more again: the same tab must return with a MoreFragment in the
        // container.
        for (int id : new int[] {R.id.imageViewMore, R.id.imageViewHome, R.id.imageViewMore}) click(id);
        assertEquals("More apps", title());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MoreFragment);
    }

    @Test
    public void backClosesMenuAndSearchThenWalksTabsThenAsksToExit() {
        // Back first closes an open menu, then an open search bar, then walks the tab history from
        // settings to more to home, and only on home does it ask to exit.
        click(R.id.imageViewBack);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, view(R.id.constraintLayoutMenu).getVisibility());
        click(R.id.imageViewAction);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, view(R.id.constraintLayoutSearch).getVisibility());
        click(R.id.imageViewMore);
        click(R.id.imageViewSettings);

        main.onBackPressed();
        assertEquals("More apps", title());
        main.onBackPressed();
        assertEquals("Adventure Maps (offline)", title());
        // The negative button keeps the activity open and the positive one finishes it. The loop
        // therefore asserts the activity is not finishing before each press.
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            assertFalse(main.isFinishing());
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(main.isFinishing());
    }

    @Test
    public void searchFiltersElementsThenFavorites() {
        List<Element> all = dataHelper().getElements().blockingFirst();
        // Sky Island and Lava Parkour become favorites. Waiting for five items confirms the
        // element list has loaded.
        for (int i : new int[] {2, 3}) dataHelper().setFavorite(all.get(i).getHash(), true).blockingGet();
        waitFor(() -> list().getAdapter().getItemCount() == 5);
        EditText field = (EditText) view(R.id.editTextSearch);

        click(R.id.imageViewAction);
        // The mixed-case iSL matches only Sky Island.
        field.setText("iSL");
        click(R.id.imageViewSearch);
        waitFor(() -> titles().equals(List.of("Sky Island")));
        click(R.id.imageViewAction);
        field.setText("");
        // An empty query is submitted through the keyboard's search action rather than the button,
        // and it must restore all five elements.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list().getAdapter().getItemCount() == 5);

        // The favorites tab shows the two favorites, and the same search field then filters that
        // list.
        click(R.id.imageViewFavorites);
        waitFor(() -> titles().size() == 2);
        click(R.id.imageViewAction);
        field.setText("LAVA");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> titles().equals(List.of("Lava Parkour")));
    }

    @Test
    public void purchaseFollowsLaunchFlagThenAboutResult() {
        // The purchased extra makes the activity start as pro. Each About result then sets the
        // state: cancel turns it off and OK turns it on.
        assertTrue(main.isPro());
        click(R.id.imageViewSettings);
        for (int result : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            click(R.id.imageViewAbout);
            // The intent started for a result is fed back through receiveResult, which reaches the
            // activity's result callback.
            Intent about = shadowOf(main).getNextStartedActivityForResult().intent;
            shadowOf(main).receiveResult(about, result, null);
            assertEquals(result == Activity.RESULT_OK, main.isPro());
        }
    }
}
