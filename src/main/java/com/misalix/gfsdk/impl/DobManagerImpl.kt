/*
 * Handles DOB activation by passing the activation token, tagged with ActivationRequester.DOB, to
 * a PinResultSource and returning that source's result flow unchanged.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.manager.FibaDobManager
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

internal class DobManagerImpl(private val sealActivationRepository: PinResultSource) : FibaDobManager {

    init {
        Timber.d("FibaDobManager created $this")
    }

    override fun activate(activationToken: String): Flow<FibaResult<Unit>> {
        return sealActivationRepository.observeResults(activationToken, ActivationRequester.DOB)
    }

}
