/*
 * Renders an account-choice sheet: a draggable header above a lazy radio list of accounts.
 * AccountPickerScreen owns a nested scroll interop connection and feeds it the header's drag
 * deltas and release velocity, so dragging the header moves the hosting container the way list
 * scrolling does. RadioOptionList keeps its own selected-account state, seeded from the passed
 * selection. On each row or radio tap it updates that state before reporting the account to the
 * caller. Each row shows the account tag, an optional balance and an optional overdraft line.
 */
package com.dorvano.finance.gfbnpl.ui.components.accountpickerdialog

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.bottomsheet.sheetHeader
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountView
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfamount.formatAmountText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.asStringWithParams
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.toImageRes
import kotlinx.coroutines.launch

@Composable
internal fun AccountPickerScreen(
  modifier: Modifier = Modifier,
  title: String?,
  showDividers: Boolean,
  options: List<AccountsModel>,
  selected: AccountsModel?,
  onOptionSelected: (AccountsModel) -> Unit
) {
  // Created once and shared by the Column's nestedScroll modifier and the header gesture handler,
  // so both report to the same parent.
  val nestedConnection = rememberNestedScrollInteropConnection()

  Column(
    modifier = modifier.fillMaxWidth().nestedScroll(nestedConnection),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Remembered so position samples build up across the onDrag calls of one gesture; onDragEnd
    // then reads the velocity from them.
    val velocityTracker = remember { VelocityTracker() }
    // onPreFling is a suspend function and onDragEnd is not a coroutine, so the fling is launched
    // in this scope, which is tied to the composition.
    val scope = rememberCoroutineScope()

    sheetHeader(
      // Header drags are forwarded to the nested scroll connection so the hosting sheet follows them.
      modifier =
        Modifier.fillMaxWidth().pointerInput(Unit) {
          // Only the vertical part of each drag is forwarded, because the Offset is built with x
          // set to 0; horizontal movement never reaches the parent.
          detectDragGestures(
            onDragEnd = {
              val velocity = velocityTracker.calculateVelocity()
              scope.launch { nestedConnection.onPreFling(velocity) }
            },
            onDrag = { change, dragAmount ->
              nestedConnection.onPreScroll(
                available = Offset(0f, dragAmount.y),
                source = NestedScrollSource.Companion.e()
              )
              velocityTracker.addPosition(
                change.s(),
                Offset(0f, -change.k().y)
              )
            }
          )
        },
      title = title,
      titleTextStyle =
        typography.titleStyle.withSemiBold().copy(color = GFComposeColor.headerTextColor, textAlign = TextAlign.Companion.a()),
    )

    // The lambda passes the chosen account through unchanged.
    RadioOptionList(
      options = options,
      selected = selected,
      showDividers = showDividers,
      onOptionSelected = { onOptionSelected(it) }
    )
  }
}

@Composable
fun RadioOptionList(
  options: List<AccountsModel>,
  selected: AccountsModel?,
  showDividers: Boolean,
  onOptionSelected: (AccountsModel) -> Unit
) {
  // remember has no key, so the value comes from selected on first composition only; a different
  // selected passed later does not replace a choice already held here. Null leaves every radio
  // unselected.
  val (selectedOption, setSelectedOption) = remember { mutableStateOf(selected) }

  LazyColumn(
    modifier =
      Modifier.padding(
        top = Spacing.spacing8,
        bottom = Spacing.spacing20
      ), horizontalAlignment = Alignment.Start
  ) {
    // Each option becomes its own lazy item, and an empty list renders nothing.
    options.forEachIndexed { index, option ->
      item {
        // A click anywhere on the row and a tap on the toggle run the same two steps: local state
        // is set first so the icon redraws, then the caller's callback runs.
        Row(
          modifier = Modifier.fillMaxWidth().safeClickable(
            onClick = {
              setSelectedOption(option)
              onOptionSelected(option)
            }
          ),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          IconToggleButton(
            checked = false,
            onCheckedChange = {
              setSelectedOption(option)
              onOptionSelected(option)
            }
          ) {
            // The icon choice compares with ==, so it follows AccountsModel's equality rather than
            // object identity.
            GFImage(
              modifier = Modifier,
              wrapper =
                if (selectedOption == option) {
                  toImageRes(drawableRes = R.drawable.gf_ic_radio_button_selected)
                } else {
                  toImageRes(drawableRes = R.drawable.gf_ic_radio_button_unselected)
                }
            )
          }
          Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing2),
            horizontalAlignment = Alignment.Start
          ) {
            // A null tag shows as empty text, so the row keeps its layout.
            Text(
              text = option.accountTag ?: "",
              color = GFComposeColor.primaryTextColor,
              style = typography.bodyStyle.withSemiBold().withInputSmallFontSize()
            )
            // The amount view appears only when both balance and its amountData are non-null; the
            // currency, whole and decimal texts are passed as separate items, each with its own
            // number.
            option.balance?.amountData?.let {
              GFAmountView(
                modifier = Modifier,
                data = GFAmountViewData(
                  currency = GFAmountItemViewData(
                    it.currencyView.amountText,
                    13
                  ),
                  amount = GFAmountItemViewData(
                    it.amountView.amountText,
                    15
                  ),
                  decimal = GFAmountItemViewData(
                    it.decimalView.amountText,
                    13
                  ),
                  textColor = GFComposeColor.primaryTextColor
                ), amountTextStyle = typography.amountStyle.withSemiBold()
              )
            }
            // The line appears whenever overdraftBalance exists. A null titleWrapper gives empty
            // text, and a null amountData passes null as the parameter.
            option.overdraftBalance?.let {
              Text(
                text =
                  it.titleWrapper?.asStringWithParams(it.amountData?.formatAmountText()) ?: "",
                color = GFComposeColor.secondaryTextColor,
                style = typography.bodyStyle
              )
            }
          }
        }
        // lastIndex is size minus one, so with three options dividers follow indices 0 and 1 and
        // never the last row.
        if (showDividers && index < options.lastIndex) {
          GFDividerView(
            modifier = Modifier.padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8)
          )
        }
      }
    }
  }
}
