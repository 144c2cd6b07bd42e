/*
 * Exposes fixed string values and two activity classes through the MoovInvoiceCommunicator
 * contract, and builds a selection bottom sheet wired to callbacks from the caller. It holds no
 * state and has no dependencies, so Hilt can construct it directly.
 */
package com.dorvano.moov.invoice.impl.di

import com.dorvano.moov.invoice.impl.presentation.InvoiceListActivity
import com.dorvano.moov.invoice.impl.presentation.UpsertInvoiceActivity
import com.dorvano.moov.invoice.impl.presentation.view.SelectionBottomSheetFragment
import com.dorvano.moov.invoice.shared.MoovInvoiceCommunicator
import javax.inject.Inject

class MoovInvoiceCommunicatorImpl @Inject constructor() : MoovInvoiceCommunicator {

    override val title: String
        get() = "SelectionBottomSheetFragment"

    override val subtitle: String
        get() = "INVOICE_ADDRESSES_KEY"

    override val tag: String
        get() = "KEY_INVOICE_UPSERT_MESSAGE"

    override val personalActivityClass: Class<*>
        get() = UpsertInvoiceActivity::class.java

    override val corporateActivityClass: Class<*>
        get() = InvoiceListActivity::class.java

    /**
     * Returns the fragment typed as Any, so callers must cast it. The two callbacks are passed to
     * newInstance unchanged and in the same order.
     */
    override fun createTypeSelector(
        onPersonalClick: () -> Unit,
        onCorporateClick: () -> Unit
    ): Any {
        return SelectionBottomSheetFragment.newInstance(onPersonalClick, onCorporateClick)
    }

    override val route: String
        get() = "KEY_IS_NAVIGATION_FROM_OUTSIDE"
}
