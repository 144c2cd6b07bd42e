/*
 * Produces GetContactUsMenuUseCase instances for injection, taking the same two dependencies as
 * the other contact-us use cases: a coroutine dispatcher and a contact-us repository. Dagger calls
 * create with providers and then get. Code outside the graph can call newInstance with concrete
 * values.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.contactus;

import com.dorvano.finance.gfdashboard.domain.repository.profile.ContactUsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class GetContactUsMenuUseCase_Factory implements Factory<GetContactUsMenuUseCase> {
  /**
   * Public and final, so the provider is fixed after construction and can be read by other code.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ContactUsRepository> repositoryProvider;

  public GetContactUsMenuUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ContactUsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetContactUsMenuUseCase get() {
    // Nothing is cached here, so two get calls give two distinct use case objects.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetContactUsMenuUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ContactUsRepository> repositoryProvider) {
    return new GetContactUsMenuUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static GetContactUsMenuUseCase newInstance(CoroutineDispatcher dispatcher,
      ContactUsRepository repository) {
    return new GetContactUsMenuUseCase(dispatcher, repository);
  }
}
