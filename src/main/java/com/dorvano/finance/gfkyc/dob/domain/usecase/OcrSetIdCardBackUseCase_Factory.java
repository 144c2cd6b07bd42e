/*
 * Creates OcrSetIdCardBackUseCase objects from a CoroutineDispatcher and an OcrRepository obtained
 * through providers. The constructor and create() store the providers without calling them. get()
 * resolves both on each call and passes them to newInstance, so every call yields a separate use
 * case.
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
public final class OcrSetIdCardBackUseCase_Factory implements Factory<OcrSetIdCardBackUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<OcrRepository> ocrRepositoryProvider;

  public OcrSetIdCardBackUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OcrRepository> ocrRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ocrRepositoryProvider = ocrRepositoryProvider;
  }

  @Override
  public OcrSetIdCardBackUseCase get() {
    // Separate calls may still share one OcrRepository or dispatcher, depending on whether those
    // providers return the same object each time.
    return newInstance(dispatcherProvider.get(), ocrRepositoryProvider.get());
  }

  public static OcrSetIdCardBackUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OcrRepository> ocrRepositoryProvider) {
    return new OcrSetIdCardBackUseCase_Factory(dispatcherProvider, ocrRepositoryProvider);
  }

  /**
   * Lets code that already holds both values skip the providers.
   */
  public static OcrSetIdCardBackUseCase newInstance(CoroutineDispatcher dispatcher,
      OcrRepository ocrRepository) {
    return new OcrSetIdCardBackUseCase(dispatcher, ocrRepository);
  }
}
