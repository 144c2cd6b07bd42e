/*
 * Builds SubscriptionInvoicesViewModel from three providers: the invoices use case, the
 * order-invoice use case and the repository provider. get() asks each provider for a value at call
 * time and passes them to newInstance, so every call constructs a new ViewModel from whatever the
 * providers return at that moment. create() is the static way to build the factory, and
 * newInstance can be used directly when the dependencies are already in hand.
 */
package com.dorvano.subscription.ui.payment;

import com.dorvano.subscription.domain.usecase.payment.GetInvoicesUseCase;
import com.dorvano.subscription.domain.usecase.payment.GetOrderInvoiceUseCase;
import com.dorvano.subscription.ui.base.SubscriptionRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionInvoicesViewModel_Factory implements Factory<SubscriptionInvoicesViewModel> {
  /**
   * Providers are stored instead of their values, so each dependency is resolved only when get()
   * runs.
   */
  public final Provider<GetInvoicesUseCase> invoicesUseCaseProvider;

  public final Provider<GetOrderInvoiceUseCase> orderInvoiceUseCaseProvider;

  public final Provider<SubscriptionRepositoryProvider> repositoryProvider;

  public SubscriptionInvoicesViewModel_Factory(
      Provider<GetInvoicesUseCase> invoicesUseCaseProvider,
      Provider<GetOrderInvoiceUseCase> orderInvoiceUseCaseProvider,
      Provider<SubscriptionRepositoryProvider> repositoryProvider) {
    this.invoicesUseCaseProvider = invoicesUseCaseProvider;
    this.orderInvoiceUseCaseProvider = orderInvoiceUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionInvoicesViewModel get() {
    // Argument order must match the ViewModel constructor: invoices use case, then order-invoice
    // use case, then repository provider.
    return newInstance(invoicesUseCaseProvider.get(), orderInvoiceUseCaseProvider.get(), repositoryProvider.get());
  }

  public static SubscriptionInvoicesViewModel_Factory create(
      Provider<GetInvoicesUseCase> invoicesUseCaseProvider,
      Provider<GetOrderInvoiceUseCase> orderInvoiceUseCaseProvider,
      Provider<SubscriptionRepositoryProvider> repositoryProvider) {
    return new SubscriptionInvoicesViewModel_Factory(invoicesUseCaseProvider, orderInvoiceUseCaseProvider, repositoryProvider);
  }

  public static SubscriptionInvoicesViewModel newInstance(GetInvoicesUseCase invoicesUseCase,
      GetOrderInvoiceUseCase orderInvoiceUseCase, SubscriptionRepositoryProvider repositoryProvider) {
    return new SubscriptionInvoicesViewModel(invoicesUseCase, orderInvoiceUseCase, repositoryProvider);
  }
}
