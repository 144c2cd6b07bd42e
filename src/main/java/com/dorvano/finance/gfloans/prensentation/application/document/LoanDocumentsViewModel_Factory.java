/*
 * Builds LoanDocumentsViewModel instances from five providers: the document-list, confirm and
 * execute use cases, a DocumentSignUseCase typed over LoanDocumentListModel and LoanConfirmModel,
 * and a SavedStateHandle. get reads every provider and passes the values to newInstance in
 * constructor order. create and newInstance are static entry points, and newInstance needs no
 * providers at all.
 */
package com.dorvano.finance.gfloans.prensentation.application.document;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.signing.DocumentSignUseCase;
import com.dorvano.finance.gfloans.domain.model.application.confirm.LoanConfirmModel;
import com.dorvano.finance.gfloans.domain.model.application.documents.LoanDocumentListModel;
import com.dorvano.finance.gfloans.domain.usecase.application.LoanConfirmApplicationUseCase;
import com.dorvano.finance.gfloans.domain.usecase.application.LoanDocumentListUseCase;
import com.dorvano.finance.gfloans.domain.usecase.application.LoanExecuteApplicationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanDocumentsViewModel_Factory implements Factory<LoanDocumentsViewModel> {
    /**
     * Providers are held unread; each get call reads all five again.
     */
    public final Provider<LoanDocumentListUseCase> loanDocumentListUseCaseProvider;

    public final Provider<LoanConfirmApplicationUseCase> loanConfirmApplicationUseCaseProvider;

    public final Provider<LoanExecuteApplicationUseCase> loanExecuteApplicationUseCaseProvider;

    public final Provider<DocumentSignUseCase<LoanDocumentListModel, LoanConfirmModel>> documentSignUseCaseProvider;

    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public LoanDocumentsViewModel_Factory(
        Provider<LoanDocumentListUseCase> loanDocumentListUseCaseProvider,
        Provider<LoanConfirmApplicationUseCase> loanConfirmApplicationUseCaseProvider,
        Provider<LoanExecuteApplicationUseCase> loanExecuteApplicationUseCaseProvider,
        Provider<DocumentSignUseCase<LoanDocumentListModel, LoanConfirmModel>> documentSignUseCaseProvider,
        Provider<SavedStateHandle> savedStateHandleProvider) {
        this.loanDocumentListUseCaseProvider = loanDocumentListUseCaseProvider;
        this.loanConfirmApplicationUseCaseProvider = loanConfirmApplicationUseCaseProvider;
        this.loanExecuteApplicationUseCaseProvider = loanExecuteApplicationUseCaseProvider;
        this.documentSignUseCaseProvider = documentSignUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public LoanDocumentsViewModel get() {
        // Nothing is cached here: every call builds a new view model. Arguments follow the
        // constructor's parameter order, which newInstance must match.
        return newInstance(loanDocumentListUseCaseProvider.get(), loanConfirmApplicationUseCaseProvider.get(), loanExecuteApplicationUseCaseProvider.get(), documentSignUseCaseProvider.get(), savedStateHandleProvider.get());
    }

    /**
     * Same as calling the constructor; takes the five providers in the same order.
     */
    public static LoanDocumentsViewModel_Factory create(
        Provider<LoanDocumentListUseCase> loanDocumentListUseCaseProvider,
        Provider<LoanConfirmApplicationUseCase> loanConfirmApplicationUseCaseProvider,
        Provider<LoanExecuteApplicationUseCase> loanExecuteApplicationUseCaseProvider,
        Provider<DocumentSignUseCase<LoanDocumentListModel, LoanConfirmModel>> documentSignUseCaseProvider,
        Provider<SavedStateHandle> savedStateHandleProvider) {
        return new LoanDocumentsViewModel_Factory(loanDocumentListUseCaseProvider, loanConfirmApplicationUseCaseProvider, loanExecuteApplicationUseCaseProvider, documentSignUseCaseProvider, savedStateHandleProvider);
    }

    /**
     * Builds straight from ready values, for callers that already hold the dependencies rather
     * than providers.
     */
    public static LoanDocumentsViewModel newInstance(
        LoanDocumentListUseCase loanDocumentListUseCase,
        LoanConfirmApplicationUseCase loanConfirmApplicationUseCase,
        LoanExecuteApplicationUseCase loanExecuteApplicationUseCase,
        DocumentSignUseCase<LoanDocumentListModel, LoanConfirmModel> documentSignUseCase,
        SavedStateHandle savedStateHandle) {
        // The SavedStateHandle passed here is whatever its provider returned at get time.
        return new LoanDocumentsViewModel(loanDocumentListUseCase, loanConfirmApplicationUseCase, loanExecuteApplicationUseCase, documentSignUseCase, savedStateHandle);
    }
}
