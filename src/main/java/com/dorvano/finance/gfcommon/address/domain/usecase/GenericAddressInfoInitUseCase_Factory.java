/*
 * Builds a GenericAddressInfoInitUseCase from an IO-qualified CoroutineDispatcher and a
 * GenericAddressInfoRepository, both held as providers. get() resolves the dispatcher and then the
 * repository and hands them to newInstance, which calls the use case's constructor. The factory
 * caches nothing, so each request gives a new use case object.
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
public final class GenericAddressInfoInitUseCase_Factory implements Factory<GenericAddressInfoInitUseCase> {
  /**
   * Bound to the IO qualifier named in this class's qualifier metadata.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<GenericAddressInfoRepository> repositoryProvider;

  public GenericAddressInfoInitUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GenericAddressInfoRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenericAddressInfoInitUseCase get() {
    // Dispatcher is resolved before repository; a failure in the dispatcher provider means the
    // repository is never requested.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GenericAddressInfoInitUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GenericAddressInfoRepository> repositoryProvider) {
    return new GenericAddressInfoInitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Lets callers construct the use case from ready values, with no provider lookup.
   */
  public static GenericAddressInfoInitUseCase newInstance(CoroutineDispatcher dispatcher,
      GenericAddressInfoRepository repository) {
    return new GenericAddressInfoInitUseCase(dispatcher, repository);
  }
}
