/*
 * Runs the real launch under Robolectric: builds SplashActivity, pumps the main looper until it
 * finishes, and lists every activity it started. It then starts the first of those as
 * MainActivity, waits for its list to fill, and prints the title and each laid-out row.
 */
package com.midaro.fun;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amusement.maps.adventure.R;
import com.midaro.fun.ui.activities.main.MainActivity;
import com.midaro.fun.ui.activities.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: does the host's part, launching the app's launcher activity as the system would,
 * then the main screen it asks for, and prints what the main screen shows. Run with
 * mvn -B -q test -Dtest=AppLauncher (left out of the normal test run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForStart(splash);
        List<Intent> opened = new ArrayList<>();
        // Putting each intent at the front reverses the order in which the shadow returns them.
        for (Intent intent; (intent = shadowOf(splash).getNextStartedActivity()) != null; ) opened.add(0, intent);
        for (Intent intent : opened) System.out.println("splash opened " + intent.getComponent().getShortClassName());
        // get(0) throws if the splash started nothing, so a launch that never reaches openMain
        // fails here.
        Intent next = opened.get(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerViewItems);
        // Waits for up to 200 rounds, about ten seconds of sleeping, until the list has an adapter
        // with at least one item.
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) idle();
        System.out.println("main screen: " + ((TextView) main.findViewById(R.id.textViewTitle)).getText());
        // Only rows the RecyclerView has laid out are children, which is why the test asks for a
        // 2000 dp tall screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.textViewElement);
            if (title == null) title = list.getChildAt(i).findViewById(R.id.textViewCategory);
            boolean category = list.getChildAt(i).findViewById(R.id.textViewCategory) != null;
            System.out.println((category ? "  [category] " : "  [map]      ") + title.getText());
        }
    }

    private static void waitForStart(SplashActivity splash) throws InterruptedException {
        // Waits for at most 300 rounds, about fifteen seconds of sleeping, then goes on whether or
        // not the splash finished.
        for (int i = 0; i < 300 && !splash.isFinishing(); i++) idle();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
