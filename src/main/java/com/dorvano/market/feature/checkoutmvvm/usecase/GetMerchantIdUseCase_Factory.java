/*
 * Supplies GetMerchantIdUseCase instances to Dagger from four dependencies: a coroutine
 * dispatcher, a KeyValueDataStore, a ConfigurationRepository and a MarketRepositoryProvider.
 * create holds one provider for each. Every get resolves them with the dispatcher first and passes
 * the results to newInstance, which calls the use case constructor. No use case is kept between
 * calls.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so reuse is left to the component. The qualifier metadata names the
 * qualifier that one of the constructor's dependencies must carry when it is bound.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMerchantIdUseCase_Factory implements Factory<GetMerchantIdUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public GetMerchantIdUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public GetMerchantIdUseCase get() {
    // The dispatcher is resolved first here, unlike the other use case factories in this package,
    // because the order follows this constructor's parameter list. A null provider field throws at
    // this line.
    return newInstance(dispatcherProvider.get(), keyValueDataStoreProvider.get(), configurationRepositoryProvider.get(), marketRepositoryProvider.get());
  }

  public static GetMerchantIdUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider) {
    return new GetMerchantIdUseCase_Factory(dispatcherProvider, keyValueDataStoreProvider, configurationRepositoryProvider, marketRepositoryProvider);
  }

  // Both get and direct callers construct through here. Since the four parameter types differ, an
  // ordering mismatch with the constructor is caught at compile time.
  public static GetMerchantIdUseCase newInstance(CoroutineDispatcher dispatcher,
      KeyValueDataStore keyValueDataStore, ConfigurationRepository configurationRepository,
      MarketRepositoryProvider marketRepositoryProvider) {
    return new GetMerchantIdUseCase(dispatcher, keyValueDataStore, configurationRepository, marketRepositoryProvider);
  }
}
