/*
 * Builds TrackingAddressUpdateSendCodeUseCase objects for Dagger. It holds one provider for a
 * coroutine dispatcher and one for a tracking repository, and each get resolves both and passes
 * them to newInstance.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.tracking.agtaddressupdate;

import com.dorvano.finance.gfdashboard.domain.repository.tracking.TrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO qualifier recorded here belongs to the dispatcher dependency, so the dispatcher provider
 * must supply the IO-qualified binding.
 */
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@ScopeMetadata
public final class TrackingAddressUpdateSendCodeUseCase_Factory implements Factory<TrackingAddressUpdateSendCodeUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<TrackingRepository> repositoryProvider;

  public TrackingAddressUpdateSendCodeUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TrackingRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackingAddressUpdateSendCodeUseCase get() {
    // Both providers are resolved afresh on every call and a new use case is returned each time,
    // so any sharing depends on how the providers are scoped.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static TrackingAddressUpdateSendCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TrackingRepository> repositoryProvider) {
    return new TrackingAddressUpdateSendCodeUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Static, so a component holding already resolved values can build the use case without creating
   * this factory.
   */
  public static TrackingAddressUpdateSendCodeUseCase newInstance(CoroutineDispatcher dispatcher,
      TrackingRepository repository) {
    return new TrackingAddressUpdateSendCodeUseCase(dispatcher, repository);
  }
}
