/*
 * Forwards each search string from a flow to the account detail view model, first sending an
 * analytics event for the non-blank ones.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfbase.extensions.send
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun collectTransactionSearches(flow: Flow<String>, accountDetailFragment: AccountDetailFragment) {
    flow.collect(
        object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // Whitespace-only text such as "  " is not tracked, but it still reaches
                // setSearchQuery, so clearing the search updates the query without logging an
                // event.
                if (!value.isBlank()) {
                    AccountAnalyticsTrackEvents.trackTransactionsSearched(value).send()
                }
                accountDetailFragment.viewModel.setSearchQuery(value)
            }
        }
    )
}
