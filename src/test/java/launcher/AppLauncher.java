/*
 * Launches the app from the splash screen at a fixed 360x640dp xhdpi size and waits until the home
 * page shows more than ten lines of text. It then gives background work a short real pause, idles
 * the looper once more, prints the view tree and draws the decor view into a bitmap. tree walks
 * the hierarchy depth first, the same way AppTest's text helpers do.
 */
package launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.welcome.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import support.AppTest;

/**
 * Starts the app from its launcher against the stand-in server, prints what the first screen shows and writes
 * a picture of it to target/screen.png. Run: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher extends AppTest {

    @Test
    public void launch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomeActivity home = next(splash, HomeActivity.class);
        View root = home.getWindow().getDecorView();
        // More than ten text lines is taken to mean the server's content has been bound.
        waitUntil(() -> shownText(home).split("\n").length > 10);
        // A real pause lets background threads finish. The next waitUntil(() -> true) idles the
        // main looper once to deliver what they posted.
        Thread.sleep(1500);
        waitUntil(() -> true);
        System.out.println(tree(root, ""));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what makes draw produce real pixels. The bitmap
        // takes the decor view's size after layout.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/screen.png");
    }

    private static String tree(View view, String indent) {
        // Hidden views and everything under them are left out, as in shownText.
        if (!view.isShown()) return "";
        StringBuilder b = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids that are not resource entries make getResourceEntryName throw. The name is
                // then simply omitted.
                b.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            b.append(" \"").append(((TextView) view).getText()).append('"');
        b.append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(tree(((ViewGroup) view).getChildAt(i), indent + "  "));
        return b.toString();
    }
}
