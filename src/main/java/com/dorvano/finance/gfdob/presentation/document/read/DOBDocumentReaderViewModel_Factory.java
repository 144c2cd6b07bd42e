/*
 * Builds DOBDocumentReaderViewModel instances for Dagger from two providers, one for
 * GetDocumentUseCase and one for GetDocumentDigitalCardUseCase. The static create wraps the
 * providers in a new factory, get resolves both providers and passes the results to newInstance,
 * and newInstance calls the view model constructor directly.
 */
package com.dorvano.finance.gfdob.presentation.document.read;

import com.dorvano.finance.gfdob.domain.usecase.GetDocumentDigitalCardUseCase;
import com.dorvano.finance.gfdob.domain.usecase.GetDocumentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DOBDocumentReaderViewModel_Factory implements Factory<DOBDocumentReaderViewModel> {
  public final Provider<GetDocumentUseCase> getDocumentUseCaseProvider;

  public final Provider<GetDocumentDigitalCardUseCase> getDocumentDigitalCardUseCaseProvider;

  public DOBDocumentReaderViewModel_Factory(
      Provider<GetDocumentUseCase> getDocumentUseCaseProvider,
      Provider<GetDocumentDigitalCardUseCase> getDocumentDigitalCardUseCaseProvider) {
    this.getDocumentUseCaseProvider = getDocumentUseCaseProvider;
    this.getDocumentDigitalCardUseCaseProvider = getDocumentDigitalCardUseCaseProvider;
  }

  @Override
  public DOBDocumentReaderViewModel get() {
    // Both providers are asked again on every call, so a new view model is built each time, and
    // whether the use cases are shared depends on how they are bound.
    return newInstance(getDocumentUseCaseProvider.get(), getDocumentDigitalCardUseCaseProvider.get());
  }

  public static DOBDocumentReaderViewModel_Factory create(
      Provider<GetDocumentUseCase> getDocumentUseCaseProvider,
      Provider<GetDocumentDigitalCardUseCase> getDocumentDigitalCardUseCaseProvider) {
    return new DOBDocumentReaderViewModel_Factory(getDocumentUseCaseProvider, getDocumentDigitalCardUseCaseProvider);
  }

  /**
   * The argument order follows the view model constructor: the document use case first, then the
   * digital card use case.
   */
  public static DOBDocumentReaderViewModel newInstance(GetDocumentUseCase getDocumentUseCase,
      GetDocumentDigitalCardUseCase getDocumentDigitalCardUseCase) {
    return new DOBDocumentReaderViewModel(getDocumentUseCase, getDocumentDigitalCardUseCase);
  }
}
