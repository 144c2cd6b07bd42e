/*
 * Builds KmhDocumentSignViewModel instances from four use-case providers. The factory stores the
 * providers. On each get it pulls one value from every provider in a fixed order and passes them
 * to newInstance, which calls the constructor directly. create is the static entry point that
 * builds a factory from providers, while newInstance lets callers that already hold the use cases
 * skip the providers.
 */
package com.dorvano.finance.gfkmh.ui.application.documentsign;

import com.dorvano.finance.gfbase.signing.DocumentSignUseCase;
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData;
import com.dorvano.finance.gfkmh.domain.model.application.documentsign.agreements.KmhAgreementsModel;
import com.dorvano.finance.gfkmh.domain.usecase.application.documentsign.agreements.KmhAgreementsUseCase;
import com.dorvano.finance.gfkmh.domain.usecase.application.documentsign.execute.KmhExecuteUseCase;
import com.dorvano.finance.gfkmh.domain.usecase.application.documentsign.summary.KmhApplicationSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KmhDocumentSignViewModel_Factory implements Factory<KmhDocumentSignViewModel> {
  /**
   * Providers are kept rather than their values, so each get call asks them again; whether that
   * yields a new or a shared object depends on the provider.
   */
  public final Provider<KmhAgreementsUseCase> agreementsUseCaseProvider;

  public final Provider<KmhApplicationSummaryUseCase> summaryUseCaseProvider;

  public final Provider<KmhExecuteUseCase> executeUseCaseProvider;

  /**
   * The generic pair, agreements model to account confirmation view data, must match the type the
   * ViewModel constructor takes.
   */
  public final Provider<DocumentSignUseCase<KmhAgreementsModel, GFAccountConfirmationViewData>> documentSignUseCaseProvider;

  public KmhDocumentSignViewModel_Factory(
      Provider<KmhAgreementsUseCase> agreementsUseCaseProvider,
      Provider<KmhApplicationSummaryUseCase> summaryUseCaseProvider,
      Provider<KmhExecuteUseCase> executeUseCaseProvider,
      Provider<DocumentSignUseCase<KmhAgreementsModel, GFAccountConfirmationViewData>> documentSignUseCaseProvider) {
    this.agreementsUseCaseProvider = agreementsUseCaseProvider;
    this.summaryUseCaseProvider = summaryUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
    this.documentSignUseCaseProvider = documentSignUseCaseProvider;
  }

  @Override
  public KmhDocumentSignViewModel get() {
    // Arguments go in the order agreements, summary, execute, document-sign and are evaluated left
    // to right. A provider that throws stops creation before the constructor runs.
    return newInstance(agreementsUseCaseProvider.get(), summaryUseCaseProvider.get(), executeUseCaseProvider.get(), documentSignUseCaseProvider.get());
  }

  public static KmhDocumentSignViewModel_Factory create(
      Provider<KmhAgreementsUseCase> agreementsUseCaseProvider,
      Provider<KmhApplicationSummaryUseCase> summaryUseCaseProvider,
      Provider<KmhExecuteUseCase> executeUseCaseProvider,
      Provider<DocumentSignUseCase<KmhAgreementsModel, GFAccountConfirmationViewData>> documentSignUseCaseProvider) {
    // Only wraps the constructor; nothing is cached, so each call returns a new factory.
    return new KmhDocumentSignViewModel_Factory(agreementsUseCaseProvider, summaryUseCaseProvider, executeUseCaseProvider, documentSignUseCaseProvider);
  }

  public static KmhDocumentSignViewModel newInstance(KmhAgreementsUseCase agreementsUseCase,
      KmhApplicationSummaryUseCase summaryUseCase, KmhExecuteUseCase executeUseCase,
      DocumentSignUseCase<KmhAgreementsModel, GFAccountConfirmationViewData> documentSignUseCase) {
    return new KmhDocumentSignViewModel(agreementsUseCase, summaryUseCase, executeUseCase, documentSignUseCase);
  }
}
