/*
 * Builds LiveSupportUseCase objects for the Dagger graph from providers of an active orders
 * repository, a configuration repository and a qualified coroutine dispatcher. The graph calls
 * create once to store the providers and then calls get for each instance. get resolves all three
 * providers and hands them to newInstance, which calls the constructor in the same argument order.
 */
package com.dorvano.core.feature.trackorderdetail.livesupport;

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
public final class LiveSupportUseCase_Factory implements Factory<LiveSupportUseCase> {
  public final Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public LiveSupportUseCase_Factory(
      Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.activeOrdersRepositoryProvider = activeOrdersRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LiveSupportUseCase get() {
    // Each call makes a new LiveSupportUseCase, because the scope metadata is empty. Whether the
    // repositories are shared depends on their own bindings.
    return newInstance(activeOrdersRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static LiveSupportUseCase_Factory create(
      Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LiveSupportUseCase_Factory(activeOrdersRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  /**
   * The parameter order is active orders repository, configuration repository, dispatcher, and it
   * must match the use case constructor.
   */
  public static LiveSupportUseCase newInstance(ActiveOrdersRepository activeOrdersRepository,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new LiveSupportUseCase(activeOrdersRepository, configurationRepository, dispatcher);
  }
}
