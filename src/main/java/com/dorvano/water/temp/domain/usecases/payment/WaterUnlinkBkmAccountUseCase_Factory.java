/*
 * Supplies WaterUnlinkBkmAccountUseCase, built from a payment repository, a payment event helper
 * and a dispatcher. Each get() resolves the three providers in that order and forwards the results
 * to newInstance; nothing is cached. WaterDeletePaymentOptionUseCase_Factory takes a provider of
 * this use case, so its get() may run this one's get() as well.
 */
package com.dorvano.water.temp.domain.usecases.payment;

import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.water.temp.analytics.eventhelper.WaterPaymentEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterUnlinkBkmAccountUseCase_Factory implements Factory<WaterUnlinkBkmAccountUseCase> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<WaterPaymentEventHelper> paymentEventHelperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterUnlinkBkmAccountUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WaterPaymentEventHelper> paymentEventHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentEventHelperProvider = paymentEventHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterUnlinkBkmAccountUseCase get() {
    // The repository is resolved first, then the event helper, then the dispatcher. A provider
    // that throws stops construction before the use case exists.
    return newInstance(paymentRepositoryProvider.get(), paymentEventHelperProvider.get(), dispatcherProvider.get());
  }

  public static WaterUnlinkBkmAccountUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WaterPaymentEventHelper> paymentEventHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterUnlinkBkmAccountUseCase_Factory(paymentRepositoryProvider, paymentEventHelperProvider, dispatcherProvider);
  }

  /**
   * Constructs the use case from ready instances. get() calls this too, so constructor changes
   * need updating here, in get() and in create.
   */
  public static WaterUnlinkBkmAccountUseCase newInstance(PaymentRepository paymentRepository,
      WaterPaymentEventHelper paymentEventHelper, CoroutineDispatcher dispatcher) {
    return new WaterUnlinkBkmAccountUseCase(paymentRepository, paymentEventHelper, dispatcher);
  }
}
