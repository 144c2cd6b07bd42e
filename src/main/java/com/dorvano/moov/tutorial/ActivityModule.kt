/*
 * Binds MoovTutorialCommunicatorImpl as the MoovTutorialCommunicator in Hilt's activity component,
 * so each activity's graph can inject it.
 */
package com.dorvano.moov.tutorial

import com.dorvano.moov.tutorial.impl.di.MoovTutorialCommunicatorImpl
import com.dorvano.moov.tutorial.shared.MoovTutorialCommunicator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {
    /**
     * Classes in the singleton component cannot reach this binding, because it lives in the
     * activity component below them.
     */
    @Binds
    fun bindTutorialCommunicator(
        impl: MoovTutorialCommunicatorImpl
    ): MoovTutorialCommunicator
}
