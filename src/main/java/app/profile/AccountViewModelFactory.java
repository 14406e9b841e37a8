package app.profile;

import com.evrivo.glamera.data.repo.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AccountViewModel from whatever repository the provider supplies at that
 * moment.
 */
public final class AccountViewModelFactory implements Factory<AccountViewModel> {
    private final Provider<AuthRepository> authRepositoryProvider;

    public AccountViewModelFactory(Provider<AuthRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static AccountViewModelFactory create(Provider<AuthRepository> authRepositoryProvider) {
        return new AccountViewModelFactory(authRepositoryProvider);
    }

    /**
     * Static path for callers that already hold a repository.
     */
    public static AccountViewModel newInstance(AuthRepository authRepository) {
        return new AccountViewModel(authRepository);
    }

    @Override
    public AccountViewModel get() {
        return newInstance(authRepositoryProvider.get());
    }
}
