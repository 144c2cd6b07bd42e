/*
 * Builds UserConfigApproveUseCase objects from three dependencies: the taxi repository, a
 * TokenRepository and the IO-qualified CoroutineDispatcher. On each call, get() resolves all three
 * providers in the order repository, token repository, dispatcher. It then passes them
 * positionally to newInstance.
 */
package com.dorvano.getirtaxi.domain.usecase.onboarding;

import com.dorvano.getirtaxi.domain.repository.TaxiRepository;
import com.dorvano.getirtaxi.domain.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class UserConfigApproveUseCase_Factory implements Factory<UserConfigApproveUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  /**
   * Supplies the TokenRepository. It sits between the other two providers in the constructor,
   * create and newInstance signatures, so that positional order must stay aligned across all
   * three.
   */
  public final Provider<TokenRepository> tokenRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UserConfigApproveUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserConfigApproveUseCase get() {
    return newInstance(repositoryProvider.get(), tokenRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UserConfigApproveUseCase_Factory create(Provider<TaxiRepository> repositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UserConfigApproveUseCase_Factory(repositoryProvider, tokenRepositoryProvider, dispatcherProvider);
  }

  /**
   * Called by get() with freshly resolved values, and also usable directly with ready objects. The
   * use case constructor receives the values in the same three-argument order.
   */
  public static UserConfigApproveUseCase newInstance(TaxiRepository repository,
      TokenRepository tokenRepository, CoroutineDispatcher dispatcher) {
    return new UserConfigApproveUseCase(repository, tokenRepository, dispatcher);
  }
}
