/*
 * Drives the Pro screen under Robolectric. Each test first stores the bundled content, then builds
 * and starts a ProActivity. It reads the activity's views by id and clicks them, idling the main
 * looper after each click so posted work runs before the assertions. Expected texts are read from
 * the raw resource files by a relative path, so the tests must run from the module folder.
 */
package com.midaro.fun;

import static com.midaro.fun.TestSupport.loadBundledContent;
import static com.midaro.fun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.amusement.maps.adventure.R;
import com.midaro.fun.ui.activities.pro.ProActivity;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** R1: the Pro screen's texts, offer, purchase attempt and close. */
@RunWith(RobolectricTestRunner.class)
public class ProActivityTest {
    private ProActivity pro;

    @Before
    public void open() {
        // Stored before the activity is built, so whatever the screen reads from the DataHelper is
        // already present.
        loadBundledContent();
        pro = Robolectric.buildActivity(ProActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) pro.findViewById(id)).getText().toString();
    }

    private static String raw(String name) throws Exception {
        // Lines are joined with no separator, so a file of the two lines "a" and "b" compares as
        // "ab".
        return String.join("", Files.readAllLines(Paths.get("src/main/res/raw", name + ".txt")));
    }

    private void click(int id) {
        pro.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheOfferAndTheLinksSwitchTheText() throws Exception {
        assertEquals(raw("subscription_info"), text(R.id.textInfo));
        // The title is filled in asynchronously, so the test polls for it instead of asserting at
        // once. Polling is up to 400 rounds of 25 ms, about ten seconds.
        waitFor(() -> text(R.id.textTitle).equals("Go Pro"));
        assertEquals("Remove ads and unlock every map.", text(R.id.textMessage));
        assertEquals("Subscribe", text(R.id.btAccess));

        // Each radio button swaps the text of the same info view, and going back to the
        // subscription button restores the starting text.
        click(R.id.radioPrivacy);
        assertEquals(raw("privacy_policy"), text(R.id.textInfo));
        click(R.id.radioTerms);
        assertEquals(raw("terms_of_use"), text(R.id.textInfo));
        click(R.id.radioSubs);
        assertEquals(raw("subscription_info"), text(R.id.textInfo));
    }

    @Test
    public void unpaidPurchaseKeepsTheScreenAndCloseFinishesIt() {
        click(R.id.btAccess);
        // The button being enabled again marks the end of the purchase attempt, and only then is
        // it safe to check that the screen stayed open.
        waitFor(() -> pro.findViewById(R.id.btAccess).isEnabled());
        assertFalse(pro.isFinishing());

        click(R.id.btClose);
        // isFinishing turns true as soon as finish is called, before the activity is destroyed.
        assertTrue(pro.isFinishing());
    }
}
