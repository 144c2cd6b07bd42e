/*
 * Registers Hilt bindings in the singleton component that expose concrete variant and scenario
 * classes through the CategoryProductsFilterVariant and CategoryMiniBannerVariant interfaces. Each
 * interface has two implementations, so each binding carries its own @Named qualifier, and an
 * injection site must use the exact matching name to pick one. Without a qualifier, Dagger would
 * report duplicate bindings for the same type.
 */
package com.dorvano.market.feature.category

import com.dorvano.market.feature.category.abtest.CategoryAbTestProvider
import com.dorvano.market.feature.category.abtest.CategoryAbTestProviderImpl
import com.dorvano.market.feature.category.abtest.CategoryMiniBannerG10Scenario
import com.dorvano.market.feature.category.abtest.CategoryMiniBannerGMScenario
import com.dorvano.market.feature.category.abtest.CategoryMiniBannerVariant
import com.dorvano.market.feature.category.abtest.CategoryProductsFilterG10Variant
import com.dorvano.market.feature.category.abtest.CategoryProductsFilterGMVariant
import com.dorvano.market.feature.category.abtest.CategoryProductsFilterVariant

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
abstract class CategoryModule {

    @Binds
    @Named("CATEGORY_PRODUCTS_FILTER_VARIANT_G10")
    abstract fun bindProductsFilterG10Variant(variant: CategoryProductsFilterG10Variant): CategoryProductsFilterVariant

    @Binds
    @Named("CATEGORY_PRODUCTS_FILTER_VARIANT_GM")
    abstract fun bindProductsFilterGMVariant(variant: CategoryProductsFilterGMVariant): CategoryProductsFilterVariant

    @Binds
    @Named("CATEGORY_MINI_BANNERS_VARIANT_G10")
    abstract fun bindMiniBannerG10Variant(variant: CategoryMiniBannerG10Scenario): CategoryMiniBannerVariant

    @Binds
    @Named("CATEGORY_MINI_BANNERS_VARIANT_GM")
    abstract fun bindMiniBannerGMVariant(variant: CategoryMiniBannerGMScenario): CategoryMiniBannerVariant

    /**
     * Unqualified, so any injection of CategoryAbTestProvider receives CategoryAbTestProviderImpl.
     */
    @Binds
    abstract fun bindAbTestProvider(provider: CategoryAbTestProviderImpl): CategoryAbTestProvider
}
