/*
 * Provides MakeDefaultEmailAddressUseCase instances from a dispatcher provider and an
 * email-address repository provider, the dependency pair the other email use cases also take. The
 * factory holds only these two final providers, so none of its state changes after construction.
 * get can therefore be called any number of times.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.email;

import com.dorvano.finance.gfdashboard.domain.repository.profile.EmailAddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * With no scope recorded, nothing here keeps or reuses a use case once it is built.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class MakeDefaultEmailAddressUseCase_Factory implements Factory<MakeDefaultEmailAddressUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<EmailAddressRepository> repositoryProvider;

  public MakeDefaultEmailAddressUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EmailAddressRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MakeDefaultEmailAddressUseCase get() {
    // Any caching of the dispatcher or repository belongs to their providers, because this line
    // calls get on both every time.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MakeDefaultEmailAddressUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EmailAddressRepository> repositoryProvider) {
    return new MakeDefaultEmailAddressUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static MakeDefaultEmailAddressUseCase newInstance(CoroutineDispatcher dispatcher,
      EmailAddressRepository repository) {
    return new MakeDefaultEmailAddressUseCase(dispatcher, repository);
  }
}
