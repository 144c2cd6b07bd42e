/*
 * Builds the content of an account picker sheet: a short centered bar at the top, an optional
 * centered localized title, then a scrolling list of account rows. The rows come from
 * populateAccountList, which the screen calls inside its LazyColumn. Tapping a row hands that
 * row's AccountPickerItemModel to onCallBack, and thin dividers are drawn between rows.
 */
package com.dorvano.finance.gfacc.account.ui.components.accountpickerdialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.AccountPickerItemModel
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView

@Composable
fun AccountPickerBottomSheetScreen(
    title: String? = null,
    list: List<AccountPickerItemModel>,
    onCallBack: (AccountPickerItemModel) -> Unit
) {
    Column {
        // The Divider is used as a short, thick, centered bar rather than a full-width line: 48
        // wide and 4 thick, with vertical padding around it.
        Divider(
            modifier = Modifier
                .width(Spacing.spacing48)
                .padding(vertical = Spacing.spacing6)
                .align(Alignment.CenterHorizontally),
            color = GFComposeColor.divider,
            thickness = Spacing.spacing4
        )
        Spacer(modifier = Modifier.height(Spacing.spacing20))
        // When title is null, both the heading and its trailing 12 spacer are skipped, so the list
        // begins right after the 20 spacer.
        title?.let {
            Text(
                text = it.stringLocalise(),
                modifier = Modifier.fillMaxWidth(),
                style = typography.body1.withSemiBold().copy(
                    color = GFComposeColor.textPrimary,
                    fontSize = TextSpacing.textSpacing16,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(Spacing.spacing12))
        }
        LazyColumn {
            populateAccountList(list, onCallBack)
        }
    }
}

/**
 * Declared as a LazyListScope extension so the same rows can be added to any lazy list, not only
 * this screen's LazyColumn.
 */
fun LazyListScope.populateAccountList(
    list: List<AccountPickerItemModel>,
    onCallBack: (AccountPickerItemModel) -> Unit
) {
    itemsIndexed(list) { index: Int, item: AccountPickerItemModel ->
        AccountPickerRow(
            modifier = Modifier.padding(
                horizontal = Spacing.spacing16,
                vertical = Spacing.spacing8
            ),
            account = item
        ) {
            // The callback receives the tapped item itself, not its position in the list.
            onCallBack.invoke(item)
        }

        // Draws a divider only between rows. With three items, lastIndex is 2, so dividers follow
        // indices 0 and 1 only. An empty list emits nothing.
        if (index < list.lastIndex) {
            GFDividerView(modifier = Modifier.fillMaxWidth())
        }
    }
}
