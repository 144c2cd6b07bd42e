package com.dorvano.moov.rate;

import com.dorvano.moov.rate.impl.domain.repository.RateRepository;
import com.dorvano.moov.rate.impl.domain.usecase.GetRateRentPageInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher must be the binding qualified with IODispatcher. An unqualified
 * CoroutineDispatcher binding will not satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
public final class FeatureModule_ProvideRateRentPageInfoUseCaseFactory implements Factory<GetRateRentPageInfoUseCase> {
  public final Provider<RateRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideRateRentPageInfoUseCaseFactory(
      Provider<RateRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRateRentPageInfoUseCase get() {
    // Both providers are read on every call, repository first, so each get() yields a new use
    // case.
    return provideRateRentPageInfoUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public static FeatureModule_ProvideRateRentPageInfoUseCaseFactory create(
      Provider<RateRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideRateRentPageInfoUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  public static GetRateRentPageInfoUseCase provideRateRentPageInfoUseCase(RateRepository repository,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideRateRentPageInfoUseCase(repository, dispatcher));
  }
}
