/*
 * Binds ResourceHelperImpl as the ResourceHelper implementation in the app-wide Hilt component.
 */
package com.dorvano.core.providers.resourceimpl

import com.dorvano.core.providers.resourceapi.ResourceHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ResourceHelperModule {
    /**
     * The binding is unscoped, so every injection constructs a new instance that reads the locale
     * afresh.
     */
    @Binds
    fun bindResourceHelper(resourceHelperImpl: ResourceHelperImpl): ResourceHelper
}
