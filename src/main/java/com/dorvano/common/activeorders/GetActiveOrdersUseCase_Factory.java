/*
 * Builds GetActiveOrdersUseCase for Dagger from a configuration repository, an active orders
 * repository and a coroutine dispatcher. get resolves the three providers in constructor order on
 * each call and passes the values to newInstance, which calls the constructor, so each get yields
 * a new use case. create does the same as the constructor.
 */
package com.dorvano.common.activeorders;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.activeorders.repository.ActiveOrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * QualifierMetadata names a qualifier used by this binding's dependencies, so a matching qualified
 * binding must exist for the graph to resolve.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetActiveOrdersUseCase_Factory implements Factory<GetActiveOrdersUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider;

  /**
   * Resolved on every get along with the repositories; which dispatcher is supplied depends on the
   * qualified binding.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetActiveOrdersUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.activeOrdersRepositoryProvider = activeOrdersRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetActiveOrdersUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), activeOrdersRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetActiveOrdersUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetActiveOrdersUseCase_Factory(configurationRepositoryProvider, activeOrdersRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Lets a caller that holds resolved values build the use case without the providers.
   */
  public static GetActiveOrdersUseCase newInstance(
      ConfigurationRepository configurationRepository,
      ActiveOrdersRepository activeOrdersRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetActiveOrdersUseCase(configurationRepository, activeOrdersRepository, coroutineDispatcher);
  }
}
