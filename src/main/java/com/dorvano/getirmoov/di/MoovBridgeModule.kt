/*
 * Binds the app temp bridge and event helper interfaces in the singleton component.
 * MoovBridgeEntryPoint and MoovNetworkModule both depend on the bridge binding, so both fail
 * without it.
 */
package com.dorvano.getirmoov.di

import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.util.MoovAppTempBridgeImpl
import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.getirmoov.util.helper.MoovEventHelperImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MoovBridgeModule {

    @Binds
    fun bindAppTempBridge(moovAppTempBridge: MoovAppTempBridgeImpl): MoovAppTempBridge

    @Binds
    fun bindEventHelper(impl: MoovEventHelperImpl): MoovEventHelper
}
