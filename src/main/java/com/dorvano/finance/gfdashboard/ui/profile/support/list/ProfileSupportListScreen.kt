/*
 * Shows the support list screen: a fixed toolbar with a back button above a scrolling column that
 * holds an FAQ section and a contact-us section. The screen collects the view model's uiState, and
 * both sections are drawn only while that state is GFUIState.Success. FAQ entries become
 * quick-transaction rows that each carry a support-detail deeplink with the entry's id. Taps on
 * either section go straight to the callbacks the caller supplies, so navigation is handled by the
 * caller.
 */
package com.dorvano.finance.gfdashboard.ui.profile.support.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.boxesview.BoxesItemViewData
import com.dorvano.finance.gfcomponents.components.contactusboxes.ContactUsBoxesView
import com.dorvano.finance.gfcomponents.components.gfsection.GFSectionWithWrapper
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.QuickTransactionsViewData
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.quickTransactionsView
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.model.profile.FaqTabsItemsViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileSupportListViewData

@Deprecated("Remove")
@Composable
fun ProfileSupportListScreen(
    modifier: Modifier = Modifier,
    viewModel: ProfileSupportListViewModel,
    contactUsCallback: (contactUs: BoxesItemViewData) -> Unit,
    faqCallback: (faq: QuickTransactionItem) -> Unit,
) {
    // collectAsState recomposes the screen on each new emission, so sections appear once loading
    // reaches Success.
    val state = viewModel.uiState.collectAsState()
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        GFDefaultToolbar(
            title = localise("GF_SUPPORT_HEADER"),
            showBackButton = true,
        )

        // Only this inner column scrolls; the toolbar sits outside it and stays in place.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            (state.value as? GFUIState.Success)?.data?.run {
                // Each section casts the state on its own, so in EMPTY or any non-Success state
                // neither section is drawn and only the toolbar shows.
                FAQSection(faqTabsItems, faqCallback)
            }
            (state.value as? GFUIState.Success)?.data?.run {
                // A null contact-us item list becomes an empty list, so the section is still drawn
                // with its title but no boxes.
                ContactUsSection(contactUsItems.items ?: emptyList(), contactUsCallback)
            }
        }
    }
}

@Composable
private fun FAQSection(
    faqTabsItemsValue: FaqTabsItemsViewData,
    faqCallback: (faq: QuickTransactionItem) -> Unit,
) {
    GFSectionWithWrapper(modifier = Modifier.padding(top = Spacing.spacing16),
        title = localise("GF_SUPPORT_SECTION_FAQ"),) {
        quickTransactionsView(
            data = QuickTransactionsViewData(faqTabsItemsValue.items.orEmpty().map {
                QuickTransactionItem(
                    text = it.faqTextKey?.let { key -> localise(key) },
                    deeplink = Deeplink.asUri(
                        FunctionCodes.PROFILE_SUPPORT_DETAIL,
                        listOf(KeyValuePair("id", it.faqId?.toString()))
                    ),
                )
            }),
            modifier = Modifier.padding(horizontal = Spacing.spacing16),
            showDividers = true,
            onItemClick = {
                it?.let { item -> faqCallback.invoke(item) }
            }
        )
    }
}

@Composable
private fun ContactUsSection(
    contactUsList: List<BoxesItemViewData>,
    contactUsCallback: (contactUs: BoxesItemViewData) -> Unit,
) {
    ContactUsBoxesView(
        modifier = Modifier.padding(top = Spacing.spacing16),
        title = localise("GF_SUPPORT_SECTION_CONTACT_US"),
        items = contactUsList,
        onItemClick = contactUsCallback,
    )
}
