/*
 * Builds WorkingStatusViewModel from five use-case providers: bank code value lists, demographics,
 * referral validation, referral-enabled checks and acquisition-detail saving. The constructor and
 * create() only store the providers, so nothing is resolved until get(). Each get() then asks all
 * five providers again and passes the results to newInstance in constructor order. Every call
 * yields a new view model, and the providers' own scoping decides whether the use cases behind
 * them are shared between view models.
 */
package com.dorvano.finance.gfdob.presentation.common.workingstatus;

import com.dorvano.finance.gfdob.domain.usecase.BankCodeValueListUseCase;
import com.dorvano.finance.gfdob.domain.usecase.CheckReferralEnabledUseCase;
import com.dorvano.finance.gfdob.domain.usecase.DemographicUseCase;
import com.dorvano.finance.gfdob.domain.usecase.SaveAcquisitionDetailsUseCase;
import com.dorvano.finance.gfdob.domain.usecase.ValidateReferralUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkingStatusViewModel_Factory implements Factory<WorkingStatusViewModel> {
  /**
   * Providers are kept instead of resolved use cases, so resolution is deferred to each get()
   * call.
   */
  public final Provider<BankCodeValueListUseCase> bankCodeValueListUseCaseProvider;

  public final Provider<DemographicUseCase> demographicUseCaseProvider;

  public final Provider<ValidateReferralUseCase> validateReferralUseCaseProvider;

  public final Provider<CheckReferralEnabledUseCase> checkReferralEnabledUseCaseProvider;

  public final Provider<SaveAcquisitionDetailsUseCase> saveAcquisitionDetailsUseCaseProvider;

  public WorkingStatusViewModel_Factory(
      Provider<BankCodeValueListUseCase> bankCodeValueListUseCaseProvider,
      Provider<DemographicUseCase> demographicUseCaseProvider,
      Provider<ValidateReferralUseCase> validateReferralUseCaseProvider,
      Provider<CheckReferralEnabledUseCase> checkReferralEnabledUseCaseProvider,
      Provider<SaveAcquisitionDetailsUseCase> saveAcquisitionDetailsUseCaseProvider) {
    this.bankCodeValueListUseCaseProvider = bankCodeValueListUseCaseProvider;
    this.demographicUseCaseProvider = demographicUseCaseProvider;
    this.validateReferralUseCaseProvider = validateReferralUseCaseProvider;
    this.checkReferralEnabledUseCaseProvider = checkReferralEnabledUseCaseProvider;
    this.saveAcquisitionDetailsUseCaseProvider = saveAcquisitionDetailsUseCaseProvider;
  }

  @Override
  public WorkingStatusViewModel get() {
    // The argument order matches newInstance's parameters. All five types differ, so a swapped
    // pair fails to compile instead of passing the wrong use case.
    return newInstance(bankCodeValueListUseCaseProvider.get(), demographicUseCaseProvider.get(), validateReferralUseCaseProvider.get(), checkReferralEnabledUseCaseProvider.get(), saveAcquisitionDetailsUseCaseProvider.get());
  }

  /**
   * Static wiring entry point; it has the same effect as calling the constructor with the same
   * five providers.
   */
  public static WorkingStatusViewModel_Factory create(
      Provider<BankCodeValueListUseCase> bankCodeValueListUseCaseProvider,
      Provider<DemographicUseCase> demographicUseCaseProvider,
      Provider<ValidateReferralUseCase> validateReferralUseCaseProvider,
      Provider<CheckReferralEnabledUseCase> checkReferralEnabledUseCaseProvider,
      Provider<SaveAcquisitionDetailsUseCase> saveAcquisitionDetailsUseCaseProvider) {
    return new WorkingStatusViewModel_Factory(bankCodeValueListUseCaseProvider, demographicUseCaseProvider, validateReferralUseCaseProvider, checkReferralEnabledUseCaseProvider, saveAcquisitionDetailsUseCaseProvider);
  }

  /**
   * Creates the view model directly from use cases that are already resolved, for callers that
   * skip the providers; its parameter order mirrors the view model's constructor.
   */
  public static WorkingStatusViewModel newInstance(BankCodeValueListUseCase bankCodeValueListUseCase,
      DemographicUseCase demographicUseCase, ValidateReferralUseCase validateReferralUseCase,
      CheckReferralEnabledUseCase checkReferralEnabledUseCase,
      SaveAcquisitionDetailsUseCase saveAcquisitionDetailsUseCase) {
    return new WorkingStatusViewModel(bankCodeValueListUseCase, demographicUseCase, validateReferralUseCase, checkReferralEnabledUseCase, saveAcquisitionDetailsUseCase);
  }
}
