/*
 * Creates BNPLDocumentSignViewModel objects from four providers: agreements, application summary,
 * execute, and a DocumentSignUseCase typed on AgreementsModel and GFAccountConfirmationViewData.
 * create keeps the providers, and get fetches one value from each and passes all four to
 * newInstance in constructor order. newInstance can be called directly with ready values.
 */
package com.dorvano.finance.gfbnpl.ui.application.documentsign;

import com.dorvano.finance.gfbase.signing.DocumentSignUseCase;
import com.dorvano.finance.gfbnpl.domain.model.application.documentsign.agreements.AgreementsModel;
import com.dorvano.finance.gfbnpl.domain.usecase.application.documentsign.agreements.AgreementsUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.application.documentsign.execute.ExecuteUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.application.documentsign.summary.ApplicationSummaryUseCase;
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLDocumentSignViewModel_Factory implements Factory<BNPLDocumentSignViewModel> {
  public final Provider<AgreementsUseCase> agreementsUseCaseProvider;

  public final Provider<ApplicationSummaryUseCase> applicationSummaryUseCaseProvider;

  public final Provider<ExecuteUseCase> executeUseCaseProvider;

  /**
   * The type arguments must match the binding exactly, so a DocumentSignUseCase with other type
   * parameters would not satisfy this dependency.
   */
  public final Provider<DocumentSignUseCase<AgreementsModel, GFAccountConfirmationViewData>> documentSignUseCaseProvider;

  public BNPLDocumentSignViewModel_Factory(Provider<AgreementsUseCase> agreementsUseCaseProvider,
      Provider<ApplicationSummaryUseCase> applicationSummaryUseCaseProvider,
      Provider<ExecuteUseCase> executeUseCaseProvider,
      Provider<DocumentSignUseCase<AgreementsModel, GFAccountConfirmationViewData>> documentSignUseCaseProvider) {
    this.agreementsUseCaseProvider = agreementsUseCaseProvider;
    this.applicationSummaryUseCaseProvider = applicationSummaryUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
    this.documentSignUseCaseProvider = documentSignUseCaseProvider;
  }

  @Override
  public BNPLDocumentSignViewModel get() {
    // All four providers are queried on each call. Scoping of those bindings, not this factory,
    // decides whether two view models share a use case.
    return newInstance(agreementsUseCaseProvider.get(), applicationSummaryUseCaseProvider.get(), executeUseCaseProvider.get(), documentSignUseCaseProvider.get());
  }

  public static BNPLDocumentSignViewModel_Factory create(
      Provider<AgreementsUseCase> agreementsUseCaseProvider,
      Provider<ApplicationSummaryUseCase> applicationSummaryUseCaseProvider,
      Provider<ExecuteUseCase> executeUseCaseProvider,
      Provider<DocumentSignUseCase<AgreementsModel, GFAccountConfirmationViewData>> documentSignUseCaseProvider) {
    return new BNPLDocumentSignViewModel_Factory(agreementsUseCaseProvider, applicationSummaryUseCaseProvider, executeUseCaseProvider, documentSignUseCaseProvider);
  }

  /**
   * The argument order here has to follow the BNPLDocumentSignViewModel constructor's parameter
   * order.
   */
  public static BNPLDocumentSignViewModel newInstance(AgreementsUseCase agreementsUseCase,
      ApplicationSummaryUseCase applicationSummaryUseCase, ExecuteUseCase executeUseCase,
      DocumentSignUseCase<AgreementsModel, GFAccountConfirmationViewData> documentSignUseCase) {
    return new BNPLDocumentSignViewModel(agreementsUseCase, applicationSummaryUseCase, executeUseCase, documentSignUseCase);
  }
}
