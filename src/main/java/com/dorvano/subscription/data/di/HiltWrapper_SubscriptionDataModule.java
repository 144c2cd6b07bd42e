/*
 * Installs SubscriptionDataModule into Hilt's SingletonComponent by including it, so its bindings
 * are available to the application-wide component.
 */
package com.dorvano.subscription.data.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SubscriptionDataModule.class
)
@InstallIn(SingletonComponent.class)
@Module(
    includes = {
        SubscriptionDataModule.class
    }
)
public final class HiltWrapper_SubscriptionDataModule {
}
