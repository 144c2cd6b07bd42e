/*
 * Creates ReInviteUseCase objects from two providers, one for MoovRepository and one for
 * CoroutineDispatcher; no mapper is involved. The providers are stored untouched. Each get() call
 * resolves both and passes them to newInstance to build a new use case.
 */
package com.dorvano.getirmoov.domain.usecase.completeregistration;

import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReInviteUseCase_Factory implements Factory<ReInviteUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ReInviteUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ReInviteUseCase get() {
    // The repository is resolved before the dispatcher. Every call yields a new ReInviteUseCase,
    // and any exception from either provider propagates out of get().
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ReInviteUseCase_Factory create(Provider<MoovRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ReInviteUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Lets a caller with concrete values skip the providers entirely; the argument order mirrors the
  // use case constructor.
  public static ReInviteUseCase newInstance(MoovRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ReInviteUseCase(repository, dispatcher);
  }
}
