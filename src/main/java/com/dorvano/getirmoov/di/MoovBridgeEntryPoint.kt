/*
 * Lets code outside Hilt injection fetch the singleton MoovAppTempBridge; resolveAppTempBridge
 * uses this entry point.
 */
package com.dorvano.getirmoov.di

import com.dorvano.getirmoov.common.MoovAppTempBridge

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MoovBridgeEntryPoint {
    fun getAppTempBridge(): MoovAppTempBridge
}
