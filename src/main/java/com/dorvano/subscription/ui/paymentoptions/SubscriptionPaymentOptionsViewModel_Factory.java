/*
 * Supplies the injected dependencies of SubscriptionPaymentOptionsViewModel and leaves the
 * PaymentHelper for the caller to pass in. Because get needs that argument, the class is not a
 * Dagger Factory. SubscriptionPaymentOptionsViewModel_Factory_Impl wraps it to implement the
 * ViewModel's Factory interface. get resolves the worker, repository provider and main thread at
 * call time, then hands them with the helper to newInstance.
 */
package com.dorvano.subscription.ui.paymentoptions;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.subscription.ui.base.SubscriptionRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionPaymentOptionsViewModel_Factory {
  public final Provider<PaymentWorker> workerProvider;

  public final Provider<SubscriptionRepositoryProvider> repositoryProvider;

  public final Provider<MainThread> mainThreadProvider;

  public SubscriptionPaymentOptionsViewModel_Factory(Provider<PaymentWorker> workerProvider,
      Provider<SubscriptionRepositoryProvider> repositoryProvider,
      Provider<MainThread> mainThreadProvider) {
    this.workerProvider = workerProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  public SubscriptionPaymentOptionsViewModel get(PaymentHelper paymentHelper) {
    // The caller's helper goes second, between the worker and the repository provider, matching
    // the constructor's parameter order.
    return newInstance(workerProvider.get(), paymentHelper, repositoryProvider.get(), mainThreadProvider.get());
  }

  public static SubscriptionPaymentOptionsViewModel_Factory create(
      Provider<PaymentWorker> workerProvider,
      Provider<SubscriptionRepositoryProvider> repositoryProvider,
      Provider<MainThread> mainThreadProvider) {
    return new SubscriptionPaymentOptionsViewModel_Factory(workerProvider, repositoryProvider, mainThreadProvider);
  }

  public static SubscriptionPaymentOptionsViewModel newInstance(PaymentWorker worker,
      PaymentHelper paymentHelper, SubscriptionRepositoryProvider repositoryProvider,
      MainThread mainThread) {
    return new SubscriptionPaymentOptionsViewModel(worker, paymentHelper, repositoryProvider, mainThread);
  }
}
