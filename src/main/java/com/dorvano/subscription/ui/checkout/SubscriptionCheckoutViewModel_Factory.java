/*
 * Holds the injectable dependencies of SubscriptionCheckoutViewModel and combines them with a
 * PaymentHelper supplied by the caller. The class does not implement Factory because get takes the
 * PaymentHelper as an argument, so a view model can only be built once that helper is known.
 * SubscriptionCheckoutViewModel_Factory_Impl exposes this through the create method of
 * SubscriptionCheckoutViewModel.Factory. Each get call resolves the seven Providers again and
 * passes everything to newInstance.
 */
package com.dorvano.subscription.ui.checkout;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.domain.worker.PrioritisedCardWorker;
import com.dorvano.subscription.domain.usecase.checkout.GetPaymentDetailUseCase;
import com.dorvano.subscription.domain.usecase.checkout.SubscribeUseCase;
import com.dorvano.subscription.ui.base.SubscriptionRepositoryProvider;
import com.dorvano.subscription.ui.mapper.checkout.SubscriptionCheckoutUIMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCheckoutViewModel_Factory {
  public final Provider<GetPaymentDetailUseCase> paymentDetailUseCaseProvider;

  public final Provider<SubscribeUseCase> subscribeUseCaseProvider;

  public final Provider<SubscriptionCheckoutUIMapper> uiMapperProvider;

  public final Provider<PaymentWorker> paymentWorkerProvider;

  public final Provider<SubscriptionRepositoryProvider> repositoryProvider;

  public final Provider<PrioritisedCardWorker> prioritisedCardWorkerProvider;

  public final Provider<MainThread> mainThreadProvider;

  public SubscriptionCheckoutViewModel_Factory(
      Provider<GetPaymentDetailUseCase> paymentDetailUseCaseProvider,
      Provider<SubscribeUseCase> subscribeUseCaseProvider,
      Provider<SubscriptionCheckoutUIMapper> uiMapperProvider,
      Provider<PaymentWorker> paymentWorkerProvider,
      Provider<SubscriptionRepositoryProvider> repositoryProvider,
      Provider<PrioritisedCardWorker> prioritisedCardWorkerProvider,
      Provider<MainThread> mainThreadProvider) {
    this.paymentDetailUseCaseProvider = paymentDetailUseCaseProvider;
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.paymentWorkerProvider = paymentWorkerProvider;
    this.repositoryProvider = repositoryProvider;
    this.prioritisedCardWorkerProvider = prioritisedCardWorkerProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  /**
   * The PaymentHelper does not come from the graph; whatever the caller passes, null included,
   * goes unchanged to the view model constructor.
   */
  public SubscriptionCheckoutViewModel get(PaymentHelper paymentHelper) {
    return newInstance(paymentDetailUseCaseProvider.get(), subscribeUseCaseProvider.get(), uiMapperProvider.get(), paymentWorkerProvider.get(), paymentHelper, repositoryProvider.get(), prioritisedCardWorkerProvider.get(), mainThreadProvider.get());
  }

  /**
   * Stores the seven Providers without resolving them, so nothing is built until get is called.
   */
  public static SubscriptionCheckoutViewModel_Factory create(
      Provider<GetPaymentDetailUseCase> paymentDetailUseCaseProvider,
      Provider<SubscribeUseCase> subscribeUseCaseProvider,
      Provider<SubscriptionCheckoutUIMapper> uiMapperProvider,
      Provider<PaymentWorker> paymentWorkerProvider,
      Provider<SubscriptionRepositoryProvider> repositoryProvider,
      Provider<PrioritisedCardWorker> prioritisedCardWorkerProvider,
      Provider<MainThread> mainThreadProvider) {
    return new SubscriptionCheckoutViewModel_Factory(paymentDetailUseCaseProvider, subscribeUseCaseProvider, uiMapperProvider, paymentWorkerProvider, repositoryProvider, prioritisedCardWorkerProvider, mainThreadProvider);
  }

  /**
   * Argument order must follow the view model constructor. get fills the fifth slot with its
   * PaymentHelper argument and the other seven from Providers.
   */
  public static SubscriptionCheckoutViewModel newInstance(
      GetPaymentDetailUseCase paymentDetailUseCase, SubscribeUseCase subscribeUseCase,
      SubscriptionCheckoutUIMapper uiMapper, PaymentWorker paymentWorker,
      PaymentHelper paymentHelper, SubscriptionRepositoryProvider repositoryProvider,
      PrioritisedCardWorker prioritisedCardWorker, MainThread mainThread) {
    return new SubscriptionCheckoutViewModel(paymentDetailUseCase, subscribeUseCase, uiMapper, paymentWorker, paymentHelper, repositoryProvider, prioritisedCardWorker, mainThread);
  }
}
