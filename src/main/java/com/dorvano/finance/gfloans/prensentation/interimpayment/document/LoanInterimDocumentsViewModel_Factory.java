/*
 * Builds LoanInterimDocumentsViewModel from five providers: the documents, confirm and execute use
 * cases, a document-signing use case, and the SavedStateHandle. Nothing is built until get runs.
 * get pulls one value from each provider and passes them to newInstance, which calls the
 * constructor directly. create is the static way to make the factory and only stores the
 * providers.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.document;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.signing.DocumentSignUseCase;
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimConfirmModel;
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimDocumentsModel;
import com.dorvano.finance.gfloans.domain.usecase.interimpayment.LoanInterimConfirmUseCase;
import com.dorvano.finance.gfloans.domain.usecase.interimpayment.LoanInterimDocumentsUseCase;
import com.dorvano.finance.gfloans.domain.usecase.interimpayment.LoanInterimExecuteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanInterimDocumentsViewModel_Factory implements Factory<LoanInterimDocumentsViewModel> {
  public final Provider<LoanInterimDocumentsUseCase> loanInterimDocumentsUseCaseProvider;

  public final Provider<LoanInterimConfirmUseCase> loanInterimConfirmUseCaseProvider;

  public final Provider<LoanInterimExecuteUseCase> loanInterimExecuteUseCaseProvider;

  /**
   * Typed over LoanInterimDocumentsModel and then LoanInterimConfirmModel. The constructor call in
   * newInstance takes exactly this parameterisation, so changing either type argument here breaks
   * that call.
   */
  public final Provider<DocumentSignUseCase<LoanInterimDocumentsModel, LoanInterimConfirmModel>> documentSignUseCaseProvider;

  /**
   * The handle arrives through a provider, like the use cases, so a fresh request is made each
   * time get runs.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoanInterimDocumentsViewModel_Factory(
      Provider<LoanInterimDocumentsUseCase> loanInterimDocumentsUseCaseProvider,
      Provider<LoanInterimConfirmUseCase> loanInterimConfirmUseCaseProvider,
      Provider<LoanInterimExecuteUseCase> loanInterimExecuteUseCaseProvider,
      Provider<DocumentSignUseCase<LoanInterimDocumentsModel, LoanInterimConfirmModel>> documentSignUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.loanInterimDocumentsUseCaseProvider = loanInterimDocumentsUseCaseProvider;
    this.loanInterimConfirmUseCaseProvider = loanInterimConfirmUseCaseProvider;
    this.loanInterimExecuteUseCaseProvider = loanInterimExecuteUseCaseProvider;
    this.documentSignUseCaseProvider = documentSignUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoanInterimDocumentsViewModel get() {
    // The argument order must stay in step with newInstance and the constructor: documents,
    // confirm, execute, signing, saved state. Calling get twice asks every provider again and
    // yields two separate view models.
    return newInstance(loanInterimDocumentsUseCaseProvider.get(), loanInterimConfirmUseCaseProvider.get(), loanInterimExecuteUseCaseProvider.get(), documentSignUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static LoanInterimDocumentsViewModel_Factory create(
      Provider<LoanInterimDocumentsUseCase> loanInterimDocumentsUseCaseProvider,
      Provider<LoanInterimConfirmUseCase> loanInterimConfirmUseCaseProvider,
      Provider<LoanInterimExecuteUseCase> loanInterimExecuteUseCaseProvider,
      Provider<DocumentSignUseCase<LoanInterimDocumentsModel, LoanInterimConfirmModel>> documentSignUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoanInterimDocumentsViewModel_Factory(loanInterimDocumentsUseCaseProvider, loanInterimConfirmUseCaseProvider, loanInterimExecuteUseCaseProvider, documentSignUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Needs no providers, so a view model can be built from plain values. It is the only place in
   * this class that calls the constructor.
   */
  public static LoanInterimDocumentsViewModel newInstance(
      LoanInterimDocumentsUseCase loanInterimDocumentsUseCase,
      LoanInterimConfirmUseCase loanInterimConfirmUseCase,
      LoanInterimExecuteUseCase loanInterimExecuteUseCase,
      DocumentSignUseCase<LoanInterimDocumentsModel, LoanInterimConfirmModel> documentSignUseCase,
      SavedStateHandle savedStateHandle) {
    return new LoanInterimDocumentsViewModel(loanInterimDocumentsUseCase, loanInterimConfirmUseCase, loanInterimExecuteUseCase, documentSignUseCase, savedStateHandle);
  }
}
