/*
 * Creates ClearCachedFilterUseCase instances from a repository provider and a dispatcher provider.
 * The graph builds this factory through create, then calls get, which resolves both providers and
 * forwards them to newInstance for construction. The factory holds only the two providers.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.food.repository.GetirFoodCommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClearCachedFilterUseCase_Factory implements Factory<ClearCachedFilterUseCase> {
  public final Provider<GetirFoodCommonRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ClearCachedFilterUseCase_Factory(Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClearCachedFilterUseCase get() {
    // A new use case is built on each call; whatever sharing the repository has comes from its own
    // binding, not from this method.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ClearCachedFilterUseCase_Factory create(
      Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClearCachedFilterUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Gives a direct constructor path when both dependencies are already in hand.
  public static ClearCachedFilterUseCase newInstance(GetirFoodCommonRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ClearCachedFilterUseCase(repository, dispatcher);
  }
}
