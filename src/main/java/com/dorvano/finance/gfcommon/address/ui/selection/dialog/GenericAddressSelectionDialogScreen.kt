/*
 * Lays out the address picker as one column: a centred title header, a scrollable address list, a
 * new-address option, an optional info box and trailing spacing. The column joins the Compose
 * scroll handling to the hosting View through a nested-scroll interop connection. The header is
 * given the same connection through turnOffScroll. Taps are not acted on here. They are passed to
 * the nullable callbacks, and a callback that is null is simply skipped.
 */
package com.dorvano.finance.gfcommon.address.ui.selection.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressItemViewData
import com.dorvano.finance.gfcommon.address.ui.selection.component.NewAddressOption
import com.dorvano.finance.gfcommon.address.ui.selection.component.GenericAddressListView
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.bottomsheet.sheetHeader
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.turnOffScroll
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcomponents.R

//region view composition
@Composable
fun GenericAddressSelectionDialogScreen(
    modifier: Modifier = Modifier,
    title: TextWrapper?,
    list: List<GenericAddressItemViewData>?,
    selectedAddress: GenericAddressItemViewData?,
    infoText: TextWrapper? = null,
    onAddressClicked: ((address: GenericAddressItemViewData) -> Unit)? = null,
    onNewAddressClicked: (() -> Unit)? = null
) {
    // Because selectedAddress is the remember key, this held selection resets whenever that
    // argument changes. A tap on the list overwrites it before the caller is notified.
    val selectedItem = remember(selectedAddress) { mutableStateOf(selectedAddress) }
    // Lets scrolling inside this Compose content cooperate through nested scroll with the
    // View-based bottom sheet that hosts it.
    val scrollInteropConnection = rememberNestedScrollInteropConnection()
    Column(
        modifier = modifier.nestedScroll(connection = scrollInteropConnection),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null title becomes an empty string, so the header is still drawn rather than skipped.
        sheetHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .turnOffScroll(connection = scrollInteropConnection),
            title = title?.asString().orEmpty(),
            titleTextStyle = typography.title.withOpenSansFont().withSemiBold()
                .copy(
                    color = GFComposeColor.textPrimary,
                    textAlign = TextAlign.Center
                )
        )

        // weight(1f, fill = false) lets the list take at most the height left after the other
        // children and shrink to its content when it is short. Once it reaches that limit,
        // verticalScroll makes it scroll, and the option and info box stay in place below it.
        GenericAddressListView(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false)
                .fillMaxWidth()
                .padding(end = Spacing.spacing16),
            list = list,
            selectedItem = selectedAddress,
            onAddressSelected = {
                selectedItem.value = it

                onAddressClicked?.invoke(it)
            }
        )

        Spacer(Modifier.height(Spacing.spacing24))

        // Shown even when the list is null or empty. Its tap is only forwarded.
        NewAddressOption(
            modifier = Modifier.padding(horizontal = Spacing.spacing16),
            onClick = {
                onNewAddressClicked?.invoke()
            }
        )

        Spacer(Modifier.height(Spacing.spacing24))

        // With null infoText no info box is drawn. The spacers before and after it are still
        // added, so the gaps around this spot stay the same.
        infoText?.let { infoString ->
            DrawableTextView(
                text = infoString,
                imageSize = DpSize(Spacing.infoIconSize, Spacing.infoIconSize),
                textStyle = typography.body.withOpenSansFont().withSemiBold()
                    .copy(color = GFComposeColor.textPrimary),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16)
                    .clip(RoundedCornerShape(Spacing.infoBoxSpacing))
                    .background(GFComposeColor.infoBoxBackground),
                image = R.drawable.gf_ic_info.toImageRes(),
                contentPadding = PaddingValues(Spacing.infoBoxSpacing),
                horizontal = Arrangement.Start
            )
        }

        // Bottom padding after the last child, kept whether or not the info box is shown.
        Spacer(Modifier.height(Spacing.spacing16))
    }
}
//endregion
