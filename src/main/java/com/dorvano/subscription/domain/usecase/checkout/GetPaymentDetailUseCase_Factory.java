/*
 * Supplies GetPaymentDetailUseCase instances to Dagger by pairing a SubscriptionCheckoutRepository
 * provider with a CoroutineDispatcher provider. Each get() call pulls one value from both
 * providers and passes them through newInstance to the use case constructor.
 */
package com.dorvano.subscription.domain.usecase.checkout;

import com.dorvano.subscription.domain.repository.SubscriptionCheckoutRepository;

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
public final class GetPaymentDetailUseCase_Factory implements Factory<GetPaymentDetailUseCase> {
  public final Provider<SubscriptionCheckoutRepository> checkoutRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPaymentDetailUseCase_Factory(
      Provider<SubscriptionCheckoutRepository> checkoutRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPaymentDetailUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the dispatcher.
    // Every call builds a new use case, and if either provider throws, no use case is created.
    return newInstance(checkoutRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPaymentDetailUseCase_Factory create(
      Provider<SubscriptionCheckoutRepository> checkoutRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPaymentDetailUseCase_Factory(checkoutRepositoryProvider, dispatcherProvider);
  }

  // Builds the use case from values already in hand, skipping the providers, so direct callers and
  // get() share one construction path.
  public static GetPaymentDetailUseCase newInstance(
      SubscriptionCheckoutRepository checkoutRepository, CoroutineDispatcher dispatcher) {
    return new GetPaymentDetailUseCase(checkoutRepository, dispatcher);
  }
}
