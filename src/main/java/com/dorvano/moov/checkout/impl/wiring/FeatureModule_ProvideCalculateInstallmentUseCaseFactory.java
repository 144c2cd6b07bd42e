/*
 * Supplies CalculateInstallmentUseCase objects to the injection graph from a CheckoutRepository
 * and a qualified CoroutineDispatcher. create stores the two providers, and each get resolves both
 * and hands them to the static provide method, which calls FeatureModule.
 */
package com.dorvano.moov.checkout.impl.wiring;

import com.dorvano.moov.checkout.impl.domain.repository.CheckoutRepository;
import com.dorvano.moov.checkout.impl.domain.usecase.CalculateInstallmentUseCase;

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
public final class FeatureModule_ProvideCalculateInstallmentUseCaseFactory implements Factory<CalculateInstallmentUseCase> {
  public final Provider<CheckoutRepository> repositoryProvider;

  /**
   * Fed from the binding marked with the IODispatcher qualifier named in the class annotations.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideCalculateInstallmentUseCaseFactory(
      Provider<CheckoutRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CalculateInstallmentUseCase get() {
    // Arguments resolve left to right, repository first; nothing is cached, so each call asks
    // FeatureModule again.
    return provideCalculateInstallmentUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideCalculateInstallmentUseCaseFactory create(
      Provider<CheckoutRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideCalculateInstallmentUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  public static CalculateInstallmentUseCase provideCalculateInstallmentUseCase(CheckoutRepository repository,
      CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a bad
    // binding fails at injection and not at first use.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideCalculateInstallmentUseCase(repository, dispatcher));
  }
}
