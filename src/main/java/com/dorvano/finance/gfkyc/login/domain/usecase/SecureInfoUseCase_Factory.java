/*
 * Builds SecureInfoUseCase from a coroutine dispatcher and a SimCardBlockRepository, both obtained
 * from providers the factory keeps. The card PIN factory uses the same repository type but also
 * takes a crypto manager; none is passed here, so the use case receives exactly two arguments.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase;

import com.dorvano.finance.gfkyc.login.domain.repository.SimCardBlockRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecureInfoUseCase_Factory implements Factory<SecureInfoUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SimCardBlockRepository> repositoryProvider;

  // Stores both providers and resolves nothing until get(), which then calls newInstance() with
  // the two values.
  public SecureInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SimCardBlockRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SecureInfoUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SecureInfoUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SimCardBlockRepository> repositoryProvider) {
    return new SecureInfoUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // The only place this factory invokes the SecureInfoUseCase constructor.
  public static SecureInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      SimCardBlockRepository repository) {
    return new SecureInfoUseCase(dispatcher, repository);
  }
}
