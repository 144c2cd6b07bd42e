/*
 * Shows the details of one nearby ATM in a bottom sheet, laid out top to bottom in a single
 * horizontally centred column. It starts with a header holding the title and a close icon, then a
 * marker image and an optional distance line. Below those come label/value rows for the bank and
 * address, split by a divider. A direction button last passes the coordinates to another app
 * through a view intent. Everything shown comes from the item, and the sheet keeps no state of its
 * own.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.dialog

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.buildGeoUri
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestAtmItem

/**
 * The title, company and address may be null; each falls back to an empty string, so its row is
 * still drawn, only blank. The onCloseClicked callback runs only from the close icon, never from
 * the direction button.
 */
@Composable
fun NearestAtmBottomSheetScreen(
    modifier: Modifier = Modifier,
    item: NearestAtmItem,
    onCloseClicked: () -> Unit
) {
    // The context is read here, during composition, because the button's click lambda runs later,
    // outside composition, where LocalContext.current cannot be read.
    val context = LocalContext.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each child sets its own alignment, so the Box's TopStart default applies to neither. The
        // title is centred across the full width, and the icon is pinned to the end of the same
        // box.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = item.title.orEmpty(),
                style = typography.body1.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.titleColor)
            )

            // A tap on this 16-sized icon is the only thing that calls onCloseClicked.
            GFImage(
                modifier = Modifier
                    .size(Spacing.spacing16)
                    .align(Alignment.CenterEnd)
                    .safeClickable { onCloseClicked() },
                wrapper = R.drawable.gf_ic_close_primary.toImageRes()
            )
        }

        GFImage(
            modifier = Modifier
                .padding(
                    top = Spacing.spacing24
                ),
            wrapper = R.drawable.gf_ic_atm_marker.toImageRes()
        )

        // The distance line appears only when distance is non-null. If it is missing, its 12 top
        // and 16 bottom padding go with it, and the bank row follows the marker with just its own
        // 16 vertical padding.
        item.distance?.let {
            Text(
                modifier = Modifier
                    .padding(
                        top = Spacing.spacing12,
                        bottom = Spacing.spacing16
                    ),
                text = stringLocaliseWithParameters(
                    "GF_NEAREST_ATM_DISTANCE",
                    *arrayOf(it)
                ),
                style = typography.body1.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.labelColor)
            )
        }

        // The label sits at the start, and the weighted Spacer pushes the value to the far end of
        // the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = Spacing.spacing16
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Text(
                modifier = Modifier.padding(end = Spacing.spacing16),

                text = stringLocalise("GF_NEAREST_ATM_BANK"),

                style = typography.body2.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.labelColor)
            )

            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = item.company.orEmpty(),

                style = typography.body1.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.valueColor)
            )
        }

        // There is a divider between the bank and address rows only; none follows the address row.
        Divider(color = GFComposeColor.dividerColor)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = Spacing.spacing16
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Text(
                modifier = Modifier.padding(end = Spacing.spacing16),

                text = stringLocalise("GF_NEAREST_ATM_ADDRESS"),

                style = typography.body2.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.labelColor)
            )

            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = item.address.orEmpty(),

                style = typography.body1.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.valueColor)
            )
        }

        // The 42 top padding sets the button apart from the address row above it.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing42),

            text = localise("GF_NEAREST_ATM_DIRECTION"),

            onClick = {
                // Opens the ATM location in an external app
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        // Null latitude or longitude become empty strings before buildGeoUri
                        // builds the URI string, which Uri.parse then turns into the intent data.
                        data = Uri.parse(
                            buildGeoUri(
                                item.latitude.orEmpty(),
                                item.longitude.orEmpty()
                            )
                        )
                    }
                )
            }
        )
    }
}
