/*
 * Suspend lifecycle hooks whose defaults return Unit, so implementers override only those they
 * need.
 */
package com.dorvano.finance.gfcore.commons

interface SessionDependant {

    suspend fun onSessionStart() = Unit

    suspend fun onSessionStop() = Unit

    suspend fun onSessionRefresh() = Unit

    suspend fun onSessionReset() = Unit
}
