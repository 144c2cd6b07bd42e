/*
 * Creates TrackingAddressUpdateUseCase for Dagger from a dispatcher provider and a tracking
 * repository provider. get resolves the dispatcher first, then the repository, and forwards both
 * to newInstance.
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
 * The dispatcher dependency carries the IO qualifier, so binding it without that qualifier would
 * not satisfy this factory.
 */
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@ScopeMetadata
public final class TrackingAddressUpdateUseCase_Factory implements Factory<TrackingAddressUpdateUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<TrackingRepository> repositoryProvider;

  public TrackingAddressUpdateUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TrackingRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackingAddressUpdateUseCase get() {
    // This factory caches nothing: each call asks both providers again and constructs a fresh use
    // case.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static TrackingAddressUpdateUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TrackingRepository> repositoryProvider) {
    return new TrackingAddressUpdateUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * The argument order here, dispatcher then repository, matches the use case constructor.
   */
  public static TrackingAddressUpdateUseCase newInstance(CoroutineDispatcher dispatcher,
      TrackingRepository repository) {
    return new TrackingAddressUpdateUseCase(dispatcher, repository);
  }
}
