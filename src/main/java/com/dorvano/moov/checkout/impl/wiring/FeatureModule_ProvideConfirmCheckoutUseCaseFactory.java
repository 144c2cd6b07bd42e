package com.dorvano.moov.checkout.impl.wiring;

import com.dorvano.moov.checkout.impl.domain.repository.CheckoutRepository;
import com.dorvano.moov.checkout.impl.domain.usecase.ConfirmCheckoutUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so each get() asks the module provider again rather than reusing a result.
 * The dispatcher binding has to carry the IODispatcher qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
public final class FeatureModule_ProvideConfirmCheckoutUseCaseFactory implements Factory<ConfirmCheckoutUseCase> {
  public final Provider<CheckoutRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideConfirmCheckoutUseCaseFactory(
      Provider<CheckoutRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConfirmCheckoutUseCase get() {
    // Providers are resolved only here, not in the constructor, so dependencies are looked up
    // lazily on each call.
    return provideConfirmCheckoutUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideConfirmCheckoutUseCaseFactory create(
      Provider<CheckoutRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideConfirmCheckoutUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Entry point for callers that already hold both dependencies.
   */
  public static ConfirmCheckoutUseCase provideConfirmCheckoutUseCase(CheckoutRepository repository,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideConfirmCheckoutUseCase(repository, dispatcher));
  }
}
