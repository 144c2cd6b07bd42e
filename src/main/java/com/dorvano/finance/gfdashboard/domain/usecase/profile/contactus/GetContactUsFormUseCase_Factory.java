/*
 * Creates GetContactUsFormUseCase objects from a coroutine dispatcher provider and a contact-us
 * repository provider. create wraps the two providers in a factory, and get resolves them on each
 * call. newInstance makes the constructor call that both paths share.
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
public final class GetContactUsFormUseCase_Factory implements Factory<GetContactUsFormUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ContactUsRepository> repositoryProvider;

  /**
   * Stores the providers without calling them, so a provider that fails is only seen when get
   * runs.
   */
  public GetContactUsFormUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ContactUsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetContactUsFormUseCase get() {
    // Both providers are resolved again on each call, so whether the dispatcher and repository are
    // shared between use cases depends on how those providers behave, not on this factory.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetContactUsFormUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ContactUsRepository> repositoryProvider) {
    return new GetContactUsFormUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static GetContactUsFormUseCase newInstance(CoroutineDispatcher dispatcher,
      ContactUsRepository repository) {
    return new GetContactUsFormUseCase(dispatcher, repository);
  }
}
