/*
 * Builds CancelOrderUseCase instances from the same three kinds of dependency as the
 * cancel-reasons use case: the active orders repository, the configuration repository and a
 * coroutine dispatcher. get() reads each provider once per call, in constructor order, and hands
 * the values to newInstance. The binding carries no scope, so the factory stores no instance and
 * each get() yields a new use case.
 */
package com.dorvano.core.feature.trackorderdetail.cancelorder;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.activeorders.repository.ActiveOrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class CancelOrderUseCase_Factory implements Factory<CancelOrderUseCase> {
  public final Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Feeds a constructor parameter marked with the qualifier listed in QualifierMetadata, so this
   * provider must be the one bound under that qualifier.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CancelOrderUseCase_Factory(
      Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.activeOrdersRepositoryProvider = activeOrdersRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CancelOrderUseCase get() {
    // Any exception from a provider propagates to the caller before the constructor runs.
    return newInstance(activeOrdersRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static CancelOrderUseCase_Factory create(
      Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CancelOrderUseCase_Factory(activeOrdersRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  /**
   * Bypasses the providers and calls the constructor directly. Arguments must be given in the same
   * order that get() uses.
   */
  public static CancelOrderUseCase newInstance(ActiveOrdersRepository activeOrdersRepository,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new CancelOrderUseCase(activeOrdersRepository, configurationRepository, dispatcher);
  }
}
