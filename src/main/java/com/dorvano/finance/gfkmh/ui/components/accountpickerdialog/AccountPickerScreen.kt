/*
 * Renders an account picker for a bottom sheet: a draggable header over a lazy list of radio rows,
 * one row per account. AccountPickerScreen creates a nested-scroll interop connection and forwards
 * header drags and flings to it, so the hosting view can react to them. It then passes the options
 * to RadioOptionList. RadioOptionList keeps its own remembered selection and reports each tap
 * through onOptionSelected.
 */
package com.dorvano.finance.gfkmh.ui.components.accountpickerdialog

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.bottomsheet.sheetHeader
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountView
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfkmh.domain.model.common.AccountsModel
import kotlinx.coroutines.launch

@Composable
fun AccountPickerScreen(
    modifier: Modifier = Modifier,
    title: String?,
    showDividers: Boolean,
    options: List<AccountsModel>,
    selectedAccount: AccountsModel?,
    onOptionSelected: (AccountsModel) -> Unit,
) {
    // Bridges Compose nested scrolling to the Android View hierarchy hosting this composable, so
    // list scrolls and forwarded header drags reach the enclosing view.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .nestedScroll(nestedScrollInterop),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Kept across recompositions, so drag positions build up in one tracker that onDragEnd
        // reads to get the fling velocity.
        val velocityTracker = remember { VelocityTracker() }
        val coroutineScope = rememberCoroutineScope()

        // Only the vertical part of each drag goes to onPreScroll, so horizontal movement is
        // dropped. Positions are stored with y negated: a downward drag (y increasing) produces a
        // negative vertical velocity at onPreFling.
        sheetHeader(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(Unit) {
                    // Forwards header drags to the hosting view's nested scroll
                    detectDragGestures(onDragEnd = {
                        val velocity = velocityTracker.calculateVelocity()
                        coroutineScope.launch {
                            // onPreFling is a suspend function, which is why it runs in a
                            // coroutine launched from the remembered scope rather than inside the
                            // gesture callback.
                            nestedScrollInterop.onPreFling(velocity)
                        }
                    }, onDrag = { change, offset ->
                        nestedScrollInterop.onPreScroll(
                            available = Offset(0f, offset.y),
                            source = NestedScrollSource.Drag
                        )
                        velocityTracker.addPosition(
                            change.uptimeMillis,
                            Offset(0f, change.position.y * -1f)
                        )
                    })
                },
            hideDragIcon = false,
            title = title,
            titleStyle = typography.title.withSemiBold().copy(
                color = GFComposeColor.titleTextColor,
                textAlign = TextAlign.Center
            )
        )

        // The trailing lambda passes each tapped account straight to the caller's
        // onOptionSelected.
        RadioOptionList(options, selectedAccount, showDividers) {
            onOptionSelected(it)
        }
    }
}

@Composable
fun RadioOptionList(
    options: List<AccountsModel>,
    selectedAccount: AccountsModel?,
    showDividers: Boolean,
    onOptionSelected: (AccountsModel) -> Unit
) {
    // remember has no key, so the selection is seeded from selectedAccount only on first
    // composition. A later change to selectedAccount from the caller does not reset it. After
    // that, only row taps change it.
    val (selected, setSelected) = remember { mutableStateOf(selectedAccount) }
    LazyColumn(
        modifier = Modifier.padding(bottom = Spacing.spacing20),
        horizontalAlignment = Alignment.Start
    ) {
        // Each option becomes its own lazy item with no key, so items are identified by position.
        // The index is kept only to decide whether a divider follows the row.
        options.forEachIndexed { index, option ->
            item {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .safeClickable(onClick = {
                            setSelected(option)
                            onOptionSelected(option)
                        }),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The toggle's checked flag plays no part in the look. The radio image inside
                    // shows the selection, and a tap here does the same as a tap on the row.
                    IconToggleButton(
                        checked = false,
                        onCheckedChange = {
                            setSelected(option)
                            onOptionSelected(option)
                        }
                    ) {
                        // The selected row is found with ==, so AccountsModel's equals decides
                        // which row gets the filled radio icon.
                        GFImage(
                            Modifier,
                            (if (selected == option) R.drawable.gf_ic_radio_button_selected else R.drawable.gf_ic_radio_button_unselected).toImageRes(),
                        )
                    }
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The amount line is skipped when either balance or amountData is null.
                        // The decimal part is drawn at size 12, smaller than the amount and
                        // currency at 14.
                        option.balance?.amountData?.let {
                            GFAmountView(
                                Modifier,
                                viewData = GFAmountViewData(
                                    amount = GFAmountItemViewData(
                                        it.amount.amountText,
                                        size = 14
                                    ),
                                    decimal = GFAmountItemViewData(
                                        it.decimal.amountText,
                                        size = 12
                                    ),
                                    currency = GFAmountItemViewData(
                                        it.currency.amountText,
                                        size = 14
                                    ),
                                    textColor = GFComposeColor.amountTextColor
                                )
                            )
                        }
                        // A null accountTag shows as empty text, so the row keeps its layout.
                        Text(
                            text = option.accountTag.orEmpty(),
                            color = GFComposeColor.labelTextColor,
                            style = typography.body
                        )
                    }
                }
                // Dividers go only between rows. With three options lastIndex is 2, so dividers
                // follow the rows at indices 0 and 1 and none follows the last.
                if (showDividers && index < options.lastIndex) {
                    GFDividerView(modifier = Modifier.padding(horizontal = Spacing.spacing16))
                }
            }
        }
    }
}
