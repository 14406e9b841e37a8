/*
 * Dagger factory for BranchViewModel, whose one dependency is the general repository. Each get
 * asks the provider for a repository and builds a new view model through newInstance, create
 * returns a new factory on each call, and newInstance takes the repository directly.
 */
package branch;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.main.branch.BranchViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BranchViewModel_Factory implements Factory<BranchViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  public BranchViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public BranchViewModel get() {
    return newInstance(generalRepositoryProvider.get());
  }

  public static BranchViewModel_Factory create(Provider<GeneralRepository> generalRepositoryProvider) {
    return new BranchViewModel_Factory(generalRepositoryProvider);
  }

  public static BranchViewModel newInstance(GeneralRepository generalRepository) {
    return new BranchViewModel(generalRepository);
  }
}
