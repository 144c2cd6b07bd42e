package com.dorvano.moov.clean.impl.wiring

import com.dorvano.moov.clean.impl.di.MoovCleanCommunicatorImpl
import com.dorvano.moov.clean.shared.MoovCleanCommunicator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Hilt module — Activity-scoped bindings.
 *
 * Binds MoovCleanCommunicatorImpl as the concrete MoovCleanCommunicator implementation.
 */
@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {

    @Binds
    fun bindCommunicator(impl: MoovCleanCommunicatorImpl): MoovCleanCommunicator
}
