/*
 * Builds GetRecipesUseCase objects for dependency injection from a RecipesRepository provider and
 * a CoroutineDispatcher provider. get resolves both and delegates to newInstance, while create is
 * a static wrapper around the constructor.
 */
package com.dorvano.market.domain.usecase.recipe;

import com.dorvano.market.repository.RecipesRepository;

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
    "rawtypes"
})
public final class GetRecipesUseCase_Factory implements Factory<GetRecipesUseCase> {
  // No null check is made here, so a null provider surfaces as a NullPointerException the first
  // time get runs.
  public final Provider<RecipesRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRecipesUseCase_Factory(Provider<RecipesRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRecipesUseCase get() {
    // Each call yields a new GetRecipesUseCase, resolving the repository first and the dispatcher
    // second.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  // Returns a fresh factory holding the given providers on every call.
  public static GetRecipesUseCase_Factory create(
      Provider<RecipesRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRecipesUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetRecipesUseCase newInstance(RecipesRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetRecipesUseCase(repository, dispatcher);
  }
}
