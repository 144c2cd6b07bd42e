/*
 * A callback that passes a possibly null QuickTransactionItem unchanged to the fragment's
 * handleQuickTransactionsListener, which has to handle the null case.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem

internal class ProfileTabFragmentComposeQuickTransaction(
    private val fragment: ProfileTabFragment
) : (QuickTransactionItem?) -> Unit {
    override fun invoke(value: QuickTransactionItem?) {
        fragment.handleQuickTransactionsListener(value)
    }
}
