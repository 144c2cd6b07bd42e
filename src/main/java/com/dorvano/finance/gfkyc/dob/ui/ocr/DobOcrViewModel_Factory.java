/*
 * Builds DobOcrViewModel for Dagger by holding one Provider per constructor dependency. Each get
 * call asks every provider for its value and passes them to newInstance in a fixed order: front
 * use case, back use case, then transaction id use case. The static create and newInstance methods
 * let the dependency graph build the factory, or build the view model from values it has already
 * resolved.
 */
package com.dorvano.finance.gfkyc.dob.ui.ocr;

import com.dorvano.finance.gfkyc.dob.domain.usecase.GetTransactionIdUseCase;
import com.dorvano.finance.gfkyc.dob.domain.usecase.OcrSetIdCardBackUseCase;
import com.dorvano.finance.gfkyc.dob.domain.usecase.OcrSetIdCardFrontUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DobOcrViewModel_Factory implements Factory<DobOcrViewModel> {
  /**
   * Providers are stored instead of resolved values, so no dependency is looked up until get runs.
   */
  public final Provider<OcrSetIdCardFrontUseCase> ocrSetIdCardFrontUseCaseProvider;

  public final Provider<OcrSetIdCardBackUseCase> ocrSetIdCardBackUseCaseProvider;

  public final Provider<GetTransactionIdUseCase> getTransactionIdUseCaseProvider;

  public DobOcrViewModel_Factory(
      Provider<OcrSetIdCardFrontUseCase> ocrSetIdCardFrontUseCaseProvider,
      Provider<OcrSetIdCardBackUseCase> ocrSetIdCardBackUseCaseProvider,
      Provider<GetTransactionIdUseCase> getTransactionIdUseCaseProvider) {
    this.ocrSetIdCardFrontUseCaseProvider = ocrSetIdCardFrontUseCaseProvider;
    this.ocrSetIdCardBackUseCaseProvider = ocrSetIdCardBackUseCaseProvider;
    this.getTransactionIdUseCaseProvider = getTransactionIdUseCaseProvider;
  }

  @Override
  public DobOcrViewModel get() {
    // Every call constructs a new view model; whether the three use cases are shared between calls
    // depends only on how their providers are scoped.
    return newInstance(ocrSetIdCardFrontUseCaseProvider.get(), ocrSetIdCardBackUseCaseProvider.get(), getTransactionIdUseCaseProvider.get());
  }

  /**
   * Wraps the three providers without resolving any of them, so creating the factory has no side
   * effects.
   */
  public static DobOcrViewModel_Factory create(
      Provider<OcrSetIdCardFrontUseCase> ocrSetIdCardFrontUseCaseProvider,
      Provider<OcrSetIdCardBackUseCase> ocrSetIdCardBackUseCaseProvider,
      Provider<GetTransactionIdUseCase> getTransactionIdUseCaseProvider) {
    return new DobOcrViewModel_Factory(ocrSetIdCardFrontUseCaseProvider, ocrSetIdCardBackUseCaseProvider, getTransactionIdUseCaseProvider);
  }

  /**
   * Constructs the view model straight from already resolved use cases, bypassing the providers,
   * with arguments in constructor order.
   */
  public static DobOcrViewModel newInstance(OcrSetIdCardFrontUseCase ocrSetIdCardFrontUseCase,
      OcrSetIdCardBackUseCase ocrSetIdCardBackUseCase, GetTransactionIdUseCase getTransactionIdUseCase) {
    return new DobOcrViewModel(ocrSetIdCardFrontUseCase, ocrSetIdCardBackUseCase, getTransactionIdUseCase);
  }
}
