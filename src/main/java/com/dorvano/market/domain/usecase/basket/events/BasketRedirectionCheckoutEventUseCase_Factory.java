/*
 * Supplies the redirection-checkout event use case from four providers: the configuration
 * repository, the client repository, a MarketRepositoryProvider and a coroutine dispatcher. Like
 * the other event factories, it stores the providers when constructed, resolves all four on each
 * get() and builds a new use case through newInstance. It shares the MarketRepositoryProvider
 * dependency with the update-basket and basket-error factories.
 */
package com.dorvano.market.domain.usecase.basket.events;

import com.dorvano.common.repository.ClientRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasketRedirectionCheckoutEventUseCase_Factory implements Factory<BasketRedirectionCheckoutEventUseCase> {
  // The fields follow the constructor order, configuration first and client second, which is the
  // reverse of the three-provider event factories. The constructor, get(), create and newInstance
  // all depend on this order.
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Only assigns the four providers. A null one is not rejected here and surfaces only when get()
  // dereferences it.
  public BasketRedirectionCheckoutEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // One call makes four Provider.get() calls in field order and then one constructor call. A
  // second call repeats all four, so whether two use cases share a repository depends on that
  // repository's binding.
  @Override
  public BasketRedirectionCheckoutEventUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), clientRepositoryProvider.get(), marketRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static BasketRedirectionCheckoutEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new BasketRedirectionCheckoutEventUseCase_Factory(configurationRepositoryProvider, clientRepositoryProvider, marketRepositoryProvider, coroutineDispatcherProvider);
  }

  // Passes ready objects by position. A swap of two arguments compiles only if one type is
  // assignable to the other.
  public static BasketRedirectionCheckoutEventUseCase newInstance(
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      MarketRepositoryProvider marketRepositoryProvider, CoroutineDispatcher coroutineDispatcher) {
    return new BasketRedirectionCheckoutEventUseCase(configurationRepository, clientRepository, marketRepositoryProvider, coroutineDispatcher);
  }
}
