package com.dorvano.food.loyalty.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * A Dagger Hilt Module which wraps the given Dagger Module.
 */
@dagger.Module(
    includes = LoyaltyModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LoyaltyModule.class
)
public final class HiltWrapper_LoyaltyModule {
}
