/*
 * Creates WaterLinkBkmUseCase objects from six collaborators: a payment helper, payment and order
 * repositories, a payment event helper, a configuration repository and a dispatcher. The factory
 * stores a provider for each and resolves them all, in that order, when get() runs. It then
 * forwards them to newInstance, which calls the use case's constructor. create and the constructor
 * only capture providers, so making the factory has no effect on the graph. Of the factories
 * shown, this is the only one that takes a ConfigurationRepository.
 */
package com.dorvano.water.temp.domain.usecases.payment;

import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.water.temp.analytics.eventhelper.WaterPaymentEventHelper;
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.core.injection.dependencies.CommonPaymentHelper",
    "com.dorvano.commonlibrary.di.module.GetirIoDispatcher"
})
@DaggerGenerated
public final class WaterLinkBkmUseCase_Factory implements Factory<WaterLinkBkmUseCase> {
  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<WaterOrderRepository> orderRepositoryProvider;

  public final Provider<WaterPaymentEventHelper> paymentEventHelperProvider;

  // The configuration repository is resolved each time get() runs, not when the factory is made,
  // so every new use case gets whatever the provider returns then.
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterLinkBkmUseCase_Factory(Provider<PaymentHelper> paymentHelperProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WaterOrderRepository> orderRepositoryProvider,
      Provider<WaterPaymentEventHelper> paymentEventHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paymentHelperProvider = paymentHelperProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.paymentEventHelperProvider = paymentEventHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterLinkBkmUseCase get() {
    // The six provider calls run left to right, and their results are passed by position.
    // Reordering this argument list without reordering newInstance would pass values to the wrong
    // parameters.
    return newInstance(paymentHelperProvider.get(), paymentRepositoryProvider.get(), orderRepositoryProvider.get(), paymentEventHelperProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static WaterLinkBkmUseCase_Factory create(Provider<PaymentHelper> paymentHelperProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WaterOrderRepository> orderRepositoryProvider,
      Provider<WaterPaymentEventHelper> paymentEventHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterLinkBkmUseCase_Factory(paymentHelperProvider, paymentRepositoryProvider, orderRepositoryProvider, paymentEventHelperProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  // Constructs the use case from six resolved values without consulting any provider. get()
  // delegates here, so this is the single place the constructor is called.
  public static WaterLinkBkmUseCase newInstance(PaymentHelper paymentHelper,
      PaymentRepository paymentRepository, WaterOrderRepository orderRepository,
      WaterPaymentEventHelper paymentEventHelper,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new WaterLinkBkmUseCase(paymentHelper, paymentRepository, orderRepository, paymentEventHelper, configurationRepository, dispatcher);
  }
}
