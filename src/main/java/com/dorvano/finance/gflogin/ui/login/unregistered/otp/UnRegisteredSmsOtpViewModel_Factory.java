/*
 * Builds UnRegisteredSmsOtpViewModel for Dagger from four providers: the auth manager, the
 * registration-complete use case, the message box store and a SavedStateHandle. The constructor
 * stores the providers and nothing else. Each get call reads all four in that order and passes the
 * values to newInstance. The static create and newInstance methods let callers make the factory,
 * or the view model directly, without other setup.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.otp;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore;
import com.dorvano.finance.gfcommon.auth.usecase.IRegistrationCompleteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnRegisteredSmsOtpViewModel_Factory implements Factory<UnRegisteredSmsOtpViewModel> {
  public final Provider<GFCommonBankContainer.AuthManager> authManagerProvider;

  public final Provider<IRegistrationCompleteUseCase> registrationCompleteUseCaseProvider;

  public final Provider<GFMessageBoxStore> messageBoxStoreProvider;

  // Supplies the view model's SavedStateHandle; it is read at each get, like the other three.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public UnRegisteredSmsOtpViewModel_Factory(Provider<GFCommonBankContainer.AuthManager> authManagerProvider,
      Provider<IRegistrationCompleteUseCase> registrationCompleteUseCaseProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.authManagerProvider = authManagerProvider;
    this.registrationCompleteUseCaseProvider = registrationCompleteUseCaseProvider;
    this.messageBoxStoreProvider = messageBoxStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UnRegisteredSmsOtpViewModel get() {
    // A fresh read of every provider per call, with nothing cached here; reuse of a dependency
    // depends only on its provider.
    return newInstance(authManagerProvider.get(), registrationCompleteUseCaseProvider.get(), messageBoxStoreProvider.get(), savedStateHandleProvider.get());
  }

  public static UnRegisteredSmsOtpViewModel_Factory create(
      Provider<GFCommonBankContainer.AuthManager> authManagerProvider,
      Provider<IRegistrationCompleteUseCase> registrationCompleteUseCaseProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Takes the providers in the same order as the constructor; swapping two of the same type
    // would not be caught by the compiler.
    return new UnRegisteredSmsOtpViewModel_Factory(authManagerProvider, registrationCompleteUseCaseProvider, messageBoxStoreProvider, savedStateHandleProvider);
  }

  public static UnRegisteredSmsOtpViewModel newInstance(GFCommonBankContainer.AuthManager authManager,
      IRegistrationCompleteUseCase registrationCompleteUseCase, GFMessageBoxStore messageBoxStore,
      SavedStateHandle savedStateHandle) {
    // Argument order must match the UnRegisteredSmsOtpViewModel constructor: auth manager, use
    // case, message box store, saved state handle.
    return new UnRegisteredSmsOtpViewModel(authManager, registrationCompleteUseCase, messageBoxStore, savedStateHandle);
  }
}
