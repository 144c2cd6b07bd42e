/*
 * Produces TripRestoreUseCase instances for Dagger from a TaxiRepository and a
 * CoroutineDispatcher. get() pulls one value from each stored provider and forwards the pair to
 * newInstance, which calls the constructor.
 */
package com.dorvano.getirtaxi.domain.usecase.restore;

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
public final class TripRestoreUseCase_Factory implements Factory<TripRestoreUseCase> {
  /**
   * Queried on every get(); whether the same repository comes back depends on that provider's
   * binding.
   */
  public final Provider<TaxiRepository> repositoryProvider;

  /**
   * Supplies the dispatcher bound under the qualifier recorded on the class.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public TripRestoreUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TripRestoreUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static TripRestoreUseCase_Factory create(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TripRestoreUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static TripRestoreUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    // Arguments are passed in the same order that get() resolves them.
    return new TripRestoreUseCase(repository, dispatcher);
  }
}
