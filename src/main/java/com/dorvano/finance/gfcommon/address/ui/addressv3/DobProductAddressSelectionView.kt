/*
 * Renders a tappable address selector for a product flow in Jetpack Compose. A bordered row shows
 * the chosen address, with the title and text in two colours, plus a label, a chevron and, when
 * conditions match, a delivery-header panel on the right. The label text comes from infoText, or
 * else from the item's options matched against the selected product id, and is localised when it
 * is a localise key. The row's measured pixel height is kept in state and read back to size the
 * header panel. Tapping the row passes the current address to onAddressSelected, and an InfoBox
 * tooltip with a drawn triangle pointer can appear below.
 */
package com.dorvano.finance.gfcommon.address.ui.addressv3

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressItemViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitProductItemViewData
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.bold
import com.dorvano.finance.gfcomponents.base.compose.theme.gfFont
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.medium
import com.dorvano.finance.gfcomponents.base.compose.theme.regular
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithArgs
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.gfClickable
import com.dorvano.finance.gfcore.extensions.colon
import com.dorvano.finance.gfcore.extensions.isLocaliseKey
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.asLocaliseTextWrapper
import com.dorvano.finance.gfcore.wrapper.asTextWrapper
import com.dorvano.finance.gfcore.wrapper.toRemoteImage

/**
 * Builds the address line as one annotated string: the title in the primary colour followed by
 * String.space and String.colon, then the address text in the secondary colour. Each part is
 * skipped when null, so a null data yields an empty string, which the caller relies on when no
 * address is chosen.
 */
@Composable
internal fun getAnnotatedString(data: DobProductInitAddressViewData?) =
    buildAnnotatedString {
        data?.title?.let { title ->
            withStyle(
                SpanStyle(
                    color = GFComposeColor.textPrimary
                )
            ) {
                // The title is a TextWrapper, so it is resolved to a plain string through asString
                // before the separator is added.
                append(title.asString() + String.space + String.colon)
            }
        }
        data?.addressText?.let { addressText ->
            withStyle(
                SpanStyle(
                    color = GFComposeColor.textSecondary
                )
            ) {
                append(addressText)
            }
        }
    }

/**
 * Stateless towards the caller. Selection is never changed here, and a tap only reports the
 * address that is already selected, so the parent must open its own picker and pass the new value
 * back in.
 */
@Composable
fun DobProductAddressSelectionView(
    modifier: Modifier = Modifier,
    data: DobProductInitAddressItemViewData?,
    infoTextShowState: Boolean,
    infoText: String? = null,
    selectedProduct: DobProductInitProductItemViewData?,
    isMultiOptionDob: Boolean = true,
    selectedAddress: DobProductInitAddressViewData?,
    onAddressSelected: ((DobProductInitAddressViewData?) -> Unit)? = null
) {
    // Height of the address row in pixels as measured by onSizeChanged. It is 0 until the first
    // layout, which is why the header panel height is clamped to a minimum.
    var addressRowHeight: Int by remember { mutableIntStateOf(0) }
    // Keyed on selectedProduct only, so a new infoText or data alone does not refresh the label
    // until the product changes. If infoText is null, the first option whose key equals the
    // product id is used. With a null product, the lookup compares keys against null.
    var selectionInformationText by remember(selectedProduct) {
        mutableStateOf(infoText ?: data?.options?.find { option -> option.key == selectedProduct?.productId }?.value)
    }
    // An empty string stands for no address. The emptiness check below switches the label between
    // its floating and inline forms.
    val selectedAddressText = remember(selectedAddress) { selectedAddress?.addressText ?: "" }
    // Re-initialised whenever infoTextShowState changes, so the parent's flag decides whether the
    // tooltip is shown.
    var showNotice by remember(infoTextShowState) { mutableStateOf(infoTextShowState) }
    Column(modifier = modifier) {
        // Reinvokes the callback with the same selectedAddress it received. A null address is
        // passed through as null.
        val onProductClicked: () -> Unit = {
            onAddressSelected?.invoke(selectedAddress)
        }
        // The Box stacks the floating label over the bordered content. The clickable modifier
        // covers the whole area, including the label and the header panel.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = GFComposeColor.background)
                .gfClickable(onProductClicked)
        ) {
            // Values that are localise keys are looked up through stringLocalise. Any other value
            // is shown as it is, and null becomes an empty label.
            val labelText = if (selectionInformationText?.isLocaliseKey() == true) {
                stringLocalise(selectionInformationText.orEmpty())
            } else {
                selectionInformationText.orEmpty()
            }
            // Once an address is shown, the label sits on top of the border
            if (selectedAddressText.isNotEmpty()) {
                // The background behind the label masks the part of the border it overlaps. zIndex
                // draws it above the Column, which is declared later and would otherwise paint
                // over it.
                LabelTextView(
                    modifier = Modifier
                        .padding(horizontal = Spacing.spacing16)
                        .align(Alignment.TopStart)
                        .background(color = GFComposeColor.background)
                        .padding(horizontal = Spacing.labelHorizontalPadding)
                        .zIndex(1f),
                    text = labelText,
                    isFloating = true,
                )
            }
            Column {
                // This 8 dp gap pushes the border down, so the floating label at TopStart
                // straddles the top edge instead of sitting inside the box.
                Spacer(modifier = Modifier.height(Spacing.spacing8))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            width = Spacing.spacing1,
                            color = GFComposeColor.border,
                            shape = RoundedCornerShape(CornerSize(Spacing.spacing8)),
                        )
                ) {
                    // The row height depends only on whether headerDelivery exists, not on whether
                    // the header panel is actually shown. With a header but a non-matching product
                    // id, the taller height still applies.
                    Row(
                        modifier = Modifier
                            .then(
                                if (selectedAddress?.headerDelivery != null) {
                                    Modifier.height(Spacing.addressRowHeightWithHeader)
                                } else {
                                    Modifier.height(Spacing.addressRowHeight)
                                }
                            )
                            .weight(1f)
                            .onSizeChanged { size ->
                                addressRowHeight = size.height
                            },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Without an address, the label is drawn inline in the row as a
                        // placeholder. The annotated Text beside it is then empty.
                        if (selectedAddressText.isEmpty()) {
                            LabelTextView(
                                modifier = Modifier
                                    .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing12),
                                text = labelText,
                                isFloating = false,
                            )
                        }
                        // Long addresses are capped at two lines with an ellipsis. The fixed row
                        // height from above leaves no room for more.
                        Text(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing12),
                            text = getAnnotatedString(selectedAddress),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = gfTypography.body.regular().gfFont().copy(
                                color = GFComposeColor.textSecondary,
                            ),
                        )
                        // A fixed 24 dp chevron drawn from a local drawable and scaled with
                        // Inside, so it is never cropped.
                        GFImage(
                            Modifier
                                .padding(horizontal = Spacing.spacing12, vertical = Spacing.spacing16)
                                .height(Spacing.spacing24)
                                .width(Spacing.spacing24),
                            R.drawable.gf_ic_cheveron_down.toRemoteImage(),
                            ContentScale.Inside,
                        )
                    }
                    // The delivery header applies to every product unless the flow offers several options
                    if (selectedAddress?.headerDelivery != null &&
                        (!isMultiOptionDob ||
                                selectedAddress.headerDeliveryProductIds?.contains(selectedProduct?.productId) == true)
                    ) {
                        // Matches the panel to the measured row, converting pixels to dp and never
                        // going below addressRowHeightWithHeader. For example, at density 2.0 a 0
                        // px height on the first frame becomes 0 dp, so the minimum is used. A 200
                        // px row becomes 100 dp and is used if that is larger.
                        Box(
                            modifier = Modifier
                                .height(
                                    Dp(
                                        with(LocalDensity.current) { addressRowHeight.toDp() }.value
                                            .coerceAtLeast(Spacing.addressRowHeightWithHeader.value)
                                    )
                                )
                                .widthIn(min = Spacing.headerMinWidth, max = Spacing.headerMaxWidth)
                                .clip(
                                    RoundedCornerShape(
                                        topStart = Spacing.spacing0,
                                        topEnd = Spacing.spacing8,
                                        bottomEnd = Spacing.spacing8,
                                        bottomStart = Spacing.spacing0,
                                    )
                                )
                                .background(color = GFComposeColor.headerBackground)
                        ) {
                            // The header key, or an empty string when the key is null, is
                            // localised with the header value as its argument. GFHtmlText then
                            // renders the result, so markup in the text is interpreted.
                            GFHtmlText(
                                Modifier
                                    .align(Alignment.Center)
                                    .padding(Spacing.spacing8),
                                stringLocaliseWithArgs(
                                    selectedAddress.headerDelivery.key ?: "",
                                    selectedAddress.headerDelivery.value,
                                ).asTextWrapper(),
                                gfTypography.caption.bold().gfFont().copy(
                                    color = GFComposeColor.textPrimary,
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                    }
                }
            }
        }
        // The tooltip text is a fixed localise key. Only its visibility comes from the parent.
        if (showNotice) {
            InfoBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.tooltipTopPadding),
                text = "GF_DOB_ADDRESS_TOOLTIP_MESSAGE".asLocaliseTextWrapper(),
            )
        }
    }
}

/**
 * Same colour in both modes. The floating label uses medium weight to stand out on the border, and
 * the inline placeholder uses regular weight.
 */
@Composable
private fun LabelTextView(
    modifier: Modifier = Modifier,
    text: String,
    isFloating: Boolean = true,
) {
    Text(
        modifier = modifier,
        text = text,
        style = when {
            isFloating -> gfTypography.body.medium().gfFont().copy(
                color = GFComposeColor.labelText
            )

            else -> gfTypography.body.regular().gfFont().copy(
                color = GFComposeColor.labelText
            )
        }
    )
}

/**
 * Draws a speech-bubble tooltip: a 24×12 dp triangle shifted 24 dp from the start, above a rounded
 * card. The card's 12 dp top padding equals the triangle height, so the triangle's base meets the
 * card's top edge.
 */
@Composable
fun InfoBox(modifier: Modifier = Modifier, text: TextWrapper?) {
    // The remembered Path is filled only on the first draw, while it is empty. Later draws reuse
    // it, so the triangle keeps the size the canvas had at that moment.
    val path = remember { Path() }
    Box(modifier = modifier) {
        Canvas(
            modifier = Modifier
                .size(
                    width = Spacing.spacing24,
                    height = Spacing.spacing12,
                )
                .offset(
                    x = Spacing.spacing24,
                ),
            onDraw = {
                    if (path.isEmpty) {
                        with(path) {
                            // The triangle starts at the bottom-left corner, so it points upward
                            // towards the content above.
                            moveTo(0f, size.height)
                            lineTo(size.width / 2, 0f) // Top of triangle
                            lineTo(size.width, size.height)  // Bottom right
                            close()  // Close path back to start (bottom left)
                        }
                    }
                drawPath(
                    path = path,
                    color = GFComposeColor.tooltipBackground,
                )
            }
        )
        // Zero elevation leaves no shadow, so the card and triangle read as one shape in the same
        // tooltipBackground colour.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing12),
            shape = RoundedCornerShape(Spacing.spacing12),
            backgroundColor = GFComposeColor.tooltipBackground,
            elevation = Spacing.spacing0,
        ) {
            // The text uses the background colour, so it contrasts with the tooltip fill. A null
            // text is passed straight to GFHtmlText.
            GFHtmlText(
                Modifier.padding(Spacing.spacing12),
                text,
                gfTypography.caption.gfFont().copy(
                    color = GFComposeColor.background,
                ),
            )
        }
    }
}

/**
 * Shows the header panel next to a long address. isMultiOptionDob is false, so the panel appears
 * regardless of headerDeliveryProductIds, and the long text hits the two-line ellipsis.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDobProductAddressSelectionView() {
    val infoTextListKeyValue: List<KeyValuePair> = listOf(
        KeyValuePair("123", "kurye ziyaret adresi")
    )
    val infoTextListConstraintForSmallBox: List<KeyValuePair> = listOf(
        KeyValuePair("123", "kurye ziyaret adresi")
    )
    val infoTextListConstraintForSmallPilowBox: List<KeyValuePair> = listOf(
        KeyValuePair("123", "kurye ziyaret adresi")
    )
    // selectedProduct is null, so the label falls back to an option whose key is null, if any
    // exists.
    DobProductAddressSelectionView(
        modifier = Modifier.fillMaxWidth(),
        data = DobProductInitAddressItemViewData(
            null,
            null,
            null,
            infoTextListConstraintForSmallBox,
            infoTextListConstraintForSmallPilowBox,
            infoTextListKeyValue,
            null,
            null,
        ),
        infoTextShowState = false,
        selectedProduct = null,
        isMultiOptionDob = false,
        selectedAddress = DobProductInitAddressViewData(
            null,
            KeyValuePair("tahmini <br> <b>3-4 gün</b>", null),
            "Sample District, Example Street 1, 00000, Sample District, Example Street 1, 00000, Sample District, Example Street 1, 00000",
            null,
            null,
            "123",
            null,
            "iş".asTextWrapper(),
            null,
            false,
            null,
        ),
    )
}

/**
 * Same data as the first preview, but headerDelivery is null, so the row uses the normal height
 * and no header panel is drawn.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDobProductAddressSelectionView2() {
    val infoTextListKeyValue: List<KeyValuePair> = listOf(
        KeyValuePair("123", "kurye ziyaret adresi")
    )
    val infoTextListConstraintForSmallBox: List<KeyValuePair> = listOf(
        KeyValuePair("123", "kurye ziyaret adresi")
    )
    val infoTextListConstraintForSmallPilowBox: List<KeyValuePair> = listOf(
        KeyValuePair("123", "kurye ziyaret adresi")
    )
    // A short address fits on one line, which shows the floating label over the border without
    // truncation.
    DobProductAddressSelectionView(
        modifier = Modifier.fillMaxWidth(),
        data = DobProductInitAddressItemViewData(
            null,
            null,
            null,
            infoTextListConstraintForSmallBox,
            infoTextListConstraintForSmallPilowBox,
            infoTextListKeyValue,
            null,
            null,
        ),
        infoTextShowState = false,
        selectedProduct = null,
        isMultiOptionDob = false,
        selectedAddress = DobProductInitAddressViewData(
            null,
            null,
            "Sample District, Example Street 1, 00000",
            null,
            null,
            "123",
            null,
            "iş".asTextWrapper(),
            null,
            false,
            null,
        ),
    )
}
/**
 * selectedAddress is null, so the address text is empty, the label is drawn inline in the row, and
 * isMultiOptionDob keeps its default of true.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDobProductAddressSelectionView3() {
    val infoTextListKeyValue: List<KeyValuePair> = listOf(
        KeyValuePair("123", "kurye ziyaret adresi")
    )
    val infoTextListConstraintForSmallBox: List<KeyValuePair> = listOf(
        KeyValuePair("123", "kurye ziyaret adresi")
    )
    val infoTextListConstraintForSmallPilowBox: List<KeyValuePair> = listOf(
        KeyValuePair("123", "kurye ziyaret adresi")
    )
    // With no address there is no header panel, and the row uses Spacing.addressRowHeight.
    DobProductAddressSelectionView(
        modifier = Modifier.fillMaxWidth(),
        data = DobProductInitAddressItemViewData(
            null,
            null,
            null,
            infoTextListConstraintForSmallBox,
            infoTextListConstraintForSmallPilowBox,
            infoTextListKeyValue,
            null,
            null,
        ),
        infoTextShowState = false,
        selectedProduct = null,
        selectedAddress = null,
    )
}
