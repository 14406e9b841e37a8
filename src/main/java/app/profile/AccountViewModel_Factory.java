/*
 * Builds AccountViewModel instances for Dagger: each get() pulls an AuthRepository from the
 * provider and passes it to the constructor through newInstance.
 */
package app.profile;

import com.evrivo.glamera.data.repo.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
    private final Provider<AuthRepository> authRepositoryProvider;

    public AccountViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static AccountViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
        return new AccountViewModel_Factory(authRepositoryProvider);
    }

    public static AccountViewModel newInstance(AuthRepository authRepository) {
        return new AccountViewModel(authRepository);
    }

    @Override
    public AccountViewModel get() {
        // Whether this yields a shared or a new repository depends on how the provider is bound.
        return newInstance(authRepositoryProvider.get());
    }
}
