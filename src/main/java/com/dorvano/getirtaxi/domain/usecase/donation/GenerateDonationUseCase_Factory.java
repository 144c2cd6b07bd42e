/*
 * Supplies GenerateDonationUseCase instances to Dagger from two providers: TaxiRepository, and the
 * CoroutineDispatcher bound under the IoDispatcher qualifier named in the annotation. Construction
 * only stores the providers. get() resolves them and forwards the values to newInstance, which
 * code outside Dagger can also call directly with ready-made arguments.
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
public final class GenerateDonationUseCase_Factory implements Factory<GenerateDonationUseCase> {
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GenerateDonationUseCase_Factory(Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GenerateDonationUseCase get() {
    // Each call builds a fresh use case. Whether the repository and dispatcher instances are
    // shared between calls depends only on how their own providers are scoped.
    return newInstance(taxiRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GenerateDonationUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GenerateDonationUseCase_Factory(taxiRepositoryProvider, dispatcherProvider);
  }

  public static GenerateDonationUseCase newInstance(TaxiRepository taxiRepository,
      CoroutineDispatcher dispatcher) {
    return new GenerateDonationUseCase(taxiRepository, dispatcher);
  }
}
