/*
 * Supplies WaterGetPaymentTokenUseCase, built from a payment helper, a payment repository, an
 * order repository and a dispatcher. Each get() resolves those four providers in that order and
 * forwards the values to newInstance. WaterDeleteCardUseCase_Factory takes a provider of this use
 * case, so a change to this constructor also affects how card deletion is wired.
 */
package com.dorvano.water.temp.domain.usecases.payment;

import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The same two qualifier names are listed on the delete-card and BKM-link factories, which inject
 * the same PaymentHelper and dispatcher types.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.core.injection.dependencies.CommonPaymentHelper",
    "com.dorvano.commonlibrary.di.module.GetirIoDispatcher"
})
@DaggerGenerated
public final class WaterGetPaymentTokenUseCase_Factory implements Factory<WaterGetPaymentTokenUseCase> {
  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<WaterOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterGetPaymentTokenUseCase_Factory(Provider<PaymentHelper> paymentHelperProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WaterOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paymentHelperProvider = paymentHelperProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterGetPaymentTokenUseCase get() {
    // Each call builds a fresh use case and resolves all four providers again; no instance is kept
    // between calls.
    return newInstance(paymentHelperProvider.get(), paymentRepositoryProvider.get(), orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static WaterGetPaymentTokenUseCase_Factory create(
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WaterOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterGetPaymentTokenUseCase_Factory(paymentHelperProvider, paymentRepositoryProvider, orderRepositoryProvider, dispatcherProvider);
  }

  // Builds the use case straight from four resolved values. get() and any caller with ready
  // instances share this single construction point.
  public static WaterGetPaymentTokenUseCase newInstance(PaymentHelper paymentHelper,
      PaymentRepository paymentRepository, WaterOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new WaterGetPaymentTokenUseCase(paymentHelper, paymentRepository, orderRepository, dispatcher);
  }
}
