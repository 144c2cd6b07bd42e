/*
 * Hilt module that gives code depending on the history module's two helper interfaces this app's
 * implementations, across the singleton component.
 */
package com.dorvano.getirmoov.feature.history

import com.dorvano.moov.history.shared.MoovHistoryEventHelper
import com.dorvano.moov.history.shared.MoovHistoryMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoovHistoryHelperModule {

    /**
     * Neither the binding nor the implementation carries a scope annotation, so each injection may
     * get a new instance.
     */
    @Binds
    fun bindMainHelper(
        impl: MoovHistoryMainHelperImpl
    ): MoovHistoryMainHelper

    @Binds
    fun bindEventHelper(
        impl: MoovHistoryEventHelperImpl
    ): MoovHistoryEventHelper
}
