/*
 * Builds GetCheckoutDetailUseCase for injection by combining a CheckoutRepository with the
 * IO-qualified CoroutineDispatcher. The two providers are set once, through create or the
 * constructor. Every lookup waits until get is called, so the graph can be assembled before either
 * dependency exists.
 */
package com.dorvano.moov.checkout.impl.wiring;

import com.dorvano.moov.checkout.impl.domain.repository.CheckoutRepository;
import com.dorvano.moov.checkout.impl.domain.usecase.GetCheckoutDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
public final class FeatureModule_ProvideGetCheckoutDetailUseCaseFactory implements Factory<GetCheckoutDetailUseCase> {
  /**
   * Read on every get, not at construction; the repository's own binding decides whether calls
   * share one instance.
   */
  public final Provider<CheckoutRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideGetCheckoutDetailUseCaseFactory(
      Provider<CheckoutRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCheckoutDetailUseCase get() {
    // No scope is recorded on the class, so each call returns the result of a fresh FeatureModule
    // call.
    return provideGetCheckoutDetailUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideGetCheckoutDetailUseCaseFactory create(
      Provider<CheckoutRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideGetCheckoutDetailUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  public static GetCheckoutDetailUseCase provideGetCheckoutDetailUseCase(CheckoutRepository repository,
      CoroutineDispatcher dispatcher) {
    // A null from FeatureModule raises NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideGetCheckoutDetailUseCase(repository, dispatcher));
  }
}
