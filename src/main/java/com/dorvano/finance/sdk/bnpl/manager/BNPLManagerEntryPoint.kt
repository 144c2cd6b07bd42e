/*
 * Lets code outside Hilt injection obtain the singleton-component BNPLManager binding.
 */
package com.dorvano.finance.sdk.bnpl.manager

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface BNPLManagerEntryPoint {
    fun getBnplManager(): BNPLManager
}
