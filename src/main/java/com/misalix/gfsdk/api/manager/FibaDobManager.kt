package com.misalix.gfsdk.api.manager

import com.misalix.gfsdk.api.common.FibaResult
import kotlinx.coroutines.flow.Flow

/**
 * A Unit payload means success carries no data beyond completion.
 */
interface FibaDobManager {
    /**
     * Activates the SDK using the provided activation token.
     */
    fun activate(activationToken: String): Flow<FibaResult<Unit>>
}
