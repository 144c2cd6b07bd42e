/*
 * Dagger factory for LoanInsuranceSignDocumentViewModel, which needs four dependencies: three
 * insurance-cancellation use cases for documents, confirmation and execution, plus a document
 * signing use case typed on a loan document list and a cancel-confirm model. The constructor and
 * create only store the four providers; get resolves them and passes them, in a fixed order, to
 * newInstance, which calls the view model constructor. Nothing is cached, so each get returns a
 * new view model.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.documents;

import com.dorvano.finance.gfbase.signing.DocumentSignUseCase;
import com.dorvano.finance.gfloans.domain.model.application.documents.LoanDocumentListModel;
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelConfirmModel;
import com.dorvano.finance.gfloans.domain.usecase.insurance.LoanInsuranceCancelConfirmUseCase;
import com.dorvano.finance.gfloans.domain.usecase.insurance.LoanInsuranceCancelDocumentsUseCase;
import com.dorvano.finance.gfloans.domain.usecase.insurance.LoanInsuranceCancelExecuteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanInsuranceSignDocumentViewModel_Factory implements Factory<LoanInsuranceSignDocumentViewModel> {
  /**
   * Provider for the use case that, by its type, supplies the documents for cancelling insurance;
   * it is read only inside get.
   */
  public final Provider<LoanInsuranceCancelDocumentsUseCase> cancelDocumentsUseCaseProvider;

  public final Provider<LoanInsuranceCancelConfirmUseCase> cancelConfirmUseCaseProvider;

  public final Provider<LoanInsuranceCancelExecuteUseCase> cancelExecuteUseCaseProvider;

  /**
   * The signing use case is parameterised on both the document list model and the confirmation
   * model, so a provider with different type arguments will not match this binding.
   */
  public final Provider<DocumentSignUseCase<LoanDocumentListModel, LoanInsuranceCancelConfirmModel>> documentSignUseCaseProvider;

  public LoanInsuranceSignDocumentViewModel_Factory(
      Provider<LoanInsuranceCancelDocumentsUseCase> cancelDocumentsUseCaseProvider,
      Provider<LoanInsuranceCancelConfirmUseCase> cancelConfirmUseCaseProvider,
      Provider<LoanInsuranceCancelExecuteUseCase> cancelExecuteUseCaseProvider,
      Provider<DocumentSignUseCase<LoanDocumentListModel, LoanInsuranceCancelConfirmModel>> documentSignUseCaseProvider) {
    this.cancelDocumentsUseCaseProvider = cancelDocumentsUseCaseProvider;
    this.cancelConfirmUseCaseProvider = cancelConfirmUseCaseProvider;
    this.cancelExecuteUseCaseProvider = cancelExecuteUseCaseProvider;
    this.documentSignUseCaseProvider = documentSignUseCaseProvider;
  }

  @Override
  public LoanInsuranceSignDocumentViewModel get() {
    // Providers are read in declaration order, documents, confirm, execute, sign, and this order
    // must match newInstance's parameters, since each position expects a different type.
    return newInstance(cancelDocumentsUseCaseProvider.get(), cancelConfirmUseCaseProvider.get(), cancelExecuteUseCaseProvider.get(), documentSignUseCaseProvider.get());
  }

  public static LoanInsuranceSignDocumentViewModel_Factory create(
      Provider<LoanInsuranceCancelDocumentsUseCase> cancelDocumentsUseCaseProvider,
      Provider<LoanInsuranceCancelConfirmUseCase> cancelConfirmUseCaseProvider,
      Provider<LoanInsuranceCancelExecuteUseCase> cancelExecuteUseCaseProvider,
      Provider<DocumentSignUseCase<LoanDocumentListModel, LoanInsuranceCancelConfirmModel>> documentSignUseCaseProvider) {
    // create is a plain static alternative to the constructor with the same four providers in the
    // same order.
    return new LoanInsuranceSignDocumentViewModel_Factory(cancelDocumentsUseCaseProvider, cancelConfirmUseCaseProvider, cancelExecuteUseCaseProvider, documentSignUseCaseProvider);
  }

  public static LoanInsuranceSignDocumentViewModel newInstance(
      LoanInsuranceCancelDocumentsUseCase cancelDocumentsUseCase,
      LoanInsuranceCancelConfirmUseCase cancelConfirmUseCase,
      LoanInsuranceCancelExecuteUseCase cancelExecuteUseCase,
      DocumentSignUseCase<LoanDocumentListModel, LoanInsuranceCancelConfirmModel> documentSignUseCase) {
    // Arguments reach the view model constructor in the same order they were received, with no
    // checks or conversion.
    return new LoanInsuranceSignDocumentViewModel(cancelDocumentsUseCase, cancelConfirmUseCase, cancelExecuteUseCase, documentSignUseCase);
  }
}
