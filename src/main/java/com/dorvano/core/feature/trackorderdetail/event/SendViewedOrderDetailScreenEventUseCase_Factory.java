/*
 * Builds SendViewedOrderDetailScreenEventUseCase objects for the Dagger graph from three
 * providers: a coroutine dispatcher, a client repository and a configuration repository. The graph
 * calls create once with the providers and then calls get whenever it needs a use case. Code that
 * already holds the three values can call newInstance directly. The qualifier metadata means the
 * dispatcher comes from the binding under that qualifier, not from just any CoroutineDispatcher.
 */
package com.dorvano.core.feature.trackorderdetail.event;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class SendViewedOrderDetailScreenEventUseCase_Factory implements Factory<SendViewedOrderDetailScreenEventUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public SendViewedOrderDetailScreenEventUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public SendViewedOrderDetailScreenEventUseCase get() {
    // Every call asks each provider again and constructs a new use case. The empty scope metadata
    // means nothing is cached here.
    return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get runs.
   */
  public static SendViewedOrderDetailScreenEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new SendViewedOrderDetailScreenEventUseCase_Factory(dispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in this order: dispatcher, client repository, configuration
   * repository. get uses this method too, so both paths build the object the same way.
   */
  public static SendViewedOrderDetailScreenEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository) {
    return new SendViewedOrderDetailScreenEventUseCase(dispatcher, clientRepository, configurationRepository);
  }
}
