/*
 * Builds a ReceiveMasakInfoUseCase from a coroutine dispatcher and a MasakRepository for
 * dependency injection. create keeps both providers. get resolves the dispatcher and the
 * repository on each call and passes them through newInstance, so the use case receives the thread
 * pool it runs on together with its data access.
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
public final class ReceiveMasakInfoUseCase_Factory implements Factory<ReceiveMasakInfoUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<MasakRepository> repositoryProvider;

  public ReceiveMasakInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MasakRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReceiveMasakInfoUseCase get() {
    // Arguments follow the constructor's order: dispatcher, then repository. Both providers are
    // called every time, and a new use case object is returned per call.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ReceiveMasakInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MasakRepository> repositoryProvider) {
    return new ReceiveMasakInfoUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static ReceiveMasakInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      MasakRepository repository) {
    return new ReceiveMasakInfoUseCase(dispatcher, repository);
  }
}
