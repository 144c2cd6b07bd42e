/*
 * Supplies GetTrackOrderDropOffInfoUseCase instances from a qualified coroutine dispatcher and the
 * configuration repository. Unlike most factories in this package, the dispatcher is the first
 * constructor argument. get() resolves both providers in that order and passes them through
 * newInstance to the constructor.
 */
package com.dorvano.market.domain.usecase.trackorder;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier named here applies to the dispatcher binding; the empty scope metadata means each
 * get() builds anew.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class GetTrackOrderDropOffInfoUseCase_Factory implements Factory<GetTrackOrderDropOffInfoUseCase> {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Parameter order is dispatcher then configuration. Callers of create or this constructor must
   * follow it, although the distinct types let the compiler reject a swap.
   */
  public GetTrackOrderDropOffInfoUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetTrackOrderDropOffInfoUseCase get() {
    // The dispatcher provider is queried before the configuration provider, and a new use case is
    // returned each time.
    return newInstance(coroutineDispatcherProvider.get(), configurationRepositoryProvider.get());
  }

  public static GetTrackOrderDropOffInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GetTrackOrderDropOffInfoUseCase_Factory(coroutineDispatcherProvider, configurationRepositoryProvider);
  }

  public static GetTrackOrderDropOffInfoUseCase newInstance(
      CoroutineDispatcher coroutineDispatcher, ConfigurationRepository configurationRepository) {
    return new GetTrackOrderDropOffInfoUseCase(coroutineDispatcher, configurationRepository);
  }
}
