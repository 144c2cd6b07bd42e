/*
 * Supplies GetRecipeDetailUseCase instances built from a RecipeDetailRepository and a
 * CoroutineDispatcher. The providers given to the constructor or to create stay unchanged until
 * get asks each for a value. get then sends the pair through newInstance to the use case
 * constructor.
 */
package com.dorvano.market.domain.usecase.recipe;

import com.dorvano.market.repository.RecipeDetailRepository;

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
public final class GetRecipeDetailUseCase_Factory implements Factory<GetRecipeDetailUseCase> {
  // public final, so the reference cannot be reassigned after construction. The provider object it
  // points to is the one passed in.
  public final Provider<RecipeDetailRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRecipeDetailUseCase_Factory(Provider<RecipeDetailRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRecipeDetailUseCase get() {
    // Nothing is cached, so two get calls build two use cases.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRecipeDetailUseCase_Factory create(
      Provider<RecipeDetailRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRecipeDetailUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Lets other code build the use case without Provider wrappers.
  public static GetRecipeDetailUseCase newInstance(RecipeDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetRecipeDetailUseCase(repository, dispatcher);
  }
}
