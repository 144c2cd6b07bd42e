/*
 * Creates RecipeDetailViewModel instances for Dagger from four stored providers. get() takes one
 * value from each provider, in constructor order, and hands them to newInstance, which simply
 * calls the constructor. Because nothing is cached, each get() produces a separate view model.
 */
package com.dorvano.market.feature.recipe.detail;

import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.usecase.recipe.GetRecipeDetailUseCase;
import com.dorvano.market.domain.usecase.recipe.RecipeAddProductsUseCase;
import com.dorvano.market.feature.common.util.AddProductsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeDetailViewModel_Factory implements Factory<RecipeDetailViewModel> {
    /**
     * Providers are kept unresolved so each get() asks for its dependencies at that moment.
     */
    public final Provider<GetRecipeDetailUseCase> getRecipeDetailUseCaseProvider;

    public final Provider<RecipeAddProductsUseCase> recipeAddProductsUseCaseProvider;

    public final Provider<AddProductsUtil> addProductsUtilProvider;

    public final Provider<MarketDependencyProvider> marketDependencyProvider;

    /**
     * Keeps the providers exactly as passed; none is checked for null until get() uses it.
     */
    public RecipeDetailViewModel_Factory(Provider<GetRecipeDetailUseCase> getRecipeDetailUseCaseProvider,
            Provider<RecipeAddProductsUseCase> recipeAddProductsUseCaseProvider,
            Provider<AddProductsUtil> addProductsUtilProvider,
            Provider<MarketDependencyProvider> marketDependencyProvider) {
        this.getRecipeDetailUseCaseProvider = getRecipeDetailUseCaseProvider;
        this.recipeAddProductsUseCaseProvider = recipeAddProductsUseCaseProvider;
        this.addProductsUtilProvider = addProductsUtilProvider;
        this.marketDependencyProvider = marketDependencyProvider;
    }

    @Override
    public RecipeDetailViewModel get() {
        // The four get() calls follow the constructor order. Scoped bindings return shared
        // instances, and unscoped ones return new objects for this view model only.
        return newInstance(getRecipeDetailUseCaseProvider.get(), recipeAddProductsUseCaseProvider.get(), addProductsUtilProvider.get(), marketDependencyProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same four providers in the same order.
     */
    public static RecipeDetailViewModel_Factory create(
            Provider<GetRecipeDetailUseCase> getRecipeDetailUseCaseProvider,
            Provider<RecipeAddProductsUseCase> recipeAddProductsUseCaseProvider,
            Provider<AddProductsUtil> addProductsUtilProvider,
            Provider<MarketDependencyProvider> marketDependencyProvider) {
        return new RecipeDetailViewModel_Factory(getRecipeDetailUseCaseProvider, recipeAddProductsUseCaseProvider, addProductsUtilProvider, marketDependencyProvider);
    }

    /**
     * Accepts concrete values rather than providers, so it can build the view model when the four
     * dependencies are already at hand.
     */
    public static RecipeDetailViewModel newInstance(
            GetRecipeDetailUseCase getRecipeDetailUseCase,
            RecipeAddProductsUseCase recipeAddProductsUseCase, AddProductsUtil addProductsUtil,
            MarketDependencyProvider marketDependencyProvider) {
        return new RecipeDetailViewModel(getRecipeDetailUseCase, recipeAddProductsUseCase, addProductsUtil, marketDependencyProvider);
    }
}
