/*
 * Creates TimeDepositMaturityOptionsViewModel instances from six providers: the saved state
 * handle, a TransactionAuthorizationManager and four use case types. get() resolves every provider
 * once per call and hands the values to newInstance, which calls the constructor; create and the
 * constructor only store providers. Because no view model is kept here, two get() calls give two
 * separate view models, each built from whatever its providers return at that moment.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositAgreementsInfoUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositApplicationSummaryUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositMaturityOptionsUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositOpenAccountUseCase;
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer.TransactionAuthorizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeDepositMaturityOptionsViewModel_Factory implements Factory<TimeDepositMaturityOptionsViewModel> {
  /**
   * Handed in by the ViewModel component, which supplies one SavedStateHandle per view model.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TransactionAuthorizationManager> transactionAuthorizationManagerProvider;

  public final Provider<TimeDepositMaturityOptionsUseCase> maturityOptionsUseCaseProvider;

  public final Provider<TimeDepositAgreementsInfoUseCase> agreementsInfoUseCaseProvider;

  public final Provider<TimeDepositApplicationSummaryUseCase> applicationSummaryUseCaseProvider;

  public final Provider<TimeDepositOpenAccountUseCase> openAccountUseCaseProvider;

  /**
   * Stores the providers unchanged; nothing is resolved until get() runs.
   */
  public TimeDepositMaturityOptionsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransactionAuthorizationManager> transactionAuthorizationManagerProvider,
      Provider<TimeDepositMaturityOptionsUseCase> maturityOptionsUseCaseProvider,
      Provider<TimeDepositAgreementsInfoUseCase> agreementsInfoUseCaseProvider,
      Provider<TimeDepositApplicationSummaryUseCase> applicationSummaryUseCaseProvider,
      Provider<TimeDepositOpenAccountUseCase> openAccountUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.transactionAuthorizationManagerProvider = transactionAuthorizationManagerProvider;
    this.maturityOptionsUseCaseProvider = maturityOptionsUseCaseProvider;
    this.agreementsInfoUseCaseProvider = agreementsInfoUseCaseProvider;
    this.applicationSummaryUseCaseProvider = applicationSummaryUseCaseProvider;
    this.openAccountUseCaseProvider = openAccountUseCaseProvider;
  }

  @Override
  public TimeDepositMaturityOptionsViewModel get() {
    // Values are fetched in the constructor's parameter order. Since the parameter types all
    // differ, a mismatched order would not compile, but a new constructor parameter needs a new
    // provider here and in create.
    return newInstance(savedStateHandleProvider.get(), transactionAuthorizationManagerProvider.get(), maturityOptionsUseCaseProvider.get(), agreementsInfoUseCaseProvider.get(), applicationSummaryUseCaseProvider.get(), openAccountUseCaseProvider.get());
  }

  /**
   * Static entry that returns a new factory each time; callers pass the six providers in the same
   * order as the constructor.
   */
  public static TimeDepositMaturityOptionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransactionAuthorizationManager> transactionAuthorizationManagerProvider,
      Provider<TimeDepositMaturityOptionsUseCase> maturityOptionsUseCaseProvider,
      Provider<TimeDepositAgreementsInfoUseCase> agreementsInfoUseCaseProvider,
      Provider<TimeDepositApplicationSummaryUseCase> applicationSummaryUseCaseProvider,
      Provider<TimeDepositOpenAccountUseCase> openAccountUseCaseProvider) {
    return new TimeDepositMaturityOptionsViewModel_Factory(savedStateHandleProvider, transactionAuthorizationManagerProvider, maturityOptionsUseCaseProvider, agreementsInfoUseCaseProvider, applicationSummaryUseCaseProvider, openAccountUseCaseProvider);
  }

  /**
   * Lets callers that already hold all six dependencies construct the view model without going
   * through providers.
   */
  public static TimeDepositMaturityOptionsViewModel newInstance(SavedStateHandle savedStateHandle,
      TransactionAuthorizationManager transactionAuthorizationManager,
      TimeDepositMaturityOptionsUseCase maturityOptionsUseCase,
      TimeDepositAgreementsInfoUseCase agreementsInfoUseCase,
      TimeDepositApplicationSummaryUseCase applicationSummaryUseCase,
      TimeDepositOpenAccountUseCase openAccountUseCase) {
    return new TimeDepositMaturityOptionsViewModel(savedStateHandle, transactionAuthorizationManager, maturityOptionsUseCase, agreementsInfoUseCase, applicationSummaryUseCase, openAccountUseCase);
  }
}
