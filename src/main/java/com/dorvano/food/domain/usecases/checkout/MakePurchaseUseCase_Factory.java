/*
 * Builds MakePurchaseUseCase instances for the dependency-injection graph from five providers: a
 * payment worker, a client repository, a configuration repository, an order repository and a
 * coroutine dispatcher. The constructor and the static create method both just store the providers
 * in final fields. get() then pulls one value from each and passes them through newInstance to the
 * use case constructor. Each get() gives a fresh use case, because this class holds no instance of
 * its own.
 */
package com.dorvano.food.domain.usecases.checkout;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.food.repository.GetirFoodOrderRepository;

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
        "rawtypes"
})
public final class MakePurchaseUseCase_Factory implements Factory<MakePurchaseUseCase> {
  // Like the other four provider fields, assigned once and never checked for null, so a missing
  // binding surfaces only when get() calls it.
  public final Provider<PaymentWorker> workerProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public MakePurchaseUseCase_Factory(Provider<PaymentWorker> workerProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.workerProvider = workerProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MakePurchaseUseCase get() {
    // Five provider calls per invocation, evaluated left to right. The order matches newInstance's
    // parameters, and because all five types differ, a wrong order would not compile.
    return newInstance(workerProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static MakePurchaseUseCase_Factory create(Provider<PaymentWorker> workerProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MakePurchaseUseCase_Factory(workerProvider, clientRepositoryProvider, configurationRepositoryProvider, orderRepositoryProvider, dispatcherProvider);
  }

  // A static entry point for building the use case from dependencies already in hand, without
  // providers.
  public static MakePurchaseUseCase newInstance(PaymentWorker worker,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      GetirFoodOrderRepository orderRepository, CoroutineDispatcher dispatcher) {
    return new MakePurchaseUseCase(worker, clientRepository, configurationRepository, orderRepository, dispatcher);
  }
}
