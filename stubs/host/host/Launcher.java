package host;

import android.app.Activity;
import android.content.Intent;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): runs the app as Android would, under Robolectric. Starts the
 * backend stand-in, lets Robolectric create the Application named by the manifest, launches the
 * manifest's launcher activity, runs the main looper until the splash has routed, then prints the
 * activity reached and the texts on its screen and writes a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(f -> System.out.println("start failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Backend.start();
        Host.registerRoutes();
        Intent main = Host.app().getPackageManager().getLaunchIntentForPackage(Host.app().getPackageName());
        Activity activity = Host.follow(Host.launch(main), 3000, 30000);
        System.out.println("Reached: " + activity.getClass().getName());
        for (String text : Host.texts(activity)) System.out.println("  " + text);
        File png = new File("target/start.png");
        Host.screenshot(activity, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
