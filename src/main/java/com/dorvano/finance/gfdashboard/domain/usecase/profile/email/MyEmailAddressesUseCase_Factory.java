/*
 * Builds MyEmailAddressesUseCase objects for Dagger from a coroutine dispatcher and an
 * email-address repository. create wraps the providers, and get resolves them in order and passes
 * the values to newInstance. newInstance holds the class's only call to the use case constructor.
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
public final class MyEmailAddressesUseCase_Factory implements Factory<MyEmailAddressesUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<EmailAddressRepository> repositoryProvider;

  /**
   * A null provider is stored as given and only fails once get calls it.
   */
  public MyEmailAddressesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EmailAddressRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyEmailAddressesUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Does the same wrapping as the public constructor, exposed as a static method for the component
   * to call.
   */
  public static MyEmailAddressesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EmailAddressRepository> repositoryProvider) {
    return new MyEmailAddressesUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static MyEmailAddressesUseCase newInstance(CoroutineDispatcher dispatcher,
      EmailAddressRepository repository) {
    return new MyEmailAddressesUseCase(dispatcher, repository);
  }
}
