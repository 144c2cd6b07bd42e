/*
 * Hilt module in the activity component that binds MoovWebViewCommunicatorImpl as
 * MoovWebViewCommunicator. Activities that inject the interface receive the constructor-injected
 * implementation.
 */
package com.dorvano.moov.webview

import com.dorvano.moov.webview.impl.di.MoovWebViewCommunicatorImpl
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {

    @Binds
    fun bindMoovWebViewCommunicator(
        moovRateCommunicator: MoovWebViewCommunicatorImpl
    ): MoovWebViewCommunicator
}
