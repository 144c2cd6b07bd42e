/*
 * Builds SendBulkBasketUpdateEventUseCase objects for Dagger. The use case needs a configuration
 * repository, a client repository, a BulkProductEventMapper and a coroutine dispatcher. The
 * providers are stored when the factory is built. Each get call resolves all four and delegates to
 * newInstance, which calls the use case constructor. Nothing is cached, so every call yields a
 * fresh use case with newly resolved dependencies.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.domain.BulkProductEventMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope entry is empty, so each get call builds a new use case. One qualifier is recorded for
 * the dependency binding that needs it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendBulkBasketUpdateEventUseCase_Factory implements Factory<SendBulkBasketUpdateEventUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // The mapper is provided like the repositories, so the use case receives whatever
  // BulkProductEventMapper binding the graph supplies.
  public final Provider<BulkProductEventMapper> bulkProductEventMapperProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SendBulkBasketUpdateEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<BulkProductEventMapper> bulkProductEventMapperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.bulkProductEventMapperProvider = bulkProductEventMapperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SendBulkBasketUpdateEventUseCase get() {
    // Four lookups in parameter order, configuration first and dispatcher last. A failing provider
    // stops the call before construction.
    return newInstance(configurationRepositoryProvider.get(), clientRepositoryProvider.get(), bulkProductEventMapperProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SendBulkBasketUpdateEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<BulkProductEventMapper> bulkProductEventMapperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SendBulkBasketUpdateEventUseCase_Factory(configurationRepositoryProvider, clientRepositoryProvider, bulkProductEventMapperProvider, coroutineDispatcherProvider);
  }

  // Lets callers build the use case from four ready dependencies without any providers. The order
  // must match the use case constructor.
  public static SendBulkBasketUpdateEventUseCase newInstance(
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      BulkProductEventMapper bulkProductEventMapper, CoroutineDispatcher coroutineDispatcher) {
    return new SendBulkBasketUpdateEventUseCase(configurationRepository, clientRepository, bulkProductEventMapper, coroutineDispatcher);
  }
}
