/*
 * Draws the contact-us menu as a full-screen column on the screen background colour, with a
 * toolbar carrying the localised header and a back button above a padded list. The screen holds no
 * state of its own: the list data and the item-tap handler come from the caller and are handed
 * straight to QuickTransactionsView.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.QuickTransactionsViewData
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.QuickTransactionsView
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Both parameters default to null, so the screen can be called with no arguments.
 */
@Composable
fun ContactUsMenuScreen(data: QuickTransactionsViewData? = null, onItemClick: ((QuickTransactionItem) -> Unit)? = null) {
    Column(
        Modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground)
    ) {
        GFDefaultToolbar(
            title = localise("GF_LOGIN_PROFILE_CONTACTUS_HEADER"),
            showBackButton = true,
        )
        // Fills the width below the toolbar and is inset by the 16 spacing unit on every side.
        QuickTransactionsView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            data = data,
            onItemClick = onItemClick
        )
    }
}
