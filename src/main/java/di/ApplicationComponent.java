package di;

import com.evrivo.glamera.app.MyApplication;

/**
 * The component as MyApplication holds it.
 */
public interface ApplicationComponent {
    void inject(MyApplication application);
}
