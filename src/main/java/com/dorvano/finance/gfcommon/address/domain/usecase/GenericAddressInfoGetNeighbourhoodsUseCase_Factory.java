/*
 * Produces GenericAddressInfoGetNeighbourhoodsUseCase instances from an IO-qualified
 * CoroutineDispatcher and a GenericAddressInfoRepository. The two providers are fixed at
 * construction. Each get() call pulls a fresh value from each of them, in
 * dispatcher-then-repository order, and passes both to newInstance, so every call yields a new use
 * case. create and the public constructor do the same thing, and neither resolves a dependency
 * early.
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
public final class GenericAddressInfoGetNeighbourhoodsUseCase_Factory implements Factory<GenericAddressInfoGetNeighbourhoodsUseCase> {
  /**
   * The IO name in the qualifier metadata applies to this dispatcher provider.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<GenericAddressInfoRepository> repositoryProvider;

  public GenericAddressInfoGetNeighbourhoodsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GenericAddressInfoRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Calls the providers on every call; whether the same dispatcher or repository comes back
   * depends only on those providers.
   */
  @Override
  public GenericAddressInfoGetNeighbourhoodsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GenericAddressInfoGetNeighbourhoodsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GenericAddressInfoRepository> repositoryProvider) {
    return new GenericAddressInfoGetNeighbourhoodsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case directly from resolved values, bypassing providers.
   */
  public static GenericAddressInfoGetNeighbourhoodsUseCase newInstance(
      CoroutineDispatcher dispatcher, GenericAddressInfoRepository repository) {
    return new GenericAddressInfoGetNeighbourhoodsUseCase(dispatcher, repository);
  }
}
