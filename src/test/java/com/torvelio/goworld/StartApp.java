/*
 * Starts the app as a launcher tap would, against the stub server, and reports where it lands
 * instead of asserting anything. The loop in start() drives the main looper and builds each
 * activity the current screen starts. printTexts then lists the reached screen's visible texts,
 * and its decor view is drawn into a PNG.
 */
package com.torvelio.goworld;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, not a test (surefire's default names leave it out): mvn -B test -Dtest=StartApp.
 * Starts the server replacement and the manifest's launcher activity, runs the main looper until
 * the welcome screen has routed on, prints the texts on the screen reached and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // This comes first because start() is what points goworld.base_url at the new server.
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(intent);
        // the welcome advert shows for four seconds, then the app routes on
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = launch(next);
                // Setting i to 80 leaves 19 more 100 ms steps, about 1.9 s for the new screen to
                // load. Another start in that time resets the count again, and with no start at
                // all the loop stops after 10 s of looper time.
                i = 80;
            }
        }
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        if (printTexts(root) == 0) {
            System.out.println("  (no text on this screen)");
        }
        // At xhdpi the configured 360x640 dp screen gives a 720x1280 pixel bitmap, which the
        // native graphics mode really draws into.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the started component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static int printTexts(View view) {
        int printed = 0;
        // isShown is false when the view or any of its ancestors is hidden, so a hidden subtree
        // prints and counts nothing.
        if (!view.isShown()) {
            return printed;
        }
        // Buttons and edit fields are TextViews too, so their texts print as well; empty texts are
        // skipped and not counted.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
            printed++;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printed += printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
        return printed;
    }
}
