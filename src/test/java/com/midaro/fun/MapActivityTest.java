/*
 * Tests cover the map screen opened for Sky Island: its heart checked against stored favorites,
 * and its download button run against a local MockWebServer returned by serve, with the data
 * helper's base URL pointed at it. The shadow content resolver records insert statements and hands
 * out an output stream registered at SAVED, so the bytes written can be compared with the bundled
 * map file. download() taps the button, waits for it to be enabled again as the sign that the
 * attempt ended, and then reads the status text.
 */
package com.midaro.fun;

import static com.midaro.fun.TestSupport.CONTENT;
import static com.midaro.fun.TestSupport.dataHelper;
import static com.midaro.fun.TestSupport.serve;
import static com.midaro.fun.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.amusement.maps.adventure.R;
import com.midaro.fun.model.entities.Element;
import com.midaro.fun.ui.activities.map.MapActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** P1: the map screen, its favorite toggle and the download of its file. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The Downloads collection URI with id 1. Robolectric gives that id to the first insert, so a
     * stream registered here captures what the screen writes.
     */
    private static final Uri SAVED = Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1");
    private MockWebServer server;
    private Element sky;

    @Before
    public void setUp() {
        TestSupport.loadBundledContent();
        // With the base URL on the local PORT, a server from serve answers there. With none
        // running, the request cannot connect.
        dataHelper().setBaseUrl("http://127.0.0.1:" + TestSupport.PORT + "/");
        sky = dataHelper().getElements().blockingFirst().get(2);
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) server.shutdown();
    }

    private MapActivity open() {
        // The element object is passed directly, without the parcel round trip used in
        // ElementsTest.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class).putExtra("element", sky);
        return Robolectric.buildActivity(MapActivity.class, intent).setup().get();
    }

    private static ShadowContentResolver resolver() {
        return shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
    }

    private static int heart(MapActivity map) {
        return shadowOf(((ImageView) map.findViewById(R.id.imageViewFavorite)).getDrawable()).getCreatedFromResId();
    }

    /** Taps download and returns the status once the button is enabled again. */
    private static String download(MapActivity map) {
        // Idling first lets work posted during setup run before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        map.findViewById(R.id.buttonDownload).performClick();
        waitFor(() -> map.findViewById(R.id.buttonDownload).isEnabled());
        return ((TextView) map.findViewById(R.id.textViewStatus)).getText().toString();
    }

    @Test
    public void showsMapAndTogglesFavoriteInStorage() {
        // The element is stored as a favorite before the screen opens, so the heart must start as
        // ic_favorite_.
        dataHelper().setFavorite(sky.getHash(), true).blockingGet();
        MapActivity map = open();

        assertEquals("Sky Island", ((TextView) map.findViewById(R.id.textViewTitle)).getText().toString());
        waitFor(() -> heart(map) == R.drawable.ic_favorite_);
        map.findViewById(R.id.imageViewFavorite).performClick();
        waitFor(() -> heart(map) == R.drawable.ic_favorite);
        assertFalse(dataHelper().isFavorite(sky.getHash()).blockingGet());
        // The first toggle settles before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        map.findViewById(R.id.imageViewFavorite).performClick();
        waitFor(() -> heart(map) == R.drawable.ic_favorite_);
        assertTrue(dataHelper().isFavorite(sky.getHash()).blockingGet());
    }

    @Test
    public void downloadWritesServedFileToDownloadsAndListsIt() throws Exception {
        server = serve(CONTENT);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        resolver().registerOutputStream(SAVED, written);
        MapActivity map = open();

        String status = download(map);

        // The status ends with the public Download folder path followed by the map's file name.
        assertTrue(status, status.startsWith("Saved to ") && status.endsWith("/Download/sky_island.mcworld"));
        assertArrayEquals(Files.readAllBytes(new File(CONTENT, "maps/sky_island.mcworld").toPath()),
                written.toByteArray());
        // The insert carries the file name as its display name, and the element then appears in
        // the downloads list.
        ContentValues values = resolver().getInsertStatements().get(0).getContentValues();
        assertEquals("sky_island.mcworld", values.getAsString(MediaStore.Downloads.DISPLAY_NAME));
        assertEquals("Sky Island", dataHelper().getDownloads().blockingFirst().get(0).getTitle());
    }

    @Test
    public void failedDownloadsSayWhyAndListNothing() throws Exception {
        MapActivity map = open();

        // No server is running yet, which gives No connection. A server over an empty folder gives
        // Download failed.
        assertEquals("No connection", download(map));
        server = serve(folder.newFolder());
        assertEquals("Download failed", download(map));
        // The old server is shut down and a new one serves CONTENT in its place.
        server.shutdown();
        server = serve(CONTENT);
        // This time the file is served but writing it throws, which must also give Download
        // failed.
        resolver().registerOutputStream(SAVED, new OutputStream() {
            @Override public void write(int b) throws IOException {
                throw new IOException("disk full");
            }
        });
        assertEquals("Download failed", download(map));

        // None of the three failed attempts adds an entry to the downloads list.
        assertTrue(dataHelper().getDownloads().blockingFirst().isEmpty());
    }
}
