/*
 * Collects a flow into a new TransactionsCollector2 while the view lifecycle is at least the given
 * state; repeatOnLifecycle cancels collection when the lifecycle drops below it and restarts it on
 * re-entry.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

private suspend fun repeatTransactionsOnLifecycle2(
    viewLifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any>,
    errorHandler: UIStateHandler,
    accountDetailFragment: AccountDetailFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(TransactionsCollector2(this, errorHandler, accountDetailFragment))
    }
}
