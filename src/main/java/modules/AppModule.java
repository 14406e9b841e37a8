package modules;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Module (wired by hand in AppComponent): each repository gets its own disposable.
 */
public class AppModule {
    public CompositeDisposable provideDisposable() {
        return new CompositeDisposable();
    }
}
