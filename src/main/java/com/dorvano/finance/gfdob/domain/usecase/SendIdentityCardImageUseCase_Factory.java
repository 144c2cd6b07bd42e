/*
 * Builds SendIdentityCardImageUseCase for Dagger from a provider of the IO-qualified coroutine
 * dispatcher and a provider of IdentityImageRepository. The static create method wraps the
 * providers. Each get call resolves both and passes them on to newInstance, which calls the
 * constructor. The factory keeps only its providers.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.IdentityImageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SendIdentityCardImageUseCase_Factory implements Factory<SendIdentityCardImageUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IdentityImageRepository> identityImageRepositoryProvider;

  public SendIdentityCardImageUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IdentityImageRepository> identityImageRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.identityImageRepositoryProvider = identityImageRepositoryProvider;
  }

  @Override
  public SendIdentityCardImageUseCase get() {
    // Both providers are read on every call, not earlier, so a dependency that cannot be built
    // only fails when the first use case is requested.
    return newInstance(dispatcherProvider.get(), identityImageRepositoryProvider.get());
  }

  public static SendIdentityCardImageUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IdentityImageRepository> identityImageRepositoryProvider) {
    return new SendIdentityCardImageUseCase_Factory(dispatcherProvider, identityImageRepositoryProvider);
  }

  /**
   * This is a plain constructor call for callers that already have both dependencies.
   */
  public static SendIdentityCardImageUseCase newInstance(CoroutineDispatcher dispatcher,
      IdentityImageRepository identityImageRepository) {
    return new SendIdentityCardImageUseCase(dispatcher, identityImageRepository);
  }
}
