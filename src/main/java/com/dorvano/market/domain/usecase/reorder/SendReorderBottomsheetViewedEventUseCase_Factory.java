/*
 * Supplies SendReorderBottomsheetViewedEventUseCase to Dagger. It holds providers for the
 * configuration repository, the client repository, a BulkProductEventMapper and a qualified
 * CoroutineDispatcher. Each get call resolves all four and hands them to newInstance. The factory
 * holds only these final references, so one factory can serve many get calls, each producing a
 * separate use case.
 */
package com.dorvano.market.domain.usecase.reorder;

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
 * The qualifier recorded here decides which dispatcher binding is injected; no scope is named.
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
public final class SendReorderBottomsheetViewedEventUseCase_Factory implements Factory<SendReorderBottomsheetViewedEventUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // Unlike the product update factory, this one also injects BulkProductEventMapper, so the two
  // reorder event use cases take different dependency sets.
  public final Provider<BulkProductEventMapper> bulkProductEventMapperProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SendReorderBottomsheetViewedEventUseCase_Factory(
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
  public SendReorderBottomsheetViewedEventUseCase get() {
    // Resolves configuration, client, mapper, then dispatcher, left to right. A failure in an
    // earlier provider stops the later ones from being asked.
    return newInstance(configurationRepositoryProvider.get(), clientRepositoryProvider.get(), bulkProductEventMapperProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SendReorderBottomsheetViewedEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<BulkProductEventMapper> bulkProductEventMapperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SendReorderBottomsheetViewedEventUseCase_Factory(configurationRepositoryProvider, clientRepositoryProvider, bulkProductEventMapperProvider, coroutineDispatcherProvider);
  }

  // Direct constructor path with the same four-argument order, used without providers.
  public static SendReorderBottomsheetViewedEventUseCase newInstance(
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      BulkProductEventMapper bulkProductEventMapper, CoroutineDispatcher coroutineDispatcher) {
    return new SendReorderBottomsheetViewedEventUseCase(configurationRepository, clientRepository, bulkProductEventMapper, coroutineDispatcher);
  }
}
