/*
 * Includes RecommendationModule and installs it into Hilt's SingletonComponent, putting its
 * bindings in the application-level graph.
 */
package com.dorvano.food.recommendation.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
      RecommendationModule.class
    }
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = RecommendationModule.class
)
public final class HiltWrapper_RecommendationModule {
}
