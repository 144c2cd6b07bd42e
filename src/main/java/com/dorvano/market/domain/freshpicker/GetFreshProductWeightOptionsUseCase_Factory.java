/*
 * Dagger factory that builds GetFreshProductWeightOptionsUseCase from a repository and a coroutine
 * dispatcher, each reached through a Provider. get asks both providers for values on every call
 * and passes them to newInstance, so whether those objects are shared depends on the providers,
 * not on this factory. create builds a new factory each time and keeps no shared instance.
 */
package com.dorvano.market.domain.freshpicker;

import com.dorvano.market.repository.FreshProductWeightOptionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetFreshProductWeightOptionsUseCase_Factory implements Factory<GetFreshProductWeightOptionsUseCase> {
  public final Provider<FreshProductWeightOptionsRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetFreshProductWeightOptionsUseCase_Factory(
      Provider<FreshProductWeightOptionsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetFreshProductWeightOptionsUseCase get() {
    // The repository is fetched before the dispatcher, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetFreshProductWeightOptionsUseCase_Factory create(
      Provider<FreshProductWeightOptionsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetFreshProductWeightOptionsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetFreshProductWeightOptionsUseCase newInstance(
      FreshProductWeightOptionsRepository repository, CoroutineDispatcher dispatcher) {
    return new GetFreshProductWeightOptionsUseCase(repository, dispatcher);
  }
}
