/*
 * Creates GenericAddressInfoGetDistrictsUseCase objects from two providers: an IO-qualified
 * CoroutineDispatcher and the address info repository. get() asks each provider for a value,
 * dispatcher before repository, and forwards both to newInstance. Nothing is stored between calls,
 * so repeated get() calls construct separate use cases that may share whatever the providers hand
 * back.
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
public final class GenericAddressInfoGetDistrictsUseCase_Factory implements Factory<GenericAddressInfoGetDistrictsUseCase> {
  /**
   * Its qualifier metadata lists IO, which ties this provider to that dispatcher binding.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<GenericAddressInfoRepository> repositoryProvider;

  public GenericAddressInfoGetDistrictsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GenericAddressInfoRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenericAddressInfoGetDistrictsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Only wraps the given providers; it resolves nothing until get() is called.
   */
  public static GenericAddressInfoGetDistrictsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GenericAddressInfoRepository> repositoryProvider) {
    return new GenericAddressInfoGetDistrictsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * The single place where the constructor is invoked; its argument order must match the use
   * case's constructor.
   */
  public static GenericAddressInfoGetDistrictsUseCase newInstance(
      CoroutineDispatcher dispatcher, GenericAddressInfoRepository repository) {
    return new GenericAddressInfoGetDistrictsUseCase(dispatcher, repository);
  }
}
