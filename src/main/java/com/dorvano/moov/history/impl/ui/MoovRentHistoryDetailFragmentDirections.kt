/*
 * Builds the route from the history detail screen to the invoice list screen. The companion
 * factory wraps three optional values in a NavDirections action whose actionId selects the route.
 * Each read of arguments builds a fresh Bundle from those values.
 */
package com.dorvano.moov.history.impl.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.moov.history.impl.R
import com.dorvano.moov.history.impl.domain.model.MoovHistoryDocumentItem

class MoovRentHistoryDetailFragmentDirections private constructor() {
    /**
     * As this is a data class, equality compares documentList by reference, so two actions holding
     * separate arrays with the same items are not equal.
     */
    data class ActionMoovHistoryDetailFragmentToMoovHistoryInvoiceListFragment(
        val documentList: Array<MoovHistoryDocumentItem>? = null,
        val toolbarTitle: String? = null,
        val isAgreementDocuments: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_moovHistoryDetailFragment_to_moovHistoryInvoiceListFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Null documentList and toolbarTitle are still written as keys with null values,
                // and isAgreementDocuments is false unless the caller passes true.
                result.putParcelableArray("documentList", this.documentList)
                result.putString("toolbarTitle", this.toolbarTitle)
                result.putBoolean("isAgreementDocuments", this.isAgreementDocuments)
                return result
            }
    }

    companion object {
        fun actionMoovHistoryDetailFragmentToMoovHistoryInvoiceListFragment(
            documentList: Array<MoovHistoryDocumentItem>? = null,
            toolbarTitle: String? = null,
            isAgreementDocuments: Boolean = false
        ): NavDirections =
                ActionMoovHistoryDetailFragmentToMoovHistoryInvoiceListFragment(documentList,
                toolbarTitle, isAgreementDocuments)
    }
}
