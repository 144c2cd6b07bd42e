/*
 * Creates IbanViewModel instances from three providers: the saved state, the IBAN verification use
 * case and the OCR use case. get() resolves the providers in that order and passes the values to
 * newInstance, which calls the view model constructor. Every get() call builds a new view model.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferVerifyIbanUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.ocr.OcrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IbanViewModel_Factory implements Factory<IbanViewModel> {
  /**
   * Stored without type arguments, so a wrong type from a provider surfaces as a
   * ClassCastException in get() rather than here.
   */
  public final Provider savedStateHandleProvider;

  public final Provider verifyIbanUseCaseProvider;

  public final Provider ocrUseCaseProvider;

  public IbanViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CustomTransferVerifyIbanUseCase> verifyIbanUseCaseProvider,
      Provider<OcrUseCase> ocrUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.verifyIbanUseCaseProvider = verifyIbanUseCaseProvider;
    this.ocrUseCaseProvider = ocrUseCaseProvider;
  }

  @Override
  public IbanViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (CustomTransferVerifyIbanUseCase) verifyIbanUseCaseProvider.get(), (OcrUseCase) ocrUseCaseProvider.get());
  }

  public static IbanViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CustomTransferVerifyIbanUseCase> verifyIbanUseCaseProvider,
      Provider<OcrUseCase> ocrUseCaseProvider) {
    return new IbanViewModel_Factory(savedStateHandleProvider, verifyIbanUseCaseProvider, ocrUseCaseProvider);
  }

  /**
   * Builds the view model from ready values, bypassing providers, with the arguments passed
   * through in order.
   */
  public static IbanViewModel newInstance(SavedStateHandle savedStateHandle,
      CustomTransferVerifyIbanUseCase verifyIbanUseCase, OcrUseCase ocrUseCase) {
    return new IbanViewModel(savedStateHandle, verifyIbanUseCase, ocrUseCase);
  }
}
