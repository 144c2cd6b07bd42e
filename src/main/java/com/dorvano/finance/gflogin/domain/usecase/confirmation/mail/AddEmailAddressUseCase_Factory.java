/*
 * Builds AddEmailAddressUseCase objects for Dagger from a CoroutineDispatcher provider and an
 * AddMailRepository provider. The providers are only stored when the factory is created. Each
 * get() call asks both providers for a value, the dispatcher first, and passes the results to
 * newInstance, which calls the constructor, so every get() returns a new use case.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.mail;

import com.dorvano.finance.gflogin.domain.repository.confirmation.AddMailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names the IO qualifier applied to one of the injected dependencies, and
 * the scope metadata names no scope.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class AddEmailAddressUseCase_Factory implements Factory<AddEmailAddressUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<AddMailRepository> repositoryProvider;

  public AddEmailAddressUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AddMailRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddEmailAddressUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AddEmailAddressUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AddMailRepository> repositoryProvider) {
    return new AddEmailAddressUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static AddEmailAddressUseCase newInstance(CoroutineDispatcher dispatcher,
      AddMailRepository repository) {
    return new AddEmailAddressUseCase(dispatcher, repository);
  }
}
