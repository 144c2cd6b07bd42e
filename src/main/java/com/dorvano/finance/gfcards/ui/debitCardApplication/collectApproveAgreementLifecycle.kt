/*
 * Collects the approve-agreement flow only while the owner is at least in the given lifecycle
 * state.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

internal suspend fun collectApproveAgreementLifecycle(owner: LifecycleOwner, lifecycleState: Lifecycle.State, flow: Flow<Any?>, messageHandler: UIStateHandler, loadingHandler: UIStateHandler, fragment: CardAgreementFragment, errorHandler: UIStateHandler
) {
    // repeatOnLifecycle cancels the collection when the owner drops below lifecycleState and
    // restarts it on return. It suspends until the owner is destroyed.
    owner.repeatOnLifecycle(lifecycleState) {
        collectApproveAgreementState(
            flow, messageHandler, loadingHandler, fragment, errorHandler
        )
    }
}
