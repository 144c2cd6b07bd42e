/*
 * Builds TimeDepositAgreementsViewModel instances for Dagger from three providers: an
 * application-summary use case, an open-account use case and a document-signing use case. The
 * constructor or create stores the providers. Each get call resolves all three and passes them to
 * newInstance, which calls the view-model constructor. Nothing is cached, so every get call
 * produces a separate view model.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.agreements;

import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositApplicationSummaryUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositOpenAccountUseCase;
import com.dorvano.finance.gfbase.signing.DocumentSignUseCase;
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeDepositAgreementsViewModel_Factory implements Factory<TimeDepositAgreementsViewModel> {
  public final Provider<TimeDepositApplicationSummaryUseCase> timeDepositApplicationSummaryUseCaseProvider;

  public final Provider<TimeDepositOpenAccountUseCase> timeDepositOpenAccountUseCaseProvider;

  /**
   * The signing use case is requested with the type arguments Unit and
   * GFAccountConfirmationViewData, so only a binding with exactly those arguments satisfies it.
   */
  public final Provider<DocumentSignUseCase<Unit, GFAccountConfirmationViewData>> documentSignUseCaseProvider;

  public TimeDepositAgreementsViewModel_Factory(
      Provider<TimeDepositApplicationSummaryUseCase> timeDepositApplicationSummaryUseCaseProvider,
      Provider<TimeDepositOpenAccountUseCase> timeDepositOpenAccountUseCaseProvider,
      Provider<DocumentSignUseCase<Unit, GFAccountConfirmationViewData>> documentSignUseCaseProvider) {
    this.timeDepositApplicationSummaryUseCaseProvider = timeDepositApplicationSummaryUseCaseProvider;
    this.timeDepositOpenAccountUseCaseProvider = timeDepositOpenAccountUseCaseProvider;
    this.documentSignUseCaseProvider = documentSignUseCaseProvider;
  }

  @Override
  public TimeDepositAgreementsViewModel get() {
    // Arguments follow the view-model constructor order: summary, open account, then signing. Each
    // call resolves the providers again.
    return newInstance(timeDepositApplicationSummaryUseCaseProvider.get(), timeDepositOpenAccountUseCaseProvider.get(), documentSignUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by Dagger's component code to obtain a factory for
   * this binding.
   */
  public static TimeDepositAgreementsViewModel_Factory create(
      Provider<TimeDepositApplicationSummaryUseCase> timeDepositApplicationSummaryUseCaseProvider,
      Provider<TimeDepositOpenAccountUseCase> timeDepositOpenAccountUseCaseProvider,
      Provider<DocumentSignUseCase<Unit, GFAccountConfirmationViewData>> documentSignUseCaseProvider) {
    return new TimeDepositAgreementsViewModel_Factory(timeDepositApplicationSummaryUseCaseProvider, timeDepositOpenAccountUseCaseProvider, documentSignUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved. get delegates here, so this
   * is the single place where the constructor is invoked.
   */
  public static TimeDepositAgreementsViewModel newInstance(
      TimeDepositApplicationSummaryUseCase timeDepositApplicationSummaryUseCase,
      TimeDepositOpenAccountUseCase timeDepositOpenAccountUseCase,
      DocumentSignUseCase<Unit, GFAccountConfirmationViewData> documentSignUseCase) {
    return new TimeDepositAgreementsViewModel(timeDepositApplicationSummaryUseCase, timeDepositOpenAccountUseCase, documentSignUseCase);
  }
}
