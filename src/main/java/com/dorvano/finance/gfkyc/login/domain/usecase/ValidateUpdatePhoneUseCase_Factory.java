/*
 * Creates ValidateUpdatePhoneUseCase objects from a coroutine dispatcher and an
 * UpdatePhoneRepository, each supplied by a provider. create() wraps both providers in a factory,
 * and get() resolves them on every call. newInstance() invokes the use case constructor.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase;

import com.dorvano.finance.gfkyc.login.domain.repository.UpdatePhoneRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks the use case as unscoped; the qualifier metadata names the IO
 * qualifier used on one of its dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateUpdatePhoneUseCase_Factory implements Factory<ValidateUpdatePhoneUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<UpdatePhoneRepository> repositoryProvider;

  // Stores the providers as passed; resolution, and any failure from a binding or a null provider,
  // happens later in get().
  public ValidateUpdatePhoneUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UpdatePhoneRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateUpdatePhoneUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ValidateUpdatePhoneUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UpdatePhoneRepository> repositoryProvider) {
    return new ValidateUpdatePhoneUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static ValidateUpdatePhoneUseCase newInstance(CoroutineDispatcher dispatcher,
      UpdatePhoneRepository repository) {
    return new ValidateUpdatePhoneUseCase(dispatcher, repository);
  }
}
