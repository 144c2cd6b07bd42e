/*
 * Passes the flow, both handlers and the fragment to `_observersBlock` inside `repeatOnLifecycle`,
 * so that call is restarted each time `owner` reaches `state`.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

class AccountDetailObserversBlock(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<GFUIState<*>>,
    private val handler: UIStateHandler,
    private val noActionHandler: UIStateHandler,
    private val fragment: AccountDetailFragment,
) {

    suspend fun invoke() {
        // repeatOnLifecycle cancels the block when the lifecycle falls below state and only
        // returns once the owner is destroyed, so invoke suspends that long.
        owner.repeatOnLifecycle(state) {
            _observersBlock(
                flow,
                handler,
                noActionHandler,
                fragment,
            )
        }
    }
}
