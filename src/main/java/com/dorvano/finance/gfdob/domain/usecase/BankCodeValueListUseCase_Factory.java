/*
 * Builds BankCodeValueListUseCase objects from an IO-qualified CoroutineDispatcher and a
 * PersonalInformationRepository, both reached through Providers. Nothing is resolved until get(),
 * which fetches the dispatcher, then the repository, and forwards both to newInstance for a fresh
 * use case.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.PersonalInformationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * With no scope recorded, this factory's get() is the source of instances, and it builds a new one
 * each time.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BankCodeValueListUseCase_Factory implements Factory<BankCodeValueListUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<PersonalInformationRepository> personalInformationRepositoryProvider;

  /**
   * Both providers are stored unchecked; a null one only surfaces as a NullPointerException on the
   * first get().
   */
  public BankCodeValueListUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PersonalInformationRepository> personalInformationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.personalInformationRepositoryProvider = personalInformationRepositoryProvider;
  }

  @Override
  public BankCodeValueListUseCase get() {
    return newInstance(dispatcherProvider.get(), personalInformationRepositoryProvider.get());
  }

  public static BankCodeValueListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PersonalInformationRepository> personalInformationRepositoryProvider) {
    return new BankCodeValueListUseCase_Factory(dispatcherProvider, personalInformationRepositoryProvider);
  }

  public static BankCodeValueListUseCase newInstance(CoroutineDispatcher dispatcher,
      PersonalInformationRepository personalInformationRepository) {
    return new BankCodeValueListUseCase(dispatcher, personalInformationRepository);
  }
}
