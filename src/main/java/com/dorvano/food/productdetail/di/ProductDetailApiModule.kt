/*
 * Registers a Hilt binding in the app-wide singleton component, so every injection of
 * ProductDetailApi receives ProductDetailApiImpl.
 */
package com.dorvano.food.productdetail.di

import com.dorvano.food.productdetail.ProductDetailApi
import com.dorvano.food.productdetail.ProductDetailApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ProductDetailApiModule {
    @Binds
    @Singleton
    abstract fun bindProductDetailApi(productDetailApiImpl: ProductDetailApiImpl): ProductDetailApi
}
