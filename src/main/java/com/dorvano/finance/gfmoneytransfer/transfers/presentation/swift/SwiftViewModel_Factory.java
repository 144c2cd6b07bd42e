/*
 * Dagger factory that builds SwiftViewModel from six providers: the saved-state handle, four Swift
 * use cases and an OCR use case. create and the constructor only store the providers. get pulls
 * one value from each provider on every call and passes the values to newInstance, which calls the
 * SwiftViewModel constructor directly. This class keeps no SwiftViewModel of its own, so each get
 * builds a new one; whether a dependency is shared depends on the binding behind its provider.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.ocr.OcrUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift.SwiftBankCodesUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift.SwiftInitUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift.SwiftVerifyCodeUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift.SwiftVerifyIbanUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwiftViewModel_Factory implements Factory<SwiftViewModel> {
  /**
   * Providers are held rather than values, so no dependency is resolved until get runs.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SwiftInitUseCase> initUseCaseProvider;

  public final Provider<SwiftBankCodesUseCase> bankCodesUseCaseProvider;

  public final Provider<SwiftVerifyIbanUseCase> verifyIbanUseCaseProvider;

  public final Provider<SwiftVerifyCodeUseCase> verifyCodeUseCaseProvider;

  /**
   * Last constructor argument, after the four Swift use cases.
   */
  public final Provider<OcrUseCase> ocrUseCaseProvider;

  public SwiftViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SwiftInitUseCase> initUseCaseProvider,
      Provider<SwiftBankCodesUseCase> bankCodesUseCaseProvider,
      Provider<SwiftVerifyIbanUseCase> verifyIbanUseCaseProvider,
      Provider<SwiftVerifyCodeUseCase> verifyCodeUseCaseProvider,
      Provider<OcrUseCase> ocrUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.initUseCaseProvider = initUseCaseProvider;
    this.bankCodesUseCaseProvider = bankCodesUseCaseProvider;
    this.verifyIbanUseCaseProvider = verifyIbanUseCaseProvider;
    this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
    this.ocrUseCaseProvider = ocrUseCaseProvider;
  }

  @Override
  public SwiftViewModel get() {
    // Reads the providers in constructor order; each parameter type differs, so a misplaced
    // argument fails to compile instead of silently swapping values. Two get calls mean twelve
    // provider reads and two separate view models.
    return newInstance(savedStateHandleProvider.get(), initUseCaseProvider.get(), bankCodesUseCaseProvider.get(), verifyIbanUseCaseProvider.get(), verifyCodeUseCaseProvider.get(), ocrUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the same six providers and resolves none of
   * them.
   */
  public static SwiftViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SwiftInitUseCase> initUseCaseProvider,
      Provider<SwiftBankCodesUseCase> bankCodesUseCaseProvider,
      Provider<SwiftVerifyIbanUseCase> verifyIbanUseCaseProvider,
      Provider<SwiftVerifyCodeUseCase> verifyCodeUseCaseProvider,
      Provider<OcrUseCase> ocrUseCaseProvider) {
    return new SwiftViewModel_Factory(savedStateHandleProvider, initUseCaseProvider, bankCodesUseCaseProvider, verifyIbanUseCaseProvider, verifyCodeUseCaseProvider, ocrUseCaseProvider);
  }

  /**
   * Builds the view model from values already in hand, with no provider lookup; get is only a thin
   * wrapper over this.
   */
  public static SwiftViewModel newInstance(SavedStateHandle savedStateHandle,
      SwiftInitUseCase siuc, SwiftBankCodesUseCase sbcuc, SwiftVerifyIbanUseCase sviuc,
      SwiftVerifyCodeUseCase svcuc, OcrUseCase ouc) {
    return new SwiftViewModel(savedStateHandle, siuc, sbcuc, sviuc, svcuc, ouc);
  }
}
