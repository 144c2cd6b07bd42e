/*
 * Builds GetTripCancelFeeUseCase objects from a TaxiRepository and a CoroutineDispatcher, each
 * obtained from its Provider when get() runs. The metadata records the IoDispatcher qualifier
 * among these dependencies.
 */
package com.dorvano.getirtaxi.domain.usecase.checkout;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTripCancelFeeUseCase_Factory implements Factory<GetTripCancelFeeUseCase> {
  // This is not null-checked, so a null provider shows up only as a NullPointerException on the
  // first get().
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetTripCancelFeeUseCase_Factory(Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Produces a new use case on each call and caches nothing, so repeated calls give distinct
  // objects backed by whatever the providers return.
  @Override
  public GetTripCancelFeeUseCase get() {
    return newInstance(taxiRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  // Static equivalent of the constructor; the providers stay unresolved.
  public static GetTripCancelFeeUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetTripCancelFeeUseCase_Factory(taxiRepositoryProvider, coroutineDispatcherProvider);
  }

  public static GetTripCancelFeeUseCase newInstance(TaxiRepository taxiRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetTripCancelFeeUseCase(taxiRepository, coroutineDispatcher);
  }
}
