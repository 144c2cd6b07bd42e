/*
 * Collects the flow each time the owner reaches the given lifecycle state, passing every run to
 * collectAccountTransactions with the fragment.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private class AccountTransactionsLaunch(
    private val owner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val fragment: AccountDetailFragment,
) {

    /**
     * Suspends until the owner is destroyed, cancelling collection below the state and restarting
     * it on return.
     */
    suspend fun launch() =
        owner.repeatOnLifecycle(lifecycleState) {
            flow.collectAccountTransactions(fragment)
        }
}
