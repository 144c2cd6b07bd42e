package com.misalix.gfsdk.api.manager

import com.misalix.gfsdk.api.common.FibaResult
import kotlinx.coroutines.flow.Flow

/**
 * Interface defining methods related to PIN change operations.
 */
interface FibaPinChangeManager {
    /**
     * Initiates a PIN change request.
     */
    fun requestPinChange(): Flow<FibaResult<Unit>>

    /**
     * Confirms the requested PIN change.
     */
    fun confirmPinChange(): Flow<FibaResult<Unit>>

    /**
     * Changes the PIN.
     *
     * @param pinUpdateToken Optional token for the PIN update.
     * @param restrictionList Optional list of restrictions as pairs.
     */
    fun changePin(pinUpdateToken: String?, restrictionList: List<Pair<String, String>>?): Flow<FibaResult<Unit>>
}
