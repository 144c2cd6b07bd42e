/*
 * Builds a GenericAddressInfoFindByCoordinatesUseCase from a CoroutineDispatcher and a
 * GenericAddressInfoRepository. Both come from providers kept in final fields. get() resolves
 * them, dispatcher first and then repository, because Java evaluates arguments left to right, and
 * hands them to newInstance, which calls the constructor directly. No instance is cached, so each
 * get() call returns a new use case.
 */
package com.dorvano.finance.gfcommon.address.domain.usecase;

import com.dorvano.finance.gfcommon.address.domain.repository.GenericAddressInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class GenericAddressInfoFindByCoordinatesUseCase_Factory implements Factory<GenericAddressInfoFindByCoordinatesUseCase> {
  /**
   * The qualifier metadata names IO, so this provider is bound to the IO-qualified dispatcher, not
   * to an unqualified one.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<GenericAddressInfoRepository> repositoryProvider;

  public GenericAddressInfoFindByCoordinatesUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GenericAddressInfoRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenericAddressInfoFindByCoordinatesUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GenericAddressInfoFindByCoordinatesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GenericAddressInfoRepository> repositoryProvider) {
    return new GenericAddressInfoFindByCoordinatesUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case from values that are already resolved, without going through providers;
   * get() delegates here, so constructor changes only need updating in one place.
   */
  public static GenericAddressInfoFindByCoordinatesUseCase newInstance(
      CoroutineDispatcher dispatcher, GenericAddressInfoRepository repository) {
    return new GenericAddressInfoFindByCoordinatesUseCase(dispatcher, repository);
  }
}
