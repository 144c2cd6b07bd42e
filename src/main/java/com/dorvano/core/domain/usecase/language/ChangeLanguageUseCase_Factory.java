/*
 * Supplies ChangeLanguageUseCase objects through Dagger's Factory contract. The constructor and
 * create only store the two providers; each get() then pulls a CoroutineDispatcher and a
 * ConfigurationRepository from them and hands both to newInstance, which calls the use case
 * constructor. @ScopeMetadata names no scope, so every get() builds a new use case, and any
 * sharing comes only from what the providers return.
 */
package com.dorvano.core.domain.usecase.language;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class ChangeLanguageUseCase_Factory implements Factory<ChangeLanguageUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ConfigurationRepository> repositoryProvider;

  public ChangeLanguageUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeLanguageUseCase get() {
    // Dependencies are resolved here rather than when the factory is built, so each provider is
    // asked again on every get() call.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ChangeLanguageUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> repositoryProvider) {
    return new ChangeLanguageUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static ChangeLanguageUseCase newInstance(CoroutineDispatcher dispatcher,
      ConfigurationRepository repository) {
    return new ChangeLanguageUseCase(dispatcher, repository);
  }
}
