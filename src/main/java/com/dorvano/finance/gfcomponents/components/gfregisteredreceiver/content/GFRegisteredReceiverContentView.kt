/*
 * Shows a swipeable list of registered receivers with an optional title header, an optional link
 * in the footer, and edit and delete swipe actions on each row. The composable passes data.values
 * to GFSwipeList, draws each row with ContentItemView and sends row taps to onSelect. A swipe tap
 * comes back as the row's model plus an action id. onSwipeAction turns that id into an edit or
 * delete callback, choosing the single or multiple variant from the item's contents. The ids that
 * swipeItems hands out must match the ids that onSwipeAction checks.
 */
package com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.AvatarSize
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.ContentItemView
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemAvatarData
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcomponents.components.swipe.GFSwipeItemData
import com.dorvano.finance.gfcomponents.components.swipe.GFSwipeList
import com.dorvano.finance.gfcomponents.components.swipe.GFSwipeModel
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Each optional callback may be null, and a null callback makes its action do nothing. The same
 * isItemSelected value is passed to every row, so it marks either all rows or none.
 */
@Composable
internal fun GFRegisteredReceiverContentView(
    modifier: Modifier = Modifier,
    swipeStartEnabled: Boolean = true,
    swipeEndEnabled: Boolean = true,
    data: GFRegisteredReceiverContentData,
    size: AvatarSize? = AvatarSize.NORMAL,
    showContactsHeader: Boolean = false,
    onContactsHeaderClick: (() -> Unit)? = null,
    onSecondaryAction: (() -> Unit)? = null,
    isItemSelected: Boolean = false,
    onEditSingle: ((GFRegisteredReceiverContentItemData) -> Unit)? = null,
    onEditMultiple: ((GFRegisteredReceiverContentItemData) -> Unit)? = null,
    onDeleteSingle: ((GFRegisteredReceiverContentItemData) -> Unit)? = null,
    onDeleteMultiple: ((GFRegisteredReceiverContentItemData) -> Unit)? = null,
    onSelect: (GFRegisteredReceiverContentItemData) -> Unit,
) {
    // The keyboard controller is read here, in composable scope, so that the footer click handler
    // can hide the keyboard later. It may be null, which is why the handler uses a safe call.
    val controller = LocalSoftwareKeyboardController.current

    // swipeScrolledDown receives onSecondaryAction unchanged, so when and how often it fires is
    // decided by GFSwipeList.
    GFSwipeList(
        modifier = modifier,
        itemsList = data.values,
        swipeStartEnabled = swipeStartEnabled,
        swipeEndEnabled = swipeEndEnabled,
        headerView = {
            data.title?.let {
                // The header slot draws a row only when data.title is non-null. A null title
                // leaves the header empty.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = Spacing.spacing16),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = it.asString(),
                        modifier = Modifier,
                        style = typography
                            .e()
                            .withSemiBold()
                            .copy(color = GFComposeColor.headerTextColor)
                    )
                }
            }
        },
        footerView = {
            if (showContactsHeader) {
                // The footer is drawn only when showContactsHeader is true. With the default
                // false, the list has no footer at all.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier
                            .onSafeClick {
                                // The keyboard is hidden after the callback runs, even when
                                // onContactsHeaderClick is null.
                                onContactsHeaderClick?.invoke()
                                controller?.hide()
                            }
                            .padding(Spacing.spacing12),
                        text = stringLocalise("GF_MONEYTRANSFER_DASHBOARD_ALL_CONTACTS"),
                        style = typography
                            .e()
                            .withSemiBold()
                            .copy(color = GFComposeColor.linkTextColor)
                    )
                }
            }
        },
        leftSwipeActions = { swipeItems(it) },
        onSwipeAction = { model, id ->
            onSwipeAction(
                onEditSingle = onEditSingle,
                onEditMultiple = onEditMultiple,
                onDeleteSingle = onDeleteSingle,
                onDeleteMultiple = onDeleteMultiple,
                model = model,
                id = id
            )
        },
        swipeScrolledDown = onSecondaryAction
    ) { item ->
        val itemData = item as? GFRegisteredReceiverContentItemData ?: return@GFSwipeList
        // A list item that is not a GFRegisteredReceiverContentItemData is skipped by the early
        // return above and draws nothing. A tap on a row passes that row's data to onSelect.
        ContentItemView(
            modifier = Modifier.safeClickable {
                onSelect.invoke(itemData)
            },
            size = size,
            item = itemData,
            isSelected = isItemSelected
        )
    }
}

/**
 * Preview with three sample rows and the footer link shown. Every other option keeps its default.
 */
@Preview(showBackground = true)
@Composable
private fun GFRegisteredReceiverContentPreview() {
    val registeredData = GFRegisteredReceiverContentData(
        title = "GF_DOB_GETIR_AGREEMENT_TITLE".localise(),
        values = listOf(
            GFRegisteredReceiverContentItemData(
                avatar = GFRegisteredReceiverContentItemAvatarData(image = "GF"),
                title = "Acme",
                subTitle = "Acme - Subtitle",
                showRightIcon = false
            ),
            GFRegisteredReceiverContentItemData(
                avatar = GFRegisteredReceiverContentItemAvatarData(image = "GF"),
                title = "Acme",
                subTitle = "Acme - Subtitle",
                showRightIcon = true
            ),
            GFRegisteredReceiverContentItemData(
                avatar = GFRegisteredReceiverContentItemAvatarData(image = "GF"),
                title = "Acme",
                subTitle = "Acme - Subtitle",
                showRightIcon = true
            )
        )
    )
    // Only data and onSelect are required here. All swipe and header callbacks stay null, so
    // swiping shows the actions, but tapping them does nothing.
    GFRegisteredReceiverContentView(
        data = registeredData,
        showContactsHeader = true,
        onSelect  = {}
    )
}

// Swipe action ids: 1 = edit, 2 = delete.
private fun swipeItems(model: GFSwipeModel): List<GFSwipeItemData> {
    // Every row gets the same two actions, whatever model is passed. The list order is the order
    // in which the actions are offered, and the ids must stay in step with the 1L and 2L branches
    // in onSwipeAction.
    return listOf(
        GFSwipeItemData(1, R.drawable.gf_ic_swipe_edit.toImageRes()),
        GFSwipeItemData(2, R.drawable.gf_ic_swipe_delete.toImageRes())
    )
}

private fun onSwipeAction(
    onEditSingle: ((GFRegisteredReceiverContentItemData) -> Unit)? = null,
    onEditMultiple: ((GFRegisteredReceiverContentItemData) -> Unit)? = null,
    onDeleteSingle: ((GFRegisteredReceiverContentItemData) -> Unit)? = null,
    onDeleteMultiple: ((GFRegisteredReceiverContentItemData) -> Unit)? = null,
    model: GFSwipeModel,
    id: Long
) {
    // A swipe on a model of any other type is ignored.
    val item = model as? GFRegisteredReceiverContentItemData ?: return
    // An id other than 1 or 2 falls through the when and has no effect.
    when (id) {
        1L -> {
            // A null items list counts as size 0. For example, items of size 3 calls
            // onEditMultiple, and a size of 1 or null calls onEditSingle, unless isBetweenAccounts
            // is true, which always picks the multiple variant.
            if ((item.items?.size ?: 0) > 1 || item.isBetweenAccounts) {
                onEditMultiple?.invoke(item)
            } else {
                onEditSingle?.invoke(item)
            }
        }

        2L -> {
            // Delete uses the same rule as edit. More than one entry in items, or
            // isBetweenAccounts, sends the item to onDeleteMultiple, and anything else sends it to
            // onDeleteSingle.
            if ((item.items?.size ?: 0) > 1 || item.isBetweenAccounts) {
                onDeleteMultiple?.invoke(item)
            } else {
                onDeleteSingle?.invoke(item)
            }
        }
    }
}
