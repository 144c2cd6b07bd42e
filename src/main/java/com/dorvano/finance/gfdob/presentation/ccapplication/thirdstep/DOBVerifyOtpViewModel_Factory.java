/*
 * Builds DOBVerifyOtpViewModel instances for Dagger from six providers: OTP verify and resend use
 * cases, a crypto manager, two session managers and a SavedStateHandle. get pulls one value from
 * every provider on each call, in constructor order, and forwards them to newInstance, which calls
 * the constructor directly. create is the static entry for building the factory itself, and the
 * factory keeps only the providers, never a view model.
 */
package com.dorvano.finance.gfdob.presentation.ccapplication.thirdstep;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager;
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager;
import com.dorvano.finance.gfdob.domain.usecase.OtpResendUseCase;
import com.dorvano.finance.gfdob.domain.usecase.OtpVerifyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DOBVerifyOtpViewModel_Factory implements Factory<DOBVerifyOtpViewModel> {
  public final Provider<OtpVerifyUseCase> verifyOtpUseCaseProvider;

  public final Provider<OtpResendUseCase> resendOtpUseCaseProvider;

  public final Provider<GFCryptoManager> cryptoManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<DOBSessionManager> dobSessionManagerProvider;

  /**
   * Supplies the SavedStateHandle that Hilt binds in ViewModelComponent for the owner requesting
   * this view model.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public DOBVerifyOtpViewModel_Factory(Provider<OtpVerifyUseCase> verifyOtpUseCaseProvider,
      Provider<OtpResendUseCase> resendOtpUseCaseProvider,
      Provider<GFCryptoManager> cryptoManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Providers are only stored here; nothing is resolved until get runs.
    this.verifyOtpUseCaseProvider = verifyOtpUseCaseProvider;
    this.resendOtpUseCaseProvider = resendOtpUseCaseProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dobSessionManagerProvider = dobSessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DOBVerifyOtpViewModel get() {
    // Each call makes a new view model and asks every provider again, so whether dependencies are
    // shared depends on how their providers are scoped, not on this class.
    return newInstance(verifyOtpUseCaseProvider.get(), resendOtpUseCaseProvider.get(), cryptoManagerProvider.get(), sessionManagerProvider.get(), dobSessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static DOBVerifyOtpViewModel_Factory create(
      Provider<OtpVerifyUseCase> verifyOtpUseCaseProvider,
      Provider<OtpResendUseCase> resendOtpUseCaseProvider,
      Provider<GFCryptoManager> cryptoManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DOBVerifyOtpViewModel_Factory(verifyOtpUseCaseProvider, resendOtpUseCaseProvider, cryptoManagerProvider, sessionManagerProvider, dobSessionManagerProvider, savedStateHandleProvider);
  }

  /**
   * Can be called directly with explicit dependencies, bypassing all six providers.
   */
  public static DOBVerifyOtpViewModel newInstance(OtpVerifyUseCase verifyOtpUseCase,
      OtpResendUseCase resendOtpUseCase, GFCryptoManager cryptoManager,
      SessionManager sessionManager, DOBSessionManager dobSessionManager,
      SavedStateHandle savedStateHandle) {
    return new DOBVerifyOtpViewModel(verifyOtpUseCase, resendOtpUseCase, cryptoManager, sessionManager, dobSessionManager, savedStateHandle);
  }
}
