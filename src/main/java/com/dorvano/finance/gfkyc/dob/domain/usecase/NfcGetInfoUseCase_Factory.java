/*
 * Supplies NfcGetInfoUseCase objects built from a CoroutineDispatcher and a BiometricRepository.
 * Both come from providers stored at construction and read only inside get(), which creates a new
 * use case on every call. newInstance() builds one from values a caller already has.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase;

import com.dorvano.finance.gfkyc.dob.domain.repository.BiometricRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class NfcGetInfoUseCase_Factory implements Factory<NfcGetInfoUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BiometricRepository> biometricRepositoryProvider;

  public NfcGetInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BiometricRepository> biometricRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
  }

  @Override
  public NfcGetInfoUseCase get() {
    // Both arguments go straight to the use case constructor, and this factory applies no null
    // check to what the providers return.
    return newInstance(dispatcherProvider.get(), biometricRepositoryProvider.get());
  }

  /**
   * create() returns a factory that has not yet touched either provider.
   */
  public static NfcGetInfoUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BiometricRepository> biometricRepositoryProvider) {
    return new NfcGetInfoUseCase_Factory(dispatcherProvider, biometricRepositoryProvider);
  }

  public static NfcGetInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      BiometricRepository biometricRepository) {
    return new NfcGetInfoUseCase(dispatcher, biometricRepository);
  }
}
