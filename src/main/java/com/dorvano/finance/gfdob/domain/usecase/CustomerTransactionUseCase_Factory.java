/*
 * Builds CustomerTransactionUseCase objects from an IO-qualified CoroutineDispatcher and a
 * PersonalInformationRepository, each supplied through a Provider. get() resolves the dispatcher
 * and then the repository on every call and hands them to newInstance, so each call yields a
 * separate use case; the factory itself holds only the two providers.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.PersonalInformationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CustomerTransactionUseCase_Factory implements Factory<CustomerTransactionUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Same repository type that BankCodeValueListUseCase_Factory receives; whether one instance is
   * shared is set by the graph binding.
   */
  public final Provider<PersonalInformationRepository> personalInformationRepositoryProvider;

  public CustomerTransactionUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PersonalInformationRepository> personalInformationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.personalInformationRepositoryProvider = personalInformationRepositoryProvider;
  }

  @Override
  public CustomerTransactionUseCase get() {
    return newInstance(dispatcherProvider.get(), personalInformationRepositoryProvider.get());
  }

  public static CustomerTransactionUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PersonalInformationRepository> personalInformationRepositoryProvider) {
    return new CustomerTransactionUseCase_Factory(dispatcherProvider, personalInformationRepositoryProvider);
  }

  /**
   * Arguments follow the use case constructor order, dispatcher first.
   */
  public static CustomerTransactionUseCase newInstance(CoroutineDispatcher dispatcher,
      PersonalInformationRepository personalInformationRepository) {
    return new CustomerTransactionUseCase(dispatcher, personalInformationRepository);
  }
}
