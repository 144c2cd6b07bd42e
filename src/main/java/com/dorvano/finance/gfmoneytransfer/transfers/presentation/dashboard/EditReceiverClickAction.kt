/*
 * Adapts a tap on a registered-receiver item into the fragment's onEditNavigationClicked, so it
 * can be passed wherever a one-argument item callback is expected.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData

internal class EditReceiverClickAction(
    private val fragment: TransferDashboardFragment
) : (GFRegisteredReceiverContentItemData) -> Unit {
    override fun invoke(item: GFRegisteredReceiverContentItemData) {
        invokeEditNavigationClicked(receiverItem = item)
    }

    /**
     * Both invoke and this named method reach the same fragment call.
     */
    fun invokeEditNavigationClicked(receiverItem: GFRegisteredReceiverContentItemData) = with(fragment) {
        onEditNavigationClicked(receiverItem)
    }
}
