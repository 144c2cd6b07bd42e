/*
 * Makes RecommendationBaseUrlEnabledScenario the object handed out wherever
 * RecommendationBaseUrlEnabledVariant is requested, application-wide.
 */
package com.dorvano.market.injection.dependencies

import com.dorvano.market.feature.common.recommendation.RecommendationBaseUrlEnabledScenario
import com.dorvano.market.feature.common.recommendation.RecommendationBaseUrlEnabledVariant
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MarketABTestModule {
    /**
     * The scenario must be a subtype of the variant and injectable on its own; any scope it
     * declares carries through this binding.
     */
    @Binds
    abstract fun recommendationBaseUrlEnabledVariant(
        scenario: RecommendationBaseUrlEnabledScenario,
    ): RecommendationBaseUrlEnabledVariant
}
