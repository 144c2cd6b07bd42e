/*
 * Supplies MembershipInformationUseCase objects to Dagger's dependency graph from two javax.inject
 * Providers, one for a coroutine dispatcher and one for the membership information repository. The
 * static create method wraps the providers in a factory. Each get call resolves both providers at
 * that moment and passes the values to newInstance, which calls the use-case constructor. The
 * factory keeps only the providers and no built use case, so every get call returns a new object.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.MembershipInformationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records that the dispatcher is matched to the binding carrying the IO
 * qualifier; the scope metadata names no scope.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class MembershipInformationUseCase_Factory implements Factory<MembershipInformationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<MembershipInformationRepository> membershipInformationRepositoryProvider;

  public MembershipInformationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MembershipInformationRepository> membershipInformationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.membershipInformationRepositoryProvider = membershipInformationRepositoryProvider;
  }

  @Override
  public MembershipInformationUseCase get() {
    return newInstance(dispatcherProvider.get(), membershipInformationRepositoryProvider.get());
  }

  public static MembershipInformationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MembershipInformationRepository> membershipInformationRepositoryProvider) {
    return new MembershipInformationUseCase_Factory(dispatcherProvider, membershipInformationRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code that holds them can build the use case
   * without going through the providers.
   */
  public static MembershipInformationUseCase newInstance(CoroutineDispatcher dispatcher,
      MembershipInformationRepository membershipInformationRepository) {
    return new MembershipInformationUseCase(dispatcher, membershipInformationRepository);
  }
}
