/*
 * subscribe returns a Flow of String values for the given headers, while disconnect and
 * isConnected both suspend.
 */
package com.dorvano.finance.gfnetwork.socket

import kotlinx.coroutines.flow.Flow

interface GFStompSession {
    suspend fun subscribe(headers: GFStompSubscribeHeaders): Flow<String>
    suspend fun disconnect()
    suspend fun isConnected(): Boolean
}
