/*
 * Tests of shared base behaviour. One checks that BaseAdapter writes new items into the list it
 * was given and notifies observers. The other checks that a screen's handleError and a view
 * model's error events show the server's message, the general error text or the no-internet text,
 * depending on the failure.
 */
package base;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.relaxGate.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import support.AppTest;

public class BaseRulesTest extends AppTest {

    @Test
    public void adapterChangesTheListItWasGivenInPlace() {
        List<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        List<String> shown = new ArrayList<>();
        // The anonymous subclass exists because BaseAdapter is used here only through its own
        // methods. The list passed in is the one the test later inspects.
        BaseAdapter<String> adapter = new BaseAdapter<String>(list) {};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // The observer copies the adapter's list on every change. The test can then check
                // both the list's contents and that a change notice was sent.
                shown.clear();
                shown.addAll(list);
            }
        });

        adapter.updateItems(Arrays.asList("c", "d", "e"));
        assertEquals(Arrays.asList("c", "d", "e"), list);
        assertEquals(list, shown);
        adapter.addItems(Arrays.asList("f"));
        assertEquals(Arrays.asList("c", "d", "e", "f"), list);
        // Passing the adapter its own list must still leave 4 items. That fails if updateItems
        // clears the target before copying from a source that is the same object.
        adapter.updateItems(list);
        assertEquals(4, adapter.getItemCount());
        assertEquals(Arrays.asList("c", "d", "e", "f"), shown);
    }

    @Test
    public void failuresShowTheServersMessageAGeneralOneOrTheNoInternetOne() {
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        String general = screen.getString(R.string.general_error), offline = screen.getString(R.string.no_internet);

        // API_FAIL shows the message from the server as it stands.
        screen.handleError(new DataSource<>(DataSource.Status.API_FAIL, null, "The code is wrong"));
        assertEquals("The code is wrong", ShadowToast.getTextOfLatestToast());
        // ERROR shows the general error text, not the exception name passed in.
        screen.handleError(new DataSource<>(DataSource.Status.ERROR, null, "java.net.SocketTimeoutException"));
        assertEquals(general, ShadowToast.getTextOfLatestToast());
        // NO_INTERNET shows the app's no_internet text, whatever message came with it.
        screen.handleError(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
        assertEquals(offline, ShadowToast.getTextOfLatestToast());

        BaseViewModel model = screen.createViewModel();
        model.getGeneralErrorEvent().call();
        // The events reach the screen through its observers rather than as direct calls, so the
        // toast is waited for instead of being checked at once.
        waitUntil(() -> general.equals(ShadowToast.getTextOfLatestToast()));
        model.getNoInternetEvent().call();
        waitUntil(() -> offline.equals(ShadowToast.getTextOfLatestToast()));
    }
}
