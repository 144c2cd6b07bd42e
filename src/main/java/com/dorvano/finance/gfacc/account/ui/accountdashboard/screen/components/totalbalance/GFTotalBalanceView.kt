/*
 * Renders a total-balance summary: a row of currency radio buttons, a donut chart of asset
 * percentages with the selected total in its centre, a legend of per-asset titles and amounts, an
 * info text and an OK button. GFTotalBalanceView owns the selection state. Picking an option in
 * GroupedRadioButton swaps the centre amount between the three totalBalanceIn fields. It also
 * passes the currency string to DonutChart, which draws the arcs and then hands that string to
 * DisplayLegends as the map key for each asset's row. The slice geometry reads only the
 * percentages of currencyBasedTotalBalanceList, so it stays the same when the currency changes.
 */
package com.dorvano.finance.gfacc.account.ui.accountdashboard.screen.components.totalbalance

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.GFAllAssetItemViewData
import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.GFAllAssetsViewData
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Top-level sheet content. onCurrencyChangedLambda receives the raw category string on every radio
 * click, including a click on the option already selected, and onOkButtonClicked runs from the OK
 * button; both are skipped when null. Categories are matched to amounts by position: category 0
 * pairs with totalBalanceInTry and list entry 0, category 1 with totalBalanceInUsd and entry 1,
 * category 2 with totalBalanceInEur and entry 2.
 */
@Composable
fun GFTotalBalanceView(
    modifier: Modifier = Modifier,
    data: GFAllAssetsViewData,
    onOkButtonClicked: (() -> Unit)? = null,
    onCurrencyChangedLambda: ((String) -> Unit)? = null
) {
    // These states are remembered without keys, so they keep their first values across
    // recompositions even when a different data is passed in; only the radio callback below
    // changes them. With a null or empty category list the selected currency stays the empty
    // string, and DisplayLegends then uses that as its map key.
    val selectedCurrency = remember { mutableStateOf(data.currencyCategoryList?.firstOrNull() ?: "") }
    val selectedCurrencyList = remember { mutableStateOf(data.totalBalanceInTry) }
    val currencyBasedTotalBalanceListValue =
        remember { mutableStateOf(data.currencyBasedTotalBalanceList?.firstOrNull()) }

    Column(
        modifier = modifier
            .padding(horizontal = Spacing.spacing16)
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Thin rounded bar centred above the radio row, spacing154 wide and spacing4 tall,
            // filled with neutralLight.
            Box(
                modifier = Modifier
                    .padding(top = Spacing.spacing12)
                    .align(Alignment.CenterHorizontally)
                    .width(Spacing.spacing154)
                    .height(Spacing.spacing4)
                    .clip(shapes.rounded())
                    .background(GFComposeColor.neutralLight)
            )

            // The radio row is left out when the category list is null; an empty list still emits
            // the row, with no buttons in it.
            data.currencyCategoryList?.let {
                // The callback first stores the clicked currency, then notifies the caller, then
                // picks the amounts by the string's position in the list. A fourth or later
                // category matches no branch, so the currency and callback still update but the
                // centre amount keeps its previous value. Example: with TL, USD and EUR, a click
                // on USD selects totalBalanceInUsd and list entry 1.
                GroupedRadioButton(
                    modifier = Modifier
                        .padding(top = Spacing.spacing20)
                        .align(Alignment.CenterHorizontally),
                    list = it,
                    function = { currency ->
                        selectedCurrency.value = currency
                        onCurrencyChangedLambda?.invoke(currency)

                        if (selectedCurrency.value == it.firstOrNull()) {
                            // First category: restores the same values the states were created
                            // with. The check reads selectedCurrency.value, which was set to
                            // currency just above, so it compares the same string as the branches
                            // below.
                            selectedCurrencyList.value = data.totalBalanceInTry
                            currencyBasedTotalBalanceListValue.value =
                                data.currencyBasedTotalBalanceList?.firstOrNull()
                        } else if (currency == it.getOrNull(1)) {
                            // getOrNull returns null past the end of the list, so with only two
                            // categories the third branch compares against null and never matches,
                            // instead of throwing.
                            selectedCurrencyList.value = data.totalBalanceInUsd
                            currencyBasedTotalBalanceListValue.value =
                                data.currencyBasedTotalBalanceList?.getOrNull(1)
                        } else if (currency == it.getOrNull(2)) {
                            selectedCurrencyList.value = data.totalBalanceInEur
                            currencyBasedTotalBalanceListValue.value =
                                data.currencyBasedTotalBalanceList?.getOrNull(2)
                        }
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(Spacing.spacing38))

        // DonutChart emits its chart Box, a spacer and the legends with no wrapper of its own, so
        // all three become children of this Column and are centred horizontally by it.
        DonutChart(
            data = data,
            selectedCurrency = selectedCurrency.value,
            item = selectedCurrencyList.value
        )

        StringInformationView(
            modifier = Modifier.padding(
                bottom = Spacing.spacing16
            ),
            text = stringLocalise("GF_ACC_LIST_ALL_ASSETS_INFO"),
            isActive = true,
            textStyle = typography.bodyStyle.withSemiBold()
        )

        // The label is passed as the second argument, and the click handler is the trailing
        // lambda.
        ComposeButton(
            Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing12),
            localise("GF_GENERAL_BUTTON_OK")
        ) {
            onOkButtonClicked?.invoke()
        }
    }
}

/**
 * Horizontal row with one radio button and label per string, in list order. It keeps its own
 * selected option, starting at the first entry, apart from the parent's state. The two stay in
 * step only because each click updates this state and then calls function with the same string.
 * Clicking the option that is already selected still calls function.
 */
@Composable
private fun GroupedRadioButton(
    modifier: Modifier = Modifier,
    list: List<String>,
    function: (String) -> Unit,
) {
    // Remembered without a key. If list is replaced by one with different entries, the old
    // selection stays and may match no button, so none shows as selected.
    val selectedOption = remember { mutableStateOf(list.firstOrNull()) }
    Row(
        modifier = modifier
            .wrapContentHeight()
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Each option is its own inner Row, and the spacing12 end padding is applied after every
        // option, the last one included.
        list.forEach {
            Row(
                modifier = Modifier.padding(end = Spacing.spacing12),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Selected and unselected both use accent, so the two states differ only in
                // whether the radio draws its inner dot.
                RadioButton(
                    selected = (selectedOption.value == it),
                    onClick = {
                        selectedOption.value = it
                        function(it)
                    },
                    modifier = Modifier.width(Spacing.spacing24),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = GFComposeColor.accent,
                        unselectedColor = GFComposeColor.accent
                    )
                )
                // The label is the raw category string, cut to one line with an ellipsis when it
                // is too long.
                Text(
                    text = it,
                    color = GFComposeColor.textPrimary,
                    style = typography.labelStyle,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = if (list.last() != it) {
                        Modifier.padding(end = Spacing.spacing24)
                    } else {
                        Modifier
                    }
                )
            }
        }
    }
}

/**
 * Centred title above an amount. A null title shows empty text. A null data gives empty amount,
 * decimal and currency parts. All three parts are rebuilt here with sizes chosen from the text
 * length and textPrimary, so the sizes and colour carried in data are not used for display.
 */
@Composable
fun TotalBalanceArea(title: String?, data: GFAmountViewData?) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // softWrap false together with maxLines 1 keeps a long title on one line instead of
        // wrapping it.
        Text(
            text = title ?: "",
            color = GFComposeColor.textTitle,
            style = typography.bodyStyle,
            softWrap = false,
            maxLines = 1
        )

        // Font sizes depend only on the whole-number text length. The elvis binds tighter than the
        // comparison, so a null text counts as length 0. Example: "12345678" has 8 characters and
        // gives 18 for the amount and 14 for decimal and currency; "1234" gives 24, 16 and 16.
        GFAmountViewColored(
            modifier = Modifier,
            data = GFAmountViewData(
                amount = GFAmountItemViewData(
                    amount = data?.amountView?.amountText ?: "",
                    size = if (data?.amountView?.amountText?.length ?: 0 > 7) 18 else 24
                ),
                decimal = GFAmountItemViewData(
                    amount = data?.decimalView?.amountText ?: "",
                    size = if (data?.amountView?.amountText?.length ?: 0 > 7) 14 else 16
                ),
                currency = GFAmountItemViewData(
                    amount = data?.currencyView?.amountText ?: "",
                    size = if (data?.amountView?.amountText?.length ?: 0 > 7) 14 else 16
                ),
                textColor = GFComposeColor.textPrimary
            ),
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Two columns side by side: coloured dots with titles on the left and the matching amounts on the
 * right, both in items order. Each lookup uses selectedCurrency as the key into the item's
 * currencyBasedTotalBalance. A missing map, key or field shows as empty text rather than failing.
 * A null items list leaves both columns empty.
 */
@Composable
fun DisplayLegends(
    modifier: Modifier = Modifier,
    colors: List<Color>,
    items: List<GFAllAssetItemViewData>?,
    selectedCurrency: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Title rows and amount rows are paired only by position. The left column is spaced by
        // legendSpacing and the right by spacing4, so whether title n lines up with amount n
        // depends on those spacings and on the rendered heights.
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.legendSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // forEachIndexed supplies the index for the colour, and the element is read back
            // through items[index].
            items?.forEachIndexed { index, _ ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing12),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(Spacing.spacing8)
                            .background(
                                color = colors[index % colors.size],
                                shape = CircleShape
                            )
                    )
                    Text(
                        text = items[index].currencyBasedTotalBalance?.get(
                            selectedCurrency
                        )?.titleWrapper?.asString() ?: "",
                        modifier = Modifier,
                        color = GFComposeColor.textSecondary,
                        style = typography.labelStyle
                    )
                }
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            // Amounts use fixed sizes of 14, 12 and 12 whatever their length, unlike the
            // length-based sizing in TotalBalanceArea.
            items?.forEach { item ->
                GFAmountViewColored(
                    modifier = Modifier,
                    data = GFAmountViewData(
                        amount = GFAmountItemViewData(
                            amount = item.currencyBasedTotalBalance?.get(
                                selectedCurrency
                            )?.amountData?.amountView?.amountText ?: "",
                            size = 14
                        ),
                        decimal = GFAmountItemViewData(
                            amount = item.currencyBasedTotalBalance?.get(
                                selectedCurrency
                            )?.amountData?.decimalView?.amountText ?: "",
                            size = 12
                        ),
                        currency = GFAmountItemViewData(
                            amount = item.currencyBasedTotalBalance?.get(
                                selectedCurrency
                            )?.amountData?.currencyView?.amountText ?: "",
                            size = 12
                        ),
                        textColor = GFComposeColor.textSecondary
                    ),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Draws one ring arc per entry of data.currencyBasedTotalBalanceList, places TotalBalanceArea for
 * item in the centre, then emits a spacer and the legends. item is the amount shown in the middle.
 * selectedCurrency is only passed on to the legends, since arc lengths come from the percentages
 * alone. The Box, Spacer and legends have no common wrapper, so the caller's layout arranges them.
 */
@Composable
fun DonutChart(
    data: GFAllAssetsViewData,
    selectedCurrency: String,
    item: AmountItem?,
    colors: List<Color> = listOf(
        GFComposeColor.accent,
        GFComposeColor.chartSecondary,
        GFComposeColor.chartTertiary,
        GFComposeColor.neutralLight,
        GFComposeColor.chartQuinary
    ),
    size: Dp = Spacing.spacing170,
    strokeWidth: Dp = Spacing.spacing14
) {
    // A null percentage counts as 0. A null list gives no values, so no arc is drawn and only the
    // centre text and empty legends remain.
    val values = data.currencyBasedTotalBalanceList?.map { item ->
        item.percentage?.toFloat() ?: 0f
    } ?: listOf()

    // Each slice leaves a 16 degree gap after it; the rest of the circle is shared by percentage.
    val calculateAngles: List<Float> = if (values.size == 1) {
        // A single entry always fills the whole ring, whatever its percentage, and leaves no gap.
        listOf(360f)
    } else {
        // Example: percentages 80, 18 and 2 leave 360 - 3*16 = 312 degrees to share, giving sweeps
        // of 249.6, 56.16 and 6.24. With the three 16-degree gaps added, that closes at exactly
        // 360. Percentages summing to under 100 leave an open stretch before the first slice, and
        // sums over 100 make arcs overlap. From 23 entries up the shared amount turns negative.
        values.map { value ->
            (360 - values.size * 16) * value / 100
        }
    }

    Box(contentAlignment = Alignment.Center) {
        // Canvas angles start at 3 o'clock and grow clockwise, so the starting angle of 90 degrees
        // puts the first slice at the bottom of the ring.
        Canvas(modifier = Modifier.size(size)) {
            // True when at least one value is nonzero. When every value is 0, each arc is instead
            // drawn as a full 360-degree circle in chartEmpty, so the ring shows as one
            // empty-state circle.
            val isZeroBalance = values.any { it != 0.0f }

            var startAngle = 270f - 180f

            for (index in values.indices) {
                // With StrokeCap.Round, each arc end gets a half-stroke cap beyond its sweep, so
                // the visible gap between slices is narrower than the 16 degrees left in the
                // angles.
                drawArc(
                    color = if (isZeroBalance) colors[index % colors.size] else GFComposeColor.chartEmpty,
                    startAngle = startAngle,
                    sweepAngle = if (isZeroBalance) calculateAngles[index] else 360f,
                    useCenter = false,
                    style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
                )
                // The start advances by the sweep plus the gap. For 80/18/2 the slices start at
                // 90, 355.6 and 427.76 degrees. In the all-zero case the start still advances, but
                // every arc is a full circle, so it has no visible effect.
                startAngle += calculateAngles[index] + 16
            }
        }
        // Drawn after the Canvas inside the centred Box, so the text sits over the middle of the
        // ring. A null item shows empty amount parts.
        TotalBalanceArea(data.totalBalanceTitle, item?.amountData)
    }
    Spacer(modifier = Modifier.height(Spacing.spacing46))
    // The legends get the same colour list as the arcs, so each dot matches its slice.
    DisplayLegends(
        modifier = Modifier.padding(bottom = Spacing.spacing32),
        colors = colors,
        items = data.currencyBasedTotalBalanceList,
        selectedCurrency = selectedCurrency
    )
}

/**
 * Preview with three assets at 80, 18 and 2 percent and the categories TL, USD and EUR; both
 * callbacks are left null.
 */
@Composable
@Preview(backgroundColor = 0xFFFFFF, showBackground = true)
fun TotalBalancePreview() {
    val data = GFAllAssetsViewData(
        listOf(
            GFAllAssetItemViewData(
                percentage = 80.0,
                title = "EUR",
                currencyBasedTotalBalance = mapOf(
                    "TL" to AmountItem(
                        amountTitle = fromCharSequence("EUR %42.81"),
                        amountData = GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = "36780",
                                size = 34
                            ),
                            decimal = GFAmountItemViewData(
                                amount = "00",
                                size = 24
                            ),
                            currency = GFAmountItemViewData(
                                amount = "₺",
                                size = 18
                            ),
                            textColor = GFComposeColor.amountDefault,
                        ),
                    ),
                    "USD" to AmountItem(
                        amountTitle = fromCharSequence("EUR %42.81"),
                        amountData = GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = "2511",
                                size = 34
                            ),
                            decimal = GFAmountItemViewData(
                                amount = "25",
                                size = 24
                            ),
                            currency = GFAmountItemViewData(
                                amount = "$",
                                size = 18
                            ),
                            textColor = GFComposeColor.amountDefault,
                        ),
                    ),
                    "EURO" to AmountItem(
                        amountTitle = fromCharSequence("EUR %42.81"),
                        amountData = GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = "2500",
                                size = 34
                            ),
                            decimal = GFAmountItemViewData(
                                amount = "00",
                                size = 24
                            ),
                            currency = GFAmountItemViewData(
                                amount = "€",
                                size = 18
                            ),
                            textColor = GFComposeColor.amountDefault,
                        ),
                    )
                ),
            ),
            GFAllAssetItemViewData(
                percentage = 18.0,
                title = "USD",
                currencyBasedTotalBalance = mapOf(
                    "TL" to AmountItem(
                        amountTitle = fromCharSequence("USD %18.77"),
                        amountData = GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = "11234",
                                size = 24
                            ),
                            decimal = GFAmountItemViewData(
                                amount = "00",
                                size = 16
                            ),
                            currency = GFAmountItemViewData(
                                amount = "₺",
                                size = 14
                            ),
                            textColor = GFComposeColor.amountDefault,
                        ),
                    ),
                    "USD" to AmountItem(
                        amountTitle = fromCharSequence("USD %18.77"),
                        amountData = GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = "1034",
                                size = 24
                            ),
                            decimal = GFAmountItemViewData(
                                amount = "00",
                                size = 16
                            ),
                            currency = GFAmountItemViewData(
                                amount = "₺",
                                size = 14
                            ),
                            textColor = GFComposeColor.amountDefault,
                        ),
                    ),
                    "EURO" to AmountItem(
                        amountTitle = fromCharSequence("USD %18.77"),
                        amountData = GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = "234",
                                size = 24
                            ),
                            decimal = GFAmountItemViewData(
                                amount = "00",
                                size = 16
                            ),
                            currency = GFAmountItemViewData(
                                amount = "₺",
                                size = 14
                            ),
                            textColor = GFComposeColor.amountDefault,
                        ),
                    )
                ),
            ),
            GFAllAssetItemViewData(
                percentage = 2.0,
                title = "TRY",
                currencyBasedTotalBalance = mapOf(
                    "TL" to AmountItem(
                        amountTitle = fromCharSequence("TL %38.41"),
                        amountData = GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = "11234",
                                size = 24
                            ),
                            decimal = GFAmountItemViewData(
                                amount = "00",
                                size = 16
                            ),
                            currency = GFAmountItemViewData(
                                amount = "₺",
                                size = 14
                            ),
                            textColor = GFComposeColor.amountDefault,
                        ),
                    ),
                    "USD" to AmountItem(
                        amountTitle = fromCharSequence("TL %38.41"),
                        amountData = GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = "1034",
                                size = 24
                            ),
                            decimal = GFAmountItemViewData(
                                amount = "00",
                                size = 16
                            ),
                            currency = GFAmountItemViewData(
                                amount = "₺",
                                size = 14
                            ),
                            textColor = GFComposeColor.amountDefault,
                        ),
                    ),
                    "EURO" to AmountItem(
                        amountTitle = fromCharSequence("TL %38.41"),
                        amountData = GFAmountViewData(
                            amount = GFAmountItemViewData(
                                amount = "234",
                                size = 24
                            ),
                            decimal = GFAmountItemViewData(
                                amount = "00",
                                size = 16
                            ),
                            currency = GFAmountItemViewData(
                                amount = "₺",
                                size = 14
                            ),
                            textColor = GFComposeColor.amountDefault,
                        ),
                    )
                ),
            )
        ),
        totalBalanceTitle = "toplam varlığınız",
        totalBalanceInTry = AmountItem(
            amountTitle = fromCharSequence("Toplam Varlıklar"),
            amountData = GFAmountViewData(
                amount = GFAmountItemViewData(
                    amount = "1234",
                    size = 24
                ),
                decimal = GFAmountItemViewData(
                    amount = "00",
                    size = 16
                ),
                currency = GFAmountItemViewData(
                    amount = "₺",
                    size = 14
                ),
                textColor = GFComposeColor.amountDefault,
            ),
        ),
        totalBalanceInUsd = AmountItem(
            amountTitle = fromCharSequence("Toplam Varlıklar"),
            amountData = GFAmountViewData(
                amount = GFAmountItemViewData(
                    amount = "5234",
                    size = 24
                ),
                decimal = GFAmountItemViewData(
                    amount = "00",
                    size = 16
                ),
                currency = GFAmountItemViewData(
                    amount = "$",
                    size = 14
                ),
                textColor = GFComposeColor.amountDefault,
            ),
        ),
        totalBalanceInEur = AmountItem(
            amountTitle = fromCharSequence("Toplam Varlıklar"),
            amountData = GFAmountViewData(
                amount = GFAmountItemViewData(
                    amount = "10234",
                    size = 24
                ),
                decimal = GFAmountItemViewData(
                    amount = "00",
                    size = 16
                ),
                currency = GFAmountItemViewData(
                    amount = "€",
                    size = 14
                ),
                textColor = GFComposeColor.amountDefault,
            ),
        ),
        currencyCategoryList = listOf("TL", "USD", "EUR")
    )

    // Only data is passed, so the radio row starts on TL and the centre shows totalBalanceInTry.
    // Its whole part "1234" has 4 characters, so TotalBalanceArea uses the larger 24, 16 and 16
    // sizes.
    GFTotalBalanceView(data = data)
}
