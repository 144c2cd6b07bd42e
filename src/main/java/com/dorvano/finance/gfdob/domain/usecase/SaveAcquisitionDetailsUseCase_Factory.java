/*
 * Supplies SaveAcquisitionDetailsUseCase to Dagger from three providers: the IO-qualified
 * coroutine dispatcher, DobCommonRepository and DobAnalyticsInformationProvider. The static create
 * method wraps all three in a factory. Each get call resolves them in field order and forwards the
 * values to newInstance, which calls the three-argument constructor. No built use case is stored,
 * so each get call yields a new object.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.analytics.DobAnalyticsInformationProvider;
import com.dorvano.finance.gfdob.domain.repository.DobCommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO qualifier listed here applies only to the dispatcher dependency; the repository and the
 * analytics information dependency are looked up without a qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SaveAcquisitionDetailsUseCase_Factory implements Factory<SaveAcquisitionDetailsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<DobCommonRepository> dobCommonRepositoryProvider;

  public final Provider<DobAnalyticsInformationProvider> dobAnalyticsInformationProviderProvider;

  public SaveAcquisitionDetailsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DobCommonRepository> dobCommonRepositoryProvider,
      Provider<DobAnalyticsInformationProvider> dobAnalyticsInformationProviderProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dobCommonRepositoryProvider = dobCommonRepositoryProvider;
    this.dobAnalyticsInformationProviderProvider = dobAnalyticsInformationProviderProvider;
  }

  @Override
  public SaveAcquisitionDetailsUseCase get() {
    // The arguments follow the constructor order of dispatcher, repository, analytics provider;
    // the three types differ, so a wrong order is caught by the type checker.
    return newInstance(dispatcherProvider.get(), dobCommonRepositoryProvider.get(), dobAnalyticsInformationProviderProvider.get());
  }

  public static SaveAcquisitionDetailsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DobCommonRepository> dobCommonRepositoryProvider,
      Provider<DobAnalyticsInformationProvider> dobAnalyticsInformationProviderProvider) {
    return new SaveAcquisitionDetailsUseCase_Factory(dispatcherProvider, dobCommonRepositoryProvider, dobAnalyticsInformationProviderProvider);
  }

  /**
   * Lets code that already holds all three dependencies build the use case directly, skipping the
   * providers.
   */
  public static SaveAcquisitionDetailsUseCase newInstance(CoroutineDispatcher dispatcher,
      DobCommonRepository dobCommonRepository,
      DobAnalyticsInformationProvider dobAnalyticsInformationProvider) {
    return new SaveAcquisitionDetailsUseCase(dispatcher, dobCommonRepository, dobAnalyticsInformationProvider);
  }
}
