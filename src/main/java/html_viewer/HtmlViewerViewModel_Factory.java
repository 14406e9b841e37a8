/*
 * Dagger factory that builds HtmlViewerViewModel instances from a provider of GeneralRepository,
 * which it asks for a repository each time a view model is needed.
 */
package html_viewer;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.shared.html_viewer.HtmlViewerViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HtmlViewerViewModel_Factory implements Factory<HtmlViewerViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  public HtmlViewerViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public HtmlViewerViewModel get() {
    return newInstance(generalRepositoryProvider.get());
  }

  public static HtmlViewerViewModel_Factory create(Provider<GeneralRepository> generalRepositoryProvider) {
    return new HtmlViewerViewModel_Factory(generalRepositoryProvider);
  }

  /**
   * Lets other generated code build the view model straight from a repository, with no provider.
   */
  public static HtmlViewerViewModel newInstance(GeneralRepository generalRepository) {
    return new HtmlViewerViewModel(generalRepository);
  }
}
