/*
 * Offers a Flow of logout results plus a suspending logout call that returns nothing.
 */
package com.dorvano.finance.gflogin.domain.repository.auth

import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface OutRepository {

    fun observeLogout(): Flow<GFData<Unit>>

    suspend fun logout()
}
