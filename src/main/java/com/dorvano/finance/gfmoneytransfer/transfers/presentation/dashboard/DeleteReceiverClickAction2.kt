/*
 * Adapts a tap on a registered-receiver item into the fragment's onDeleteNavigationClicked, so it
 * can be passed wherever a one-argument item callback is expected.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData

internal class DeleteReceiverClickAction2(
    private val fragment: TransferDashboardFragment
) : (GFRegisteredReceiverContentItemData) -> Unit {
    override fun invoke(item: GFRegisteredReceiverContentItemData) {
        invokeDeleteNavigationClicked(receiverItem = item)
    }

    /**
     * Both invoke and this named method reach the same fragment call.
     */
    fun invokeDeleteNavigationClicked(receiverItem: GFRegisteredReceiverContentItemData) = with(fragment) {
        onDeleteNavigationClicked(receiverItem)
    }
}
