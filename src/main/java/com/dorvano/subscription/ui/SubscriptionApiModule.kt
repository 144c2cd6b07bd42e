/*
 * Hilt module that binds the subscription API interface to its injected implementation as a single
 * instance for the whole application component.
 */
package com.dorvano.subscription.ui

import com.dorvano.subscription.api.feature.SubscriptionApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SubscriptionApiModule {

    @Binds
    @Singleton
    abstract fun bindSubscriptionApi(subscriptionApiImpl : SubscriptionApiImpl) : SubscriptionApi

}
