/*
 * Produces SaveIdentificationOptionsUseCase objects, each constructed with a CoroutineDispatcher
 * and a BiometricRepository. Both come from providers captured in the constructor. get() reads
 * them on every call and returns a freshly constructed use case, and newInstance() does the same
 * construction for callers that already hold the values.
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
public final class SaveIdentificationOptionsUseCase_Factory implements Factory<SaveIdentificationOptionsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BiometricRepository> biometricRepositoryProvider;

  public SaveIdentificationOptionsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BiometricRepository> biometricRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
  }

  @Override
  public SaveIdentificationOptionsUseCase get() {
    // Because the providers are consulted on each call, repeated get() calls can see different
    // dispatcher or repository objects if those providers hand out new ones.
    return newInstance(dispatcherProvider.get(), biometricRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with identical effect.
   */
  public static SaveIdentificationOptionsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BiometricRepository> biometricRepositoryProvider) {
    return new SaveIdentificationOptionsUseCase_Factory(dispatcherProvider, biometricRepositoryProvider);
  }

  public static SaveIdentificationOptionsUseCase newInstance(CoroutineDispatcher dispatcher,
      BiometricRepository biometricRepository) {
    return new SaveIdentificationOptionsUseCase(dispatcher, biometricRepository);
  }
}
