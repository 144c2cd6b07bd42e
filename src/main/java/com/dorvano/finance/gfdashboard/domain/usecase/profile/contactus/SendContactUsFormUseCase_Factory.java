/*
 * Turns a dispatcher provider and a contact-us repository provider into SendContactUsFormUseCase
 * objects on demand. get pulls one value from each provider and passes them to newInstance.
 * newInstance is the only place in this class that invokes the use case constructor, so a change
 * to that constructor's parameters lands there.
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
public final class SendContactUsFormUseCase_Factory implements Factory<SendContactUsFormUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ContactUsRepository> repositoryProvider;

  public SendContactUsFormUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ContactUsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendContactUsFormUseCase get() {
    // An exception thrown by either provider leaves get unchanged, and no use case is built.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get runs.
   */
  public static SendContactUsFormUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ContactUsRepository> repositoryProvider) {
    return new SendContactUsFormUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static SendContactUsFormUseCase newInstance(CoroutineDispatcher dispatcher,
      ContactUsRepository repository) {
    return new SendContactUsFormUseCase(dispatcher, repository);
  }
}
