/*
 * Hosts the contact-us menu. The fragment gets its view model, draws the screen from the view
 * model's state and passes a tapped item's deeplink to performDeepLink.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusmenu

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.state.collectAsStateSuccess
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUsMenuFragment : Hilt_ContactUsMenuFragment() {

    private val viewModel: ContactUsMenuViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val data by viewModel.uiState.collectAsStateSuccess(this)
        ContactUsMenuScreen(data, ::onItemClicked)
    }

    private fun onItemClicked(item: QuickTransactionItem?) {
        // A null item, or an item with no deeplink, is ignored, so tapping such an entry does
        // nothing.
        item?.deeplink?.let { performDeepLink(it) }
    }
}
