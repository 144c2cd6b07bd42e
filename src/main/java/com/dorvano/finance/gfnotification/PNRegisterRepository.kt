/*
 * Declares a single suspending register call with no arguments and no result.
 */
package com.dorvano.finance.gfnotification

interface PNRegisterRepository {
    suspend fun register()
}
