/*
 * Dagger factory for TaskViewModel. Each get() takes a GeneralRepository from the stored provider
 * and passes it to newInstance, so every call builds a new view model. The static create and
 * newInstance let callers build either the factory or the view model directly.
 */
package task;

import com.evrivo.glamera.data.repo.GeneralRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  public TaskViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public TaskViewModel get() {
    return newInstance(generalRepositoryProvider.get());
  }

  public static TaskViewModel_Factory create(Provider<GeneralRepository> generalRepositoryProvider) {
    return new TaskViewModel_Factory(generalRepositoryProvider);
  }

  public static TaskViewModel newInstance(GeneralRepository generalRepository) {
    return new TaskViewModel(generalRepository);
  }
}
