/*
 * Builds CustomerDocumentSignerViewModel instances for Dagger from five providers:
 * AuthCompleteUseCase, GetCustomerDocumentsUseCase, ApproveDocumentUseCase, a DocumentSignUseCase
 * typed on CustomerDocumentsModel and AuthCompleteModel, and a SavedStateHandle. create stores the
 * providers in a new factory, get takes one value from each provider and hands them to
 * newInstance, and newInstance calls the constructor directly. The constructor, create, get and
 * newInstance all take the five dependencies in the same order, so a change to one must be matched
 * in the others.
 */
package com.dorvano.finance.gfdob.presentation.document.sign.signer;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.signing.DocumentSignUseCase;
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel;
import com.dorvano.finance.gfcommon.auth.usecase.AuthCompleteUseCase;
import com.dorvano.finance.gfdob.domain.model.CustomerDocumentsModel;
import com.dorvano.finance.gfdob.domain.usecase.ApproveDocumentUseCase;
import com.dorvano.finance.gfdob.domain.usecase.GetCustomerDocumentsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerDocumentSignerViewModel_Factory implements Factory<CustomerDocumentSignerViewModel> {
  public final Provider<AuthCompleteUseCase> authCompleteUseCaseProvider;

  public final Provider<GetCustomerDocumentsUseCase> getCustomerDocumentsUseCaseProvider;

  public final Provider<ApproveDocumentUseCase> approveDocumentUseCaseProvider;

  /**
   * The type arguments are part of the binding key, so a DocumentSignUseCase bound with other type
   * arguments does not satisfy this provider.
   */
  public final Provider<DocumentSignUseCase<CustomerDocumentsModel, AuthCompleteModel>> documentSignUseCaseProvider;

  /**
   * The SavedStateHandle is supplied per view model by the view model component rather than shared
   * between screens.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CustomerDocumentSignerViewModel_Factory(
      Provider<AuthCompleteUseCase> authCompleteUseCaseProvider,
      Provider<GetCustomerDocumentsUseCase> getCustomerDocumentsUseCaseProvider,
      Provider<ApproveDocumentUseCase> approveDocumentUseCaseProvider,
      Provider<DocumentSignUseCase<CustomerDocumentsModel, AuthCompleteModel>> documentSignUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.authCompleteUseCaseProvider = authCompleteUseCaseProvider;
    this.getCustomerDocumentsUseCaseProvider = getCustomerDocumentsUseCaseProvider;
    this.approveDocumentUseCaseProvider = approveDocumentUseCaseProvider;
    this.documentSignUseCaseProvider = documentSignUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CustomerDocumentSignerViewModel get() {
    // Every call resolves all five providers, so each call yields a new view model; if any
    // provider throws, the constructor is never reached.
    return newInstance(authCompleteUseCaseProvider.get(), getCustomerDocumentsUseCaseProvider.get(), approveDocumentUseCaseProvider.get(), documentSignUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static CustomerDocumentSignerViewModel_Factory create(
      Provider<AuthCompleteUseCase> authCompleteUseCaseProvider,
      Provider<GetCustomerDocumentsUseCase> getCustomerDocumentsUseCaseProvider,
      Provider<ApproveDocumentUseCase> approveDocumentUseCaseProvider,
      Provider<DocumentSignUseCase<CustomerDocumentsModel, AuthCompleteModel>> documentSignUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CustomerDocumentSignerViewModel_Factory(authCompleteUseCaseProvider, getCustomerDocumentsUseCaseProvider, approveDocumentUseCaseProvider, documentSignUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Code that already holds the five dependencies can build the view model here without providers,
   * passing them in constructor order.
   */
  public static CustomerDocumentSignerViewModel newInstance(AuthCompleteUseCase authCompleteUseCase,
      GetCustomerDocumentsUseCase getCustomerDocumentsUseCase,
      ApproveDocumentUseCase approveDocumentUseCase,
      DocumentSignUseCase<CustomerDocumentsModel, AuthCompleteModel> documentSignUseCase,
      SavedStateHandle savedStateHandle) {
    return new CustomerDocumentSignerViewModel(authCompleteUseCase, getCustomerDocumentsUseCase, approveDocumentUseCase, documentSignUseCase, savedStateHandle);
  }
}
