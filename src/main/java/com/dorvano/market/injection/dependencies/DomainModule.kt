/*
 * Binds each market repository interface to its implementation and supplies the
 * @CurrentActiveService Int that APIModule passes to MarketApiDataStoreManager. The @Binds methods
 * have no body; Dagger routes every request for an interface to the injected implementation, so
 * each Impl must itself be constructable by Dagger. The one concrete provider lives in the
 * companion object because an abstract module class cannot be instantiated to call instance
 * methods.
 */
package com.dorvano.market.injection.dependencies

import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.AutoCompleteRepository
import com.dorvano.market.repository.AutoCompletionRepositoryImpl
import com.dorvano.market.repository.BasketDiffRepository
import com.dorvano.market.repository.BasketDiffRepositoryImpl
import com.dorvano.market.repository.DiscoverByListRepository
import com.dorvano.market.repository.DiscoverByListRepositoryImpl
import com.dorvano.market.repository.FreshProductWeightOptionsRepository
import com.dorvano.market.repository.FreshProductWeightOptionsRepositoryImpl
import com.dorvano.market.repository.MoveBasketComponentRepository
import com.dorvano.market.repository.MoveBasketComponentRepositoryImpl
import com.dorvano.market.repository.MoveBasketRepository
import com.dorvano.market.repository.MoveBasketRepositoryImpl
import com.dorvano.market.repository.RecipeAddProductsRepository
import com.dorvano.market.repository.RecipeAddProductsRepositoryImpl
import com.dorvano.market.repository.RecipeDetailRepository
import com.dorvano.market.repository.RecipeDetailRepositoryImpl
import com.dorvano.market.repository.RecipesRepository
import com.dorvano.market.repository.RecipesRepositoryImpl
import com.dorvano.market.repository.RecommendationAddProductsRepository
import com.dorvano.market.repository.RecommendationAddProductsRepositoryImpl
import com.dorvano.market.repository.RecommendationRepository
import com.dorvano.market.repository.RecommendationRepositoryImpl
import com.dorvano.market.repository.WalkthroughRepository
import com.dorvano.market.repository.WalkthroughRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * No binding here is scoped, so every request builds a new implementation unless the Impl class
 * carries its own scope annotation.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class DomainModule {

    @Binds
    abstract fun autoCompleteRepository(repository: AutoCompletionRepositoryImpl): AutoCompleteRepository

    @Binds
    abstract fun basketDiffRepository(repository: BasketDiffRepositoryImpl): BasketDiffRepository

    @Binds
    abstract fun discoverByListRepository(repository: DiscoverByListRepositoryImpl): DiscoverByListRepository

    @Binds
    abstract fun freshProductWeightOptionsRepository(repository: FreshProductWeightOptionsRepositoryImpl): FreshProductWeightOptionsRepository

    @Binds
    abstract fun moveBasketComponentRepository(repository: MoveBasketComponentRepositoryImpl): MoveBasketComponentRepository

    @Binds
    abstract fun moveBasketRepository(repository: MoveBasketRepositoryImpl): MoveBasketRepository

    @Binds
    abstract fun recipeAddProductsRepository(repository: RecipeAddProductsRepositoryImpl): RecipeAddProductsRepository

    @Binds
    abstract fun recipeDetailRepository(repository: RecipeDetailRepositoryImpl): RecipeDetailRepository

    @Binds
    abstract fun recipesRepository(repository: RecipesRepositoryImpl): RecipesRepository

    @Binds
    abstract fun recommendationAddProductsRepository(repository: RecommendationAddProductsRepositoryImpl): RecommendationAddProductsRepository

    @Binds
    abstract fun recommendationRepository(repository: RecommendationRepositoryImpl): RecommendationRepository

    @Binds
    abstract fun walkthroughRepository(repository: WalkthroughRepositoryImpl): WalkthroughRepository

    companion object {
        @Provides
        @CurrentActiveService
        fun provideCurrentActiveService(configurationRepository: ConfigurationRepository): Int {
            // This is read on every injection because the provider is unscoped, so a change in
            // ConfigurationRepository reaches objects created afterwards but not those already
            // holding an older value.
            return configurationRepository.getCurrentActiveService()
        }
    }


}
