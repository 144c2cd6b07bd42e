/*
 * Implements FibaPinChangeManager on top of a container repository. Requesting a change deletes
 * the container. Changing the PIN stores restrictions on the pin controller and then creates a new
 * container. Confirmation is observed through the pin manager's result state.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.manager.FibaPinChangeManager
import com.misalix.gfsdk.api.model.Restriction
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class PinChangeManagerImpl(
    private val sealPinChangeRepository: SealContainerOperations,
    private val fibaPinManager: PinController,
) : FibaPinChangeManager {

    init {
        Timber.d("FibaPinChangeManager created $this")
    }

    override fun requestPinChange(): Flow<FibaResult<Unit>> = sealPinChangeRepository.deleteContainer()

    override fun confirmPinChange(): Flow<FibaResult<Unit>> = PinManagerProvider.getPinManager().resultState

    override fun changePin(
        newPin: String?,
        restrictions: List<Pair<String, String>>?,
    ): Flow<FibaResult<Unit>> {
        // Null restrictions become an empty list, so each call replaces the restrictions left by
        // the previous call instead of keeping them.
        val finalRestrictions = restrictions?.map {
            Restriction(it.first, it.second)
        } ?: emptyList()
        // Restrictions are assigned before createContainer is called.
        fibaPinManager.restrictions = finalRestrictions
        return sealPinChangeRepository.createContainer(newPin)
    }
}
