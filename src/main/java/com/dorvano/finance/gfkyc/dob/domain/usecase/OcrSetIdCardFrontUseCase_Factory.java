/*
 * Supplies OcrSetIdCardFrontUseCase objects wired with a CoroutineDispatcher and an OcrRepository.
 * Both arrive through providers that are stored as public final fields and consulted only from
 * get(). get() builds a new use case on every call rather than returning a cached one.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase;

import com.dorvano.finance.gfkyc.dob.domain.repository.OcrRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class OcrSetIdCardFrontUseCase_Factory implements Factory<OcrSetIdCardFrontUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<OcrRepository> ocrRepositoryProvider;

  public OcrSetIdCardFrontUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OcrRepository> ocrRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ocrRepositoryProvider = ocrRepositoryProvider;
  }

  @Override
  public OcrSetIdCardFrontUseCase get() {
    // Should either provider throw, the exception propagates from get() and no use case is
    // constructed, since both values are read before newInstance runs.
    return newInstance(dispatcherProvider.get(), ocrRepositoryProvider.get());
  }

  /**
   * create() only forwards its providers to the constructor.
   */
  public static OcrSetIdCardFrontUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OcrRepository> ocrRepositoryProvider) {
    return new OcrSetIdCardFrontUseCase_Factory(dispatcherProvider, ocrRepositoryProvider);
  }

  public static OcrSetIdCardFrontUseCase newInstance(CoroutineDispatcher dispatcher,
      OcrRepository ocrRepository) {
    return new OcrSetIdCardFrontUseCase(dispatcher, ocrRepository);
  }
}
