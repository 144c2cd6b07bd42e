/*
 * Exposes FavouriteApImpl as the FavouriteApi implementation in Hilt's app-wide singleton
 * component.
 */
package com.dorvano.food.favourite.di

import com.dorvano.food.favourite.FavouriteApImpl
import com.dorvano.food.favourite.FavouriteApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class FavouriteModule {

    @Singleton
    @Binds
    abstract fun bindFavouriteApi(
            favouriteApiImpl: FavouriteApImpl
    ): FavouriteApi

}
