package support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Runs the app under Robolectric against the stand-in server, started for each test class on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("api.baseUrl", server.getBaseUrl());
    }

    /** A language chosen in one test must not carry over into the next: the JVM's default locale outlives it. */
    @Before
    public void restoreLocale() {
        java.util.Locale.setDefault(java.util.Locale.US);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds: answers arrive from background threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs the seeded user in: the server's sign-in answer, stored as the app's verify step stores it. */
    public static void signInSeededUserForTest() throws java.io.IOException {
        String body = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.getBaseUrl() + "auth/sign-in")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"Username\":\"sara\",\"Password\":\"secret1\"}"))
                .build()).execute().body().string();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
        new com.evrivo.glamera.data.local.prefs.AppPreferences(c.getSharedPreferences(com.evrivo.glamera.data.local.prefs.AppPreferences.PREF_USER_SESSION, 0), null, null)
                .setLoggedInUser(gson.fromJson(gson.fromJson(body, com.google.gson.JsonObject.class).get("Result"), com.evrivo.glamera.data.model.api.User.class));
    }

    /** Creates the activity that the given one started last, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the shown view with exactly this text, or its nearest ancestor that takes clicks (a list row). */
    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    public static void tap(View root, String text) {
        waitUntil(() -> withText(root, text) != null);
        View v = withText(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The texts the activity's views show, one a line. */
    public static String shownText(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static String texts(View view) {
        StringBuilder b = new StringBuilder();
        if (!view.isShown()) return "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            b.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(texts(((ViewGroup) view).getChildAt(i)));
        return b.toString();
    }
}
