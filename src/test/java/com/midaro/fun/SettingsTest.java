/*
 * Checks the buttons of the Settings tab on the main screen. Setup stores the bundled content,
 * starts MainActivity with purchased set to false, and taps the settings icon so the tab's buttons
 * are shown. The click helper taps a button, runs the main looper, and pops the activity that the
 * main screen most recently started for a result. Each test can then check the launched intent and
 * build the target activity from that same intent.
 */
package com.midaro.fun;

import static com.midaro.fun.TestSupport.loadBundledContent;
import static com.midaro.fun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.amusement.maps.adventure.R;
import com.midaro.fun.ui.activities.about.AboutActivity;
import com.midaro.fun.ui.activities.help.HelpActivity;
import com.midaro.fun.ui.activities.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** T1, H1: the Settings tab's about, share and help buttons. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity main;

    @Before
    public void openSettings() {
        loadBundledContent();
        // Setting purchased to false makes this a free user, which the about test relies on.
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("purchased", false)).setup().get();
        main.findViewById(R.id.imageViewSettings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private IntentForResult click(int button) {
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This gives null if the tap started nothing for a result. Callers then fail with a
        // NullPointerException rather than an assertion message.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsTheContentsAboutTextAndBackCancelsForAFreeUser() {
        // isShown also requires every parent to be visible, so these checks confirm that the
        // settings tap switched the tab.
        assertTrue(main.findViewById(R.id.imageViewAbout).isShown());
        assertTrue(main.findViewById(R.id.imageViewShare).isShown());
        assertTrue(main.findViewById(R.id.imageViewRate).isShown());

        IntentForResult opened = click(R.id.imageViewAbout);

        assertEquals(AboutActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The cast puts both sides on the numeric overload of assertEquals rather than comparing
        // them as objects.
        assertEquals((int) MainActivity.REQUEST_CODE, opened.requestCode);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, opened.intent).setup().get();
        // The about text arrives asynchronously, so the test waits for its opening words.
        waitFor(() -> text(about, R.id.textViewAbout).startsWith("Bundled copy of the catalogue"));
        about.onBackPressed();
        assertTrue(about.isFinishing());
        // Back must end with RESULT_CANCELED, so the main screen gets no positive result from the
        // about screen.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(about).getResultCode());
    }

    @Test
    public void shareOffersTheMessageWithTheStoreLink() {
        // Sharing goes through the same result-started path. The started intent is a chooser that
        // wraps the actual send intent.
        Intent chooser = click(R.id.imageViewShare).intent;

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The expected text is the message, a newline, then the store link carrying the app's
        // package name.
        assertEquals("Try these adventure maps!\n"
                        + "https://play.google.com/store/apps/details?id=com.amusement.maps.adventure",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void helpShowsAPagePerUsageWithItsText() {
        // The button with the rate id is the one that opens help.
        IntentForResult opened = click(R.id.imageViewRate);

        assertEquals(HelpActivity.class.getName(), opened.intent.getComponent().getClassName());
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, opened.intent).setup().get();
        ViewPager pager = help.findViewById(R.id.viewPagerHelp);
        // The adapter can be set after the activity starts, so a non-null adapter is the signal
        // that the pages exist.
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Choose a map from the catalogue.", text(help, R.id.textViewInfo));
        // After switching to the second page and idling the looper, the same view id must read
        // that page's text.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tap Download and wait for it to finish.", text(help, R.id.textViewInfo));
    }
}
