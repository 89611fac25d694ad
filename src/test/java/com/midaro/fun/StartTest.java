/*
 * Runs the splash screen against a MockWebServer on the fixed content port, or with no server at
 * all. It checks which activities the splash opens and what it stores through the application's
 * DataHelper. The start helper builds a SplashActivity, waits until it finishes, and collects the
 * intents it started. Some tests run the splash twice within one test, so the second run sees data
 * stored by the first. This is how version updates, kept favourites and the offline fallback are
 * checked.
 */
package com.midaro.fun;

import static com.midaro.fun.TestSupport.CONTENT;
import static com.midaro.fun.TestSupport.dataHelper;
import static com.midaro.fun.TestSupport.serve;
import static com.midaro.fun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amusement.maps.adventure.R;
import com.midaro.fun.model.entities.Element;
import com.midaro.fun.ui.activities.main.MainActivity;
import com.midaro.fun.ui.activities.pro.ProActivity;
import com.midaro.fun.ui.activities.splash.SplashActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * S1-S3: the splash against the content server, without it, and the Pro screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Holds the edited copy of the content files for the version-update test. The rule deletes it
     * after each test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private MockWebServer server;

    @After
    public void stopServer() throws Exception {
        // The field is null when a test never started a server or has already stopped it.
        if (server != null) server.shutdown();
    }

    /** Launches the splash and returns what it opened, in order. */
    private static List<Intent> start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // isFinishing turns true once the splash calls finish, so the started intents are read
        // only after that.
        waitFor(splash::isFinishing);
        List<Intent> opened = new ArrayList<>();
        // getNextStartedActivity pops the most recent intent first, so inserting each one at index
        // 0 restores launch order. For example, if Main was started and then Pro, Pro is popped
        // first and Main is then placed ahead of it.
        for (Intent intent; (intent = shadowOf(splash).getNextStartedActivity()) != null; ) opened.add(0, intent);
        return opened;
    }

    @Test
    public void startWithServerShowsItsContentThenMainWithProOverIt() throws Exception {
        server = serve(CONTENT);
        List<Intent> opened = start();

        assertEquals(MainActivity.class.getName(), opened.get(0).getComponent().getClassName());
        // The default is true, so the assertion fails both when the extra is missing and when it
        // is true.
        assertFalse(opened.get(0).getBooleanExtra("purchased", true));
        assertEquals(ProActivity.class.getName(), opened.get(1).getComponent().getClassName());
        assertEquals("2", dataHelper().getVersion());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened.get(0)).setup().get();
        assertEquals("Adventure Maps", ((TextView) main.findViewById(R.id.textViewTitle)).getText().toString());
        RecyclerView list = main.findViewById(R.id.recyclerViewItems);
        // The list fills asynchronously, so a child row must exist before its category text is
        // read.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("Castle Worlds",
                ((TextView) list.getChildAt(0).findViewById(R.id.textViewCategory)).getText().toString());
    }

    @Test
    public void newServerVersionReplacesContentAndKeepsFavorites() throws Exception {
        server = serve(CONTENT);
        start();
        // The third element is marked favourite before the content changes, to show that the mark
        // survives the replacement.
        Element sky = dataHelper().getElements().blockingFirst().get(2);
        dataHelper().setFavorite(sky.getHash(), true).blockingGet();
        // The first server must stop first, because the second one binds the same fixed port.
        server.shutdown();
        File changed = folder.newFolder();
        // Only version.json and main.json are written to the new folder. Any other file requested
        // from the second server gets a 404.
        Files.writeString(new File(changed, "version.json").toPath(),
                Files.readString(new File(CONTENT, "version.json").toPath()).replace("\"2\"", "\"3\""));
        Files.writeString(new File(changed, "main.json").toPath(),
                Files.readString(new File(CONTENT, "main.json").toPath()).replace("Sky Island", "Sky Islands"));
        server = serve(changed);

        start();

        // Version 3 shows that the splash took the new version and stored the edited main.json,
        // where "Sky Island" became "Sky Islands".
        assertEquals("3", dataHelper().getVersion());
        assertEquals("Sky Islands", dataHelper().getElements().blockingFirst().get(2).getTitle());
        // A positive favourite time shows that the favourite mark was carried over to the replaced
        // element.
        assertTrue(dataHelper().getElements().blockingFirst().get(2).getFavoriteTime() > 0);
        assertEquals("Sky Islands", dataHelper().getFavorites().blockingFirst().get(0).getTitle());
    }

    @Test
    public void withoutServerFreshInstallShowsBundledContent() {
        start();

        // With nothing listening on the port, the splash fails to connect and shows this toast.
        assertEquals("No connection", ShadowToast.getTextOfLatestToast());
        // The offline title marks the bundled copy, since a fresh install has nothing stored from
        // a server.
        assertEquals("Adventure Maps (offline)", dataHelper().getTitle().blockingFirst());
        assertEquals("Water Fun", dataHelper().getElements().blockingFirst().get(1).getTitle());
    }

    @Test
    public void withoutServerAfterReachingItShowsStoredContent() throws Exception {
        server = serve(CONTENT);
        start();
        server.shutdown();
        // Setting the field to null keeps the After method from shutting the server down a second
        // time.
        server = null;

        start();

        assertEquals("Adventure Maps", dataHelper().getTitle().blockingFirst());
        // The stored server data has "Water Rides" where the bundled copy has "Water Fun", so this
        // shows that stored content takes precedence over the bundled copy.
        assertEquals("Water Rides", dataHelper().getElements().blockingFirst().get(1).getTitle());
    }
}
