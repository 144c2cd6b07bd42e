/*
 * Builds CancelOrderReasonsUseCase instances from three providers: the active orders repository,
 * the configuration repository and a coroutine dispatcher. get() calls each provider once, in that
 * order, and passes the results to newInstance, which only invokes the constructor. The empty
 * ScopeMetadata makes the binding unscoped, so every get() returns a new use case.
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
public final class CancelOrderReasonsUseCase_Factory implements Factory<CancelOrderReasonsUseCase> {
  public final Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The constructor parameter this feeds carries the qualifier named in QualifierMetadata. The
   * dispatcher supplied is therefore the one bound under that qualifier, not an unqualified
   * CoroutineDispatcher.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CancelOrderReasonsUseCase_Factory(
      Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.activeOrdersRepositoryProvider = activeOrdersRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CancelOrderReasonsUseCase get() {
    // If any provider throws, no use case is built; no instance is cached, so the next call tries
    // all three providers again.
    return newInstance(activeOrdersRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static CancelOrderReasonsUseCase_Factory create(
      Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CancelOrderReasonsUseCase_Factory(activeOrdersRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  /**
   * Skips the providers entirely, so callers can pass ready values, such as a test dispatcher in
   * place of the qualified one.
   */
  public static CancelOrderReasonsUseCase newInstance(
      ActiveOrdersRepository activeOrdersRepository,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new CancelOrderReasonsUseCase(activeOrdersRepository, configurationRepository, dispatcher);
  }
}
