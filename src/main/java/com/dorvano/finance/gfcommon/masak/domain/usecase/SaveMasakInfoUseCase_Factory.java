/*
 * Builds a SaveMasakInfoUseCase from a coroutine dispatcher and a MasakRepository for dependency
 * injection. create stores both providers. get resolves them per call and forwards them through
 * newInstance to the constructor, pairing the use case with the dispatcher it runs on and the
 * repository it writes through.
 */
package com.dorvano.finance.gfcommon.masak.domain.usecase;

import com.dorvano.finance.gfcommon.masak.domain.repository.MasakRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SaveMasakInfoUseCase_Factory implements Factory<SaveMasakInfoUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<MasakRepository> repositoryProvider;

  public SaveMasakInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MasakRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveMasakInfoUseCase get() {
    // Every call builds a separate use case from freshly resolved providers, passing the
    // dispatcher first and the repository second, as the constructor expects.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SaveMasakInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MasakRepository> repositoryProvider) {
    return new SaveMasakInfoUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static SaveMasakInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      MasakRepository repository) {
    return new SaveMasakInfoUseCase(dispatcher, repository);
  }
}
