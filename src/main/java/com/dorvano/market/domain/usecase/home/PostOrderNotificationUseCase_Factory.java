/*
 * Builds PostOrderNotificationUseCase objects from a market repository provider, configuration and
 * address repositories, and a coroutine dispatcher chosen by the dispatcher qualifier in
 * @QualifierMetadata. The factory returned by create stores four providers. Every get resolves all
 * four in field order and passes them to newInstance, which calls the constructor. Nothing here
 * reuses a use case across calls.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class PostOrderNotificationUseCase_Factory implements Factory<PostOrderNotificationUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public PostOrderNotificationUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PostOrderNotificationUseCase get() {
    // Makes four provider lookups per call, in the order market repository, configuration,
    // address, dispatcher. If any of them throws, the earlier results are dropped and no use case
    // is returned.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PostOrderNotificationUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PostOrderNotificationUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Takes already-resolved values, so callers outside the injector can build the use case
   * directly. The argument order must stay aligned with the constructor's.
   */
  public static PostOrderNotificationUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new PostOrderNotificationUseCase(marketRepositoryProvider, configurationRepository, addressRepository, coroutineDispatcher);
  }
}
