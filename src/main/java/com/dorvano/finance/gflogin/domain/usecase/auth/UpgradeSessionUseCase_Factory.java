/*
 * Builds UpgradeSessionUseCase from a CoroutineDispatcher provider and a LoginRepository provider.
 * get resolves the dispatcher and then the repository and passes both to newInstance, which calls
 * the constructor, while create is how the graph obtains this factory. The empty @ScopeMetadata
 * leaves the binding unscoped, and the IO qualifier name is recorded.
 */
package com.dorvano.finance.gflogin.domain.usecase.auth;

import com.dorvano.finance.gflogin.domain.repository.auth.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class UpgradeSessionUseCase_Factory implements Factory<UpgradeSessionUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public UpgradeSessionUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public UpgradeSessionUseCase get() {
    // Because no instance is cached, each get returns a new UpgradeSessionUseCase.
    return newInstance(dispatcherProvider.get(), loginRepositoryProvider.get());
  }

  public static UpgradeSessionUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new UpgradeSessionUseCase_Factory(dispatcherProvider, loginRepositoryProvider);
  }

  public static UpgradeSessionUseCase newInstance(CoroutineDispatcher dispatcher,
      LoginRepository loginRepository) {
    // Lets code construct the use case from dependencies it already holds, without any providers.
    return new UpgradeSessionUseCase(dispatcher, loginRepository);
  }
}
