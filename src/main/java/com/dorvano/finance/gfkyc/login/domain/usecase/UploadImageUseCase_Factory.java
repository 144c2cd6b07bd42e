/*
 * Builds UploadImageUseCase instances from a coroutine dispatcher and a FaceMatchRepository, both
 * read from injected providers. It shares its dependency types with the ticket-creation factory.
 * create() stores the providers, get() resolves them, and newInstance() calls the constructor.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase;

import com.dorvano.finance.gfkyc.login.domain.repository.FaceMatchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * These metadata annotations record that the use case has no scope and that one dependency carries
 * the IO qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadImageUseCase_Factory implements Factory<UploadImageUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<FaceMatchRepository> repositoryProvider;

  public UploadImageUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FaceMatchRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Caches no result, so every call yields a distinct UploadImageUseCase.
  @Override
  public UploadImageUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static UploadImageUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FaceMatchRepository> repositoryProvider) {
    return new UploadImageUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static UploadImageUseCase newInstance(CoroutineDispatcher dispatcher,
      FaceMatchRepository repository) {
    return new UploadImageUseCase(dispatcher, repository);
  }
}
