/*
 * Shows a list of account or currency choices in a bottom sheet and reports the one the user taps.
 * PickerBottomSheet hosts the list in a dialog, hands each pick to its onPick callback and then
 * dismisses itself. PickerScreen draws a drag handle, a centred title and a lazy list, and keeps
 * its own selection state so the marked row moves as soon as a row is tapped. PickerListItem
 * renders one row and picks its layout by PickerType subclass: accounts get a radio image with
 * text lines, currencies get a swatch and a check icon. The two previews feed PickerScreen sample
 * accounts and currencies.
 */
package com.dorvano.finance.fx.ui.exchange.component.bottomsheet

import android.content.Context
import android.os.Bundle
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.fx.R
import com.dorvano.finance.fx.data.api.model.viewdata.Account
import com.dorvano.finance.fx.data.api.model.viewdata.Amount
import com.dorvano.finance.fx.data.api.model.viewdata.Currency
import com.dorvano.finance.fx.ui.model.exchange.CurrencyType
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputLargeFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.randomColor
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Generic over the payload type T, so one dialog serves AccountItem and CurrencyItem lists;
 * selectedItem marks the row chosen at open and may be null for none.
 */
internal class PickerBottomSheet<T>(
    context: Context,
    private val title: TextWrapper? = null,
    private val items: List<PickerType<T>>,
    private val selectedItem: PickerType<T>? = null,
    val onPick: (PickerType<T>) -> Unit
) : BaseBottomSheetDialog(context) {

    /**
     * Height ratios read by BaseBottomSheetDialog: 1.0 for the expanded state and 0.6 for the
     * collapsed one.
     */
    override val expandedHeightRatio: Double get() = 1.0
    override val collapsedHeightRatio: Double get() = 0.6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is attached after super.onCreate, and a null title becomes an empty string.
        // onItemPick calls onPick before dismiss, so the caller receives the chosen item while the
        // sheet is still showing, and the sheet closes after every pick.
        setScrollableComposeContentView {
            PickerBottomSheetContent<T>(
                title = title?.asString().orEmpty(),
                items = items,
                selectedItem = selectedItem,
                onItemPick = {
                    onPick(it)
                    dismiss()
                }
            )
        }
    }
}

/**
 * The whole row is clickable and passes its own item to onPick. A row counts as selected when
 * selectedItem == item, which for these data classes compares field by field, so an equal copy of
 * the selected item also shows as selected.
 */
@Composable
fun <T> PickerListItem(
    item: PickerType<T>,
    selectedItem: PickerType<T>? = null,
    onPick: (PickerType<T>) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .safeClickable { onPick(item) }
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing4),
        contentAlignment = Alignment.CenterStart,
    ) {

        when (item) {
            is PickerType.AccountItem -> {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // weight(1f) lets this column take all the width left in the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(
                            modifier = Modifier.padding(vertical = Spacing.spacing8),
                            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The radio image switches between the shared library's selected and
                            // unselected drawables on the same equality test used for the currency
                            // check icon.
                            GFImage(
                                modifier = Modifier,
                                wrapper = if (selectedItem == item) {
                                    com.dorvano.finance.gfcomponents.R.drawable.gf_ic_radio_button_selected.toImageRes()
                                } else {
                                    com.dorvano.finance.gfcomponents.R.drawable.gf_ic_radio_button_unselected.toImageRes()
                                }
                            )

                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {

                                // The title uses the small input font size and the description
                                // below it the large one, both semi-bold.
                                Text(
                                    text = item.getTitleText(),
                                    modifier = Modifier.fillMaxWidth(),
                                    color = GFComposeColor.textPrimary,
                                    style = typography.body.withSemiBold().withInputSmallFontSize()
                                )

                                Text(
                                    text = item.getDescriptionText(),
                                    modifier = Modifier.fillMaxWidth(),
                                    color = GFComposeColor.textPrimary,
                                    style = typography.body.withSemiBold().withInputLargeFontSize()
                                )

                                // This third line, in the secondary colour, appears only when
                                // isBlocked() is true for the item; it falls back to empty text
                                // when getAvailableBalanceOrNull() returns null.
                                if (item.isBlocked()) {
                                    Text(
                                        text = item.getAvailableBalanceOrNull().orEmpty(),
                                        modifier = Modifier.fillMaxWidth(),
                                        color = GFComposeColor.textSecondary,
                                        style = typography.caption
                                    )
                                }

                            }
                        }
                    }
                }
            }
            is PickerType.CurrencyItem -> {
                // size() with a single value fixes both the width and the height of the row to
                // Spacing.spacing56.
                Row(
                    modifier = Modifier
                        .size(Spacing.spacing56),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A rounded box sized by Spacing.spacing22 by spacing16 and filled with
                    // Color.randomColor().
                    Box(
                        modifier = Modifier
                            .size(width = Spacing.spacing22, height = Spacing.spacing16)
                            .clip(RoundedCornerShape(Spacing.spacing2))
                            .background(Color.randomColor()),
                    )


                    // weight(1f) lets the title take the free width, which pushes the check icon
                    // to the row's end.
                    Text(
                        text = item.getTitleText(),
                        modifier = Modifier.weight(1f),
                        style = typography.body.withSemiBold().copy(
                            GFComposeColor.textPrimary,
                            lineHeight = TextSpacing.textSpacing20
                        ),
                    )

                    // Only the row equal to selectedItem gets the check icon. Color.Unspecified
                    // leaves the drawable untinted, and the null content description gives
                    // accessibility services no label for it.
                    if (selectedItem == item) {
                        Icon(
                            painter = painterResource(id = R.drawable.gf_fx_ic_checked),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }

                }
            }
        }
    }
}

/**
 * Because remember has no key, selectedItem only seeds the local state on first composition; a
 * different selectedItem passed in later does not replace a selection already held.
 */
@Composable
fun PickerScreen(
    title: String,
    items: List<PickerType<Any>>,
    selectedItem: PickerType<Any>? = null,
    onPick: (PickerType<Any>) -> Unit
) {
    // Local selection, seeded from selectedItem, so the list reflects a pick immediately
    var selectedState by remember { mutableStateOf(selectedItem) }

    Column(
        modifier = Modifier
            .background(GFComposeColor.surface)
            .fillMaxWidth()
            .padding(bottom = Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A small rounded bar centred at the top, sized by Spacing.spacing48 by spacing4, drawn in
        // the header background colour as a handle.
        Box(
            modifier = Modifier
                .padding(top = Spacing.spacing8, bottom = Spacing.spacing16)
                .size(width = Spacing.spacing48, height = Spacing.spacing4)
                .align(Alignment.CenterHorizontally)
                .background(GFComposeColor.headerBackground, shapes.medium)
        )

        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing16),
            style = typography.title
                .withSemiBold()
                .copy(color = GFComposeColor.headerText),
            textAlign = TextAlign.Center
        )

        LazyColumn {
            // Each tap first writes selectedState, so every visible row recomposes against the new
            // selection, and only then reports the pick outward through onPick.
            itemsIndexed(items) { i, item ->
                PickerListItem(
                    item,
                    selectedItem = selectedState,
                    onPick = {
                        selectedState = it
                        onPick(it)
                    }
                )

                // Dividers go only between rows: with three items lastIndex is 2, so dividers
                // follow rows 0 and 1 and none follows the last.
                if (i != items.lastIndex) {
                    Divider(
                        modifier = Modifier.padding(horizontal = Spacing.spacing16),
                        color = GFComposeColor.divider
                    )
                }
            }
        }

    }
}

/**
 * The first account is both in the list and passed as selectedItem, so it renders with the
 * selected radio; it also passes isBlocked true while the second passes false.
 */
@Preview(showBackground = true)
@Composable
fun PickerScreenAccountPreview() {

    val item = PickerType.AccountItem(
        Account(
            iban = "",
            number = "",
            accountTag = "Hesap Yuro",
            currencyCode = "EUR",
            type = "",
            balance = Amount(14055.00, "€14.055,00", "€"),
            blocked =  false
        ),
        "Hesap Yuro",
        "€14.055,00",
        "kullanılabilir bakiye ₺60.000,00",
        true

    )

    val items = listOf(
        item,
        PickerType.AccountItem(
            Account(
                iban = "",
                number = "",
                accountTag = "Hesap Lira",
                currencyCode = "TRY",
                type = "",
                balance = Amount(52390.22, "₺52.390,22", "₺"),
                blocked =  false
            ),
            "Hesap Lira",
            "₺52.390,22",
            isBlocked = false
        ),

    )


    PickerScreen(
        "paranın yatırılacağı hesap",
        items = items,
        selectedItem = item,
        onPick = { it.data }
    )
}

/**
 * The TL item is passed as selectedItem, so only its row shows the check icon; each title follows
 * the code - name pattern that fromCurrency builds.
 */
@Preview(showBackground = true)
@Composable
fun PickerScreenCurrencyPreview() {

    val item = PickerType.CurrencyItem(
        Currency(code = "TL", name = "Türk Lirası", symbol = "", rate = "", iconUrl = null, displayName = "", type = CurrencyType.TURKISH_CURRENCY),
        "",
        "TL - Türk Lirası"

    )

    val items = listOf(
        item,
        PickerType.CurrencyItem(
            Currency(code = "USD", name = "Amerikan Doları", symbol = "", rate = "", iconUrl = null, displayName = "", type = CurrencyType.FOREIGN_CURRENCY),
            "",
            "USD - Amerikan Doları",
        ),
        PickerType.CurrencyItem(
            Currency(code = "EUR", name = "Avrupa Para Birimi", symbol = "", rate = "", iconUrl = null, displayName = "", type = CurrencyType.FOREIGN_CURRENCY),
            "",
            "EUR - Avrupa Para Birimi",
        ),
    )


    PickerScreen(
        "Döviz",
        items = items,
        selectedItem = item,
        onPick = { it.data }
    )
}
