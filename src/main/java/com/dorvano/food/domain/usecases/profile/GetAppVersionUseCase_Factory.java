/*
 * Hands out GetAppVersionUseCase instances, each built from a GetirFoodProfileTabRepository and a
 * CoroutineDispatcher. Both come from providers stored when the factory is created. get() resolves
 * them at call time and delegates to newInstance(), which runs the use case constructor. No result
 * is cached between calls.
 */
package com.dorvano.food.domain.usecases.profile;

import com.dorvano.food.repository.GetirFoodProfileTabRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unlike the payment and product detail factories, this dispatcher is qualified by
 * GetirMainDispatcher rather than GetirIoDispatcher, so a different CoroutineDispatcher binding is
 * injected.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class GetAppVersionUseCase_Factory implements Factory<GetAppVersionUseCase> {
  public final Provider<GetirFoodProfileTabRepository> profileTabRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetAppVersionUseCase_Factory(
      Provider<GetirFoodProfileTabRepository> profileTabRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.profileTabRepositoryProvider = profileTabRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetAppVersionUseCase get() {
    // The repository resolves first and the dispatcher second, since Java evaluates arguments left
    // to right.
    return newInstance(profileTabRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetAppVersionUseCase_Factory create(
      Provider<GetirFoodProfileTabRepository> profileTabRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetAppVersionUseCase_Factory(profileTabRepositoryProvider, coroutineDispatcherProvider);
  }

  public static GetAppVersionUseCase newInstance(GetirFoodProfileTabRepository profileTabRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetAppVersionUseCase(profileTabRepository, coroutineDispatcher);
  }
}
