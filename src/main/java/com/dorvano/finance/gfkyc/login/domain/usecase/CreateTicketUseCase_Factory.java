/*
 * Creates CreateTicketUseCase objects from a coroutine dispatcher provider and a
 * FaceMatchRepository provider. The static create() stores both providers in a new factory. Each
 * get() pulls one value from each and passes them through newInstance().
 */
package com.dorvano.finance.gfkyc.login.domain.usecase;

import com.dorvano.finance.gfkyc.login.domain.repository.FaceMatchRepository;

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
public final class CreateTicketUseCase_Factory implements Factory<CreateTicketUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<FaceMatchRepository> repositoryProvider;

  // Stores the providers without checking them; a null provider only surfaces as a
  // NullPointerException when get() is called.
  public CreateTicketUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FaceMatchRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateTicketUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CreateTicketUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FaceMatchRepository> repositoryProvider) {
    return new CreateTicketUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Plain constructor call shared by get(), so the argument order, dispatcher then repository, is
  // kept in one place.
  public static CreateTicketUseCase newInstance(CoroutineDispatcher dispatcher,
      FaceMatchRepository repository) {
    return new CreateTicketUseCase(dispatcher, repository);
  }
}
