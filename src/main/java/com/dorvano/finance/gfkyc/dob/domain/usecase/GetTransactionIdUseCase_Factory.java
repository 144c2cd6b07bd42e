/*
 * Builds GetTransactionIdUseCase objects, pairing a CoroutineDispatcher with an OcrRepository,
 * both drawn from providers. The constructor and create() only keep the providers. get() resolves
 * them in order, dispatcher first, and hands the pair to newInstance, which constructs a new use
 * case each time.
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
public final class GetTransactionIdUseCase_Factory implements Factory<GetTransactionIdUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<OcrRepository> ocrRepositoryProvider;

  public GetTransactionIdUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OcrRepository> ocrRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ocrRepositoryProvider = ocrRepositoryProvider;
  }

  @Override
  public GetTransactionIdUseCase get() {
    // Because the providers are read on every call rather than once at construction, whatever a
    // provider returns at that moment is what the next use case receives.
    return newInstance(dispatcherProvider.get(), ocrRepositoryProvider.get());
  }

  public static GetTransactionIdUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OcrRepository> ocrRepositoryProvider) {
    return new GetTransactionIdUseCase_Factory(dispatcherProvider, ocrRepositoryProvider);
  }

  public static GetTransactionIdUseCase newInstance(CoroutineDispatcher dispatcher,
      OcrRepository ocrRepository) {
    return new GetTransactionIdUseCase(dispatcher, ocrRepository);
  }
}
