package com.midaro.fun;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.midaro.fun.model.DataHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.robolectric.RuntimeEnvironment;

/**
 * Shared by the tests: the app's own DataHelper, waiting for background work, and the content
 * server's files served on the port that res/raw/version.json names.
 */
public final class TestSupport {
    public static final int PORT = 18089;
    public static final File CONTENT = new File("stubs/content");

    public static DataHelper dataHelper() {
        return ((MapsApplication) RuntimeEnvironment.getApplication()).dataHelper;
    }

    /** Runs the main looper until the condition holds; background threads get time between rounds. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Saves the bundled content as the splash does without a server. */
    public static void loadBundledContent() {
        DataHelper helper = dataHelper();
        helper.saveContentAsync(helper.getContent().blockingFirst()).blockingAwait();
    }

    /** Serves the files of a content folder, as stubs/ContentServer.java does. */
    public static MockWebServer serve(File folder) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                File file = new File(folder, request.getPath().substring(1));
                if (!file.isFile()) return new MockResponse().setResponseCode(404);
                try {
                    return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        server.start(PORT);
        return server;
    }
}
