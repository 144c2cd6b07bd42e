/*
 * Supplies the order-detail interactor to Dagger. It holds a module instance plus one Provider per
 * dependency. On each get() it resolves all nine providers and passes the results to the module's
 * provideOrderDetailInteractor method. The static create method builds the factory, and the static
 * provideOrderDetailInteractor can also be called directly with ready values. Nothing is kept
 * between calls, so every get() asks the module for a new interactor.
 */
package com.dorvano.market.feature.orderdetail;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.domain.usecase.orderdetail.GetOrderTimelineUseCase;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The metadata annotations record the activity scope of this binding and the qualifier carried by
 * one of its dependencies. They describe the binding to Dagger and change nothing this class does
 * at runtime.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class OrderDetailModule_ProvideOrderDetailInteractorFactory implements Factory<OrderDetailInteractorInput> {
  /**
   * Module instance whose method builds the interactor. The same reference is used by every get()
   * call.
   */
  public final OrderDetailModule module;

  public final Provider<OrderDetailInteractorOutput> interactorOutputProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<GetOrderTimelineUseCase> getOrderTimelineUseCaseProvider;

  /**
   * Dispatcher handed to the interactor, taken from its provider on each get() like the other
   * eight dependencies.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public OrderDetailModule_ProvideOrderDetailInteractorFactory(OrderDetailModule module,
      Provider<OrderDetailInteractorOutput> interactorOutputProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<GetOrderTimelineUseCase> getOrderTimelineUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.interactorOutputProvider = interactorOutputProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.getOrderTimelineUseCaseProvider = getOrderTimelineUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public OrderDetailInteractorInput get() {
    // Each provider is asked at call time, in constructor-parameter order, so a provider that
    // returns new objects yields a fresh set of dependencies per interactor. An exception from any
    // provider aborts the call before the module is reached.
    return provideOrderDetailInteractor(module, interactorOutputProvider.get(), marketRepositoryProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), promoBadgeScenarioProvider.get(), keyValueDataStoreProvider.get(), getOrderTimelineUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Only forwards its ten arguments to the constructor and checks none of them, so a null provider
   * shows up later as a NullPointerException inside get().
   */
  public static OrderDetailModule_ProvideOrderDetailInteractorFactory create(OrderDetailModule module,
      Provider<OrderDetailInteractorOutput> interactorOutputProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<GetOrderTimelineUseCase> getOrderTimelineUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new OrderDetailModule_ProvideOrderDetailInteractorFactory(module, interactorOutputProvider, marketRepositoryProvider, configurationRepositoryProvider, clientRepositoryProvider, addressRepositoryProvider, promoBadgeScenarioProvider, keyValueDataStoreProvider, getOrderTimelineUseCaseProvider, coroutineDispatcherProvider);
  }

  public static OrderDetailInteractorInput provideOrderDetailInteractor(OrderDetailModule instance,
      OrderDetailInteractorOutput interactorOutput, MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      AddressRepository addressRepository, PromoBadgeScenario promoBadgeScenario,
      KeyValueDataStore keyValueDataStore, GetOrderTimelineUseCase getOrderTimelineUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDetailInteractor(interactorOutput, marketRepositoryProvider, configurationRepository, clientRepository, addressRepository, promoBadgeScenario, keyValueDataStore, getOrderTimelineUseCase, coroutineDispatcher));
  }
}
