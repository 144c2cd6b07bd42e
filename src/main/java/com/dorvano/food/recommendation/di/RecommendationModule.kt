/*
 * Binds RecommendationApiImpl as the single app-wide RecommendationApi, so injecting the interface
 * anywhere yields that implementation.
 */
package com.dorvano.food.recommendation.di

import com.dorvano.food.recommendation.RecommendationApi
import com.dorvano.food.recommendation.RecommendationApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RecommendationModule {

    @Singleton
    @Binds
    abstract fun bindRecommendationApi(
        recommendationApiImpl: RecommendationApiImpl
    ): RecommendationApi
}
