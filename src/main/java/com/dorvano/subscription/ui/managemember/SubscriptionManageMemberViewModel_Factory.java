/*
 * Builds SubscriptionManageMemberViewModel from nine providers plus a PaymentHelper passed in at
 * creation time. The providers cover use cases, UI mappers, a payment worker and a repository
 * provider. create() and the constructor only store the providers. createViewModel pulls one value
 * from each provider on every call and passes them, with the given helper, to newInstance, which
 * calls the view model constructor. The class has no no-argument get().
 * SubscriptionManageMemberViewModel_Factory_Impl adapts it to
 * SubscriptionManageMemberViewModel.Factory, whose create takes the helper.
 */
package com.dorvano.subscription.ui.managemember;

import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.subscription.domain.usecase.management.GetSubscriptionManageMemberInfoUseCase;
import com.dorvano.subscription.domain.usecase.management.GetSubscriptionPaymentDetailToChangeUseCase;
import com.dorvano.subscription.domain.usecase.management.RenewSubscriptionUseCase;
import com.dorvano.subscription.domain.usecase.management.UpdateBillingAddressUseCase;
import com.dorvano.subscription.domain.usecase.management.UpdateSelectedCardUseCase;
import com.dorvano.subscription.ui.base.SubscriptionRepositoryProvider;
import com.dorvano.subscription.ui.mapper.management.SubscriptionGetPaymentDetailToChangeUIMapper;
import com.dorvano.subscription.ui.mapper.management.SubscriptionManageMemberUIMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata: the view model binding has no scope, and its provided
 * parameters carry no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionManageMemberViewModel_Factory {
  /**
   * Providers are held rather than instances. Each createViewModel call invokes get() again, so
   * what two view models share depends on each binding's own scope.
   */
  public final Provider<GetSubscriptionManageMemberInfoUseCase> getInfoUseCaseProvider;

  public final Provider<GetSubscriptionPaymentDetailToChangeUseCase> paymentDetailUseCaseProvider;

  public final Provider<UpdateSelectedCardUseCase> updateSelectedCardUseCaseProvider;

  public final Provider<UpdateBillingAddressUseCase> updateBillingAddressUseCaseProvider;

  public final Provider<RenewSubscriptionUseCase> renewSubscriptionUseCaseProvider;

  public final Provider<SubscriptionGetPaymentDetailToChangeUIMapper> paymentDetailUIMapperProvider;

  public final Provider<SubscriptionManageMemberUIMapper> manageMemberUIMapperProvider;

  public final Provider<PaymentWorker> paymentWorkerProvider;

  /**
   * Yields SubscriptionRepositoryProvider objects. The doubled word in the name is the field's
   * name plus "Provider".
   */
  public final Provider<SubscriptionRepositoryProvider> repositoryProviderProvider;

  /**
   * Parameter order matches create, and create passes its arguments straight through in the same
   * order.
   */
  public SubscriptionManageMemberViewModel_Factory(
      Provider<GetSubscriptionManageMemberInfoUseCase> getInfoUseCaseProvider,
      Provider<GetSubscriptionPaymentDetailToChangeUseCase> paymentDetailUseCaseProvider,
      Provider<UpdateSelectedCardUseCase> updateSelectedCardUseCaseProvider,
      Provider<UpdateBillingAddressUseCase> updateBillingAddressUseCaseProvider,
      Provider<RenewSubscriptionUseCase> renewSubscriptionUseCaseProvider,
      Provider<SubscriptionGetPaymentDetailToChangeUIMapper> paymentDetailUIMapperProvider,
      Provider<SubscriptionManageMemberUIMapper> manageMemberUIMapperProvider,
      Provider<PaymentWorker> paymentWorkerProvider,
      Provider<SubscriptionRepositoryProvider> repositoryProviderProvider) {
    this.getInfoUseCaseProvider = getInfoUseCaseProvider;
    this.paymentDetailUseCaseProvider = paymentDetailUseCaseProvider;
    this.updateSelectedCardUseCaseProvider = updateSelectedCardUseCaseProvider;
    this.updateBillingAddressUseCaseProvider = updateBillingAddressUseCaseProvider;
    this.renewSubscriptionUseCaseProvider = renewSubscriptionUseCaseProvider;
    this.paymentDetailUIMapperProvider = paymentDetailUIMapperProvider;
    this.manageMemberUIMapperProvider = manageMemberUIMapperProvider;
    this.paymentWorkerProvider = paymentWorkerProvider;
    this.repositoryProviderProvider = repositoryProviderProvider;
  }

  public static SubscriptionManageMemberViewModel_Factory create(
      Provider<GetSubscriptionManageMemberInfoUseCase> getInfoUseCaseProvider,
      Provider<GetSubscriptionPaymentDetailToChangeUseCase> paymentDetailUseCaseProvider,
      Provider<UpdateSelectedCardUseCase> updateSelectedCardUseCaseProvider,
      Provider<UpdateBillingAddressUseCase> updateBillingAddressUseCaseProvider,
      Provider<RenewSubscriptionUseCase> renewSubscriptionUseCaseProvider,
      Provider<SubscriptionGetPaymentDetailToChangeUIMapper> paymentDetailUIMapperProvider,
      Provider<SubscriptionManageMemberUIMapper> manageMemberUIMapperProvider,
      Provider<PaymentWorker> paymentWorkerProvider,
      Provider<SubscriptionRepositoryProvider> repositoryProviderProvider) {
    return new SubscriptionManageMemberViewModel_Factory(getInfoUseCaseProvider, paymentDetailUseCaseProvider, updateSelectedCardUseCaseProvider, updateBillingAddressUseCaseProvider, renewSubscriptionUseCaseProvider, paymentDetailUIMapperProvider, manageMemberUIMapperProvider, paymentWorkerProvider, repositoryProviderProvider);
  }

  /**
   * The constructor arguments are passed in declared order, with paymentHelper ninth, between
   * paymentWorker and repositoryProvider. Reordering these parameters without changing the call
   * would hand values to the wrong constructor slots.
   */
  public static SubscriptionManageMemberViewModel newInstance(
      GetSubscriptionManageMemberInfoUseCase getInfoUseCase,
      GetSubscriptionPaymentDetailToChangeUseCase paymentDetailUseCase,
      UpdateSelectedCardUseCase updateSelectedCardUseCase,
      UpdateBillingAddressUseCase updateBillingAddressUseCase,
      RenewSubscriptionUseCase renewSubscriptionUseCase,
      SubscriptionGetPaymentDetailToChangeUIMapper paymentDetailUIMapper,
      SubscriptionManageMemberUIMapper manageMemberUIMapper, PaymentWorker paymentWorker,
      PaymentHelper paymentHelper, SubscriptionRepositoryProvider repositoryProvider) {
    return new SubscriptionManageMemberViewModel(getInfoUseCase, paymentDetailUseCase, updateSelectedCardUseCase, updateBillingAddressUseCase, renewSubscriptionUseCase, paymentDetailUIMapper, manageMemberUIMapper, paymentWorker, paymentHelper, repositoryProvider);
  }

  /**
   * Runs once per view model. For example, two calls make eighteen provider get() calls, nine
   * each, and may pass different PaymentHelper objects.
   */
  public SubscriptionManageMemberViewModel createViewModel(PaymentHelper paymentHelper) {
    // paymentHelper is the only argument not taken from a stored provider. It comes from the
    // caller of SubscriptionManageMemberViewModel.Factory.create.
    return newInstance(getInfoUseCaseProvider.get(), paymentDetailUseCaseProvider.get(), updateSelectedCardUseCaseProvider.get(), updateBillingAddressUseCaseProvider.get(), renewSubscriptionUseCaseProvider.get(), paymentDetailUIMapperProvider.get(), manageMemberUIMapperProvider.get(), paymentWorkerProvider.get(), paymentHelper, repositoryProviderProvider.get());
  }
}
