/*
 * Creates DeleteEmailAddressUseCase objects by combining a coroutine dispatcher with an
 * email-address repository. Dagger holds the factory returned by create and calls get whenever the
 * use case is injected. get fetches fresh values from both providers and passes them to
 * newInstance.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.email;

import com.dorvano.finance.gfdashboard.domain.repository.profile.EmailAddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class DeleteEmailAddressUseCase_Factory implements Factory<DeleteEmailAddressUseCase> {
  /**
   * Held as a provider rather than a dispatcher, so the lookup is deferred to each get call.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<EmailAddressRepository> repositoryProvider;

  public DeleteEmailAddressUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EmailAddressRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteEmailAddressUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static DeleteEmailAddressUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EmailAddressRepository> repositoryProvider) {
    return new DeleteEmailAddressUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case straight from values, bypassing both providers and any binding behind
   * them.
   */
  public static DeleteEmailAddressUseCase newInstance(CoroutineDispatcher dispatcher,
      EmailAddressRepository repository) {
    return new DeleteEmailAddressUseCase(dispatcher, repository);
  }
}
