/*
 * Creates GetDonationAgreementUseCase objects for Dagger by holding a TaxiRepository provider and
 * a CoroutineDispatcher provider, the latter tied to the IoDispatcher qualifier in the annotation.
 * Providers are kept unresolved until get() runs, and the resolved values then flow through
 * newInstance into the use case constructor. create() is a static shortcut for the constructor.
 */
package com.dorvano.getirtaxi.domain.usecase.donation;

import com.dorvano.getirtaxi.domain.repository.TaxiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class GetDonationAgreementUseCase_Factory implements Factory<GetDonationAgreementUseCase> {
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetDonationAgreementUseCase_Factory(Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetDonationAgreementUseCase get() {
    // A provider passed in as null is not rejected at construction; it fails here with a
    // NullPointerException on the first get().
    return newInstance(taxiRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetDonationAgreementUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetDonationAgreementUseCase_Factory(taxiRepositoryProvider, dispatcherProvider);
  }

  public static GetDonationAgreementUseCase newInstance(TaxiRepository taxiRepository,
      CoroutineDispatcher dispatcher) {
    return new GetDonationAgreementUseCase(taxiRepository, dispatcher);
  }
}
