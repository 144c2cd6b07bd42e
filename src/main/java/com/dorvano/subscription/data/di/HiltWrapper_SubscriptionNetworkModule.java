/*
 * Includes SubscriptionNetworkModule in a module installed into Hilt's SingletonComponent, making
 * its providers, such as the host selection interceptor, available application-wide.
 */
package com.dorvano.subscription.data.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SubscriptionNetworkModule.class
)
@InstallIn(SingletonComponent.class)
@Module(
    includes = {
        SubscriptionNetworkModule.class
    }
)
public final class HiltWrapper_SubscriptionNetworkModule {
}
