/*
 * Hilt module installed in the view model component that binds interface types to implementations.
 * Because each binding is view model scoped, every product detail view model gets one instance of
 * each, kept for its own lifetime.
 */
package com.dorvano.market.feature.productdetail

import com.dorvano.market.feature.productdetail.abtest.ProductDetailABTestProvider
import com.dorvano.market.feature.productdetail.abtest.ProductDetailABTestProviderImpl
import com.dorvano.market.feature.productdetail.abtest.basketviewfavoriteicon.BasketViewFavoriteIconG10Scenario
import com.dorvano.market.feature.productdetail.abtest.basketviewfavoriteicon.BasketViewFavoriteIconGMoreScenario
import com.dorvano.market.feature.productdetail.abtest.basketviewfavoriteicon.BasketViewFavoriteIconVariant

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
abstract class ProductDetailViewModelModule {
    /**
     * Two scenarios are bound to the same interface type, so only these names tell the bindings
     * apart. An injection site must ask for the matching name.
     */
    @Binds
    @Named("HOME_DESIGN_AB_TEST_SCENARIO_G10")
    @ViewModelScoped
    abstract fun bindG10Variant(
        g10Variant: BasketViewFavoriteIconG10Scenario
    ): BasketViewFavoriteIconVariant

    /**
     * Bound under the second name. It shares the interface type with the binding above.
     */
    @Binds
    @Named("HOME_DESIGN_AB_TEST_SCENARIO_GM")
    @ViewModelScoped
    abstract fun bindGMoreVariant(
        gMoreVariant: BasketViewFavoriteIconGMoreScenario
    ): BasketViewFavoriteIconVariant

    /**
     * Has no name, so a plain request for the provider interface gets this implementation.
     */
    @Binds
    @ViewModelScoped
    abstract fun bindABTestProvider(
        provider: ProductDetailABTestProviderImpl
    ): ProductDetailABTestProvider

}
