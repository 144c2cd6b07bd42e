/*
 * Builds donation payment view models that combine provider-supplied dependencies with one
 * PaymentHelper passed in by the caller. It holds seven providers: a coroutine scope, a donation
 * repository provider and five use cases. createViewModel calls get() on each of them, places the
 * caller's helper third and passes everything to newInstance. Because the helper is a call-time
 * argument, this class does not implement Dagger's Factory interface.
 * DonationPaymentViewModel_Factory_Impl exposes it through DonationPaymentViewModel.Factory
 * instead.
 */
package com.dorvano.donation.presentation.payment;

import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.donation.domain.DonationAgreementUseCase;
import com.dorvano.donation.domain.DonationCheckoutUseCase;
import com.dorvano.donation.domain.GenerateTransactionUseCase;
import com.dorvano.donation.domain.InitializeDonationUseCase;
import com.dorvano.donation.domain.MakePurchaseUseCase;
import com.dorvano.donation.presentation.base.DonationRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier named in QualifierMetadata is the only one here, and it selects which
 * CoroutineScope binding feeds coroutineScopeProvider.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.donation.common.di.DefaultCoroutineScope")
@DaggerGenerated
public final class DonationPaymentViewModel_Factory {
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<DonationRepositoryProvider> donationRepositoryProvider;

  public final Provider<InitializeDonationUseCase> initializeDonationUseCaseProvider;

  public final Provider<GenerateTransactionUseCase> generateTransactionUseCaseProvider;

  public final Provider<MakePurchaseUseCase> makePurchaseUseCaseProvider;

  public final Provider<DonationCheckoutUseCase> donationCheckoutUseCaseProvider;

  public final Provider<DonationAgreementUseCase> donationAgreementUseCaseProvider;

  public DonationPaymentViewModel_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DonationRepositoryProvider> donationRepositoryProvider,
      Provider<InitializeDonationUseCase> initializeDonationUseCaseProvider,
      Provider<GenerateTransactionUseCase> generateTransactionUseCaseProvider,
      Provider<MakePurchaseUseCase> makePurchaseUseCaseProvider,
      Provider<DonationCheckoutUseCase> donationCheckoutUseCaseProvider,
      Provider<DonationAgreementUseCase> donationAgreementUseCaseProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.donationRepositoryProvider = donationRepositoryProvider;
    this.initializeDonationUseCaseProvider = initializeDonationUseCaseProvider;
    this.generateTransactionUseCaseProvider = generateTransactionUseCaseProvider;
    this.makePurchaseUseCaseProvider = makePurchaseUseCaseProvider;
    this.donationCheckoutUseCaseProvider = donationCheckoutUseCaseProvider;
    this.donationAgreementUseCaseProvider = donationAgreementUseCaseProvider;
  }

  /**
   * Every provider's get() runs on each call, so two view models share a dependency only if that
   * binding returns the same instance. The argument order must match newInstance: scope,
   * repository, helper, then the initialize, generate-transaction, make-purchase, checkout and
   * agreement use cases.
   */
  public DonationPaymentViewModel createViewModel(PaymentHelper paymentHelper) {
    return newInstance(coroutineScopeProvider.get(), donationRepositoryProvider.get(), paymentHelper, initializeDonationUseCaseProvider.get(), generateTransactionUseCaseProvider.get(), makePurchaseUseCaseProvider.get(), donationCheckoutUseCaseProvider.get(), donationAgreementUseCaseProvider.get());
  }

  /**
   * Only wraps the providers and calls none of them, so building the factory constructs no
   * dependencies.
   */
  public static DonationPaymentViewModel_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DonationRepositoryProvider> donationRepositoryProvider,
      Provider<InitializeDonationUseCase> initializeDonationUseCaseProvider,
      Provider<GenerateTransactionUseCase> generateTransactionUseCaseProvider,
      Provider<MakePurchaseUseCase> makePurchaseUseCaseProvider,
      Provider<DonationCheckoutUseCase> donationCheckoutUseCaseProvider,
      Provider<DonationAgreementUseCase> donationAgreementUseCaseProvider) {
    return new DonationPaymentViewModel_Factory(coroutineScopeProvider, donationRepositoryProvider, initializeDonationUseCaseProvider, generateTransactionUseCaseProvider, makePurchaseUseCaseProvider, donationCheckoutUseCaseProvider, donationAgreementUseCaseProvider);
  }

  /**
   * Calls the view model constructor directly with already resolved values, so a caller can build
   * one without any providers.
   */
  public static DonationPaymentViewModel newInstance(CoroutineScope coroutineScope,
      DonationRepositoryProvider donationRepository, PaymentHelper paymentHelper,
      InitializeDonationUseCase initializeDonationUseCase,
      GenerateTransactionUseCase generateTransactionUseCase,
      MakePurchaseUseCase makePurchaseUseCase, DonationCheckoutUseCase donationCheckoutUseCase,
      DonationAgreementUseCase donationAgreementUseCase) {
    return new DonationPaymentViewModel(coroutineScope, donationRepository, paymentHelper, initializeDonationUseCase, generateTransactionUseCase, makePurchaseUseCase, donationCheckoutUseCase, donationAgreementUseCase);
  }
}
