/*
 * Supplies SubstituteBottomSheetOpenedEventUseCase objects to Dagger from the configuration,
 * client and basket repositories and a coroutine dispatcher. get() resolves each provider in order
 * and forwards the results to newInstance, which is the only place the constructor is called;
 * create() merely stores the providers in a new factory. Because the class metadata lists a
 * qualifier, at least one of these bindings is matched by that qualifier and not by type alone.
 */
package com.dorvano.market.feature.newbasket.analytics;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.BasketRepository;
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
public final class SubstituteBottomSheetOpenedEventUseCase_Factory implements Factory<SubstituteBottomSheetOpenedEventUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * The use case runs on whatever dispatcher this provider returns; swapping the binding changes
   * its threading without touching this class.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SubstituteBottomSheetOpenedEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubstituteBottomSheetOpenedEventUseCase get() {
    // Providers are read only here, so creating the factory does no work, and each call yields a
    // separate use case.
    return newInstance(configurationRepositoryProvider.get(), clientRepositoryProvider.get(), basketRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SubstituteBottomSheetOpenedEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SubstituteBottomSheetOpenedEventUseCase_Factory(configurationRepositoryProvider, clientRepositoryProvider, basketRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from objects the caller already has, in constructor order: configuration,
   * client, basket, dispatcher.
   */
  public static SubstituteBottomSheetOpenedEventUseCase newInstance(
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      BasketRepository basketRepository, CoroutineDispatcher dispatcher) {
    return new SubstituteBottomSheetOpenedEventUseCase(configurationRepository, clientRepository, basketRepository, dispatcher);
  }
}
