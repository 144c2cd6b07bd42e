/*
 * Builds GenericWithGFPasswordViewModel instances for Dagger from four dependency providers. get
 * takes one value from each provider and passes them to newInstance, which calls the constructor,
 * while create wraps a set of providers in a new factory. The providers are fixed at construction
 * and shared by every later get call.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.withpassword;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfkyc.login.domain.usecase.ValidatePasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericWithGFPasswordViewModel_Factory implements Factory<GenericWithGFPasswordViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFCommonBankContainer.ConfirmationManager> confirmationManagerProvider;

  public final Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider;

  public final Provider<GFMessageBoxStore> messageBoxStoreProvider;

  /**
   * Only stores the providers, so no dependency is created until get runs.
   */
  public GenericWithGFPasswordViewModel_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer.ConfirmationManager> confirmationManagerProvider,
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.confirmationManagerProvider = confirmationManagerProvider;
    this.validatePasswordUseCaseProvider = validatePasswordUseCaseProvider;
    this.messageBoxStoreProvider = messageBoxStoreProvider;
  }

  @Override
  public GenericWithGFPasswordViewModel get() {
    // Each call asks every provider again and returns a new view model, so whether two view models
    // share a dependency depends on how that provider is scoped.
    return newInstance(sessionManagerProvider.get(), confirmationManagerProvider.get(), validatePasswordUseCaseProvider.get(), messageBoxStoreProvider.get());
  }

  public static GenericWithGFPasswordViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer.ConfirmationManager> confirmationManagerProvider,
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    return new GenericWithGFPasswordViewModel_Factory(sessionManagerProvider, confirmationManagerProvider, validatePasswordUseCaseProvider, messageBoxStoreProvider);
  }

  /**
   * Argument order must match the view model constructor: session manager, confirmation manager,
   * password validation use case, then message box store. Callers that pass instances here bypass
   * the providers.
   */
  public static GenericWithGFPasswordViewModel newInstance(SessionManager sessionManager,
      GFCommonBankContainer.ConfirmationManager confirmationManager, ValidatePasswordUseCase validatePasswordUseCase,
      GFMessageBoxStore messageBoxStore) {
    return new GenericWithGFPasswordViewModel(sessionManager, confirmationManager, validatePasswordUseCase, messageBoxStore);
  }
}
