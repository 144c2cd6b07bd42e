/*
 * Renders a bottom sheet for one nearest branch. It shows a header with the centred title and a
 * close icon, then a marker image and an optional distance line. Below that are a bank row and an
 * address row split by a divider, and a directions button at the bottom. The close icon only calls
 * onCloseClicked, so hiding the sheet is left to the caller. The button hands the item and the
 * Context read from LocalContext to openDirections, which turns the item's coordinates into a geo
 * URI and sends an ACTION_VIEW intent. Null text fields show as empty strings instead of hiding
 * their rows.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.dialog

import android.content.Context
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
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.buildGeoUri
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestBranchItem

@Composable
fun NearestBranchBottomSheetScreen(
    modifier: Modifier = Modifier, item: NearestBranchItem, onCloseClicked: () -> Unit
) {
    // The Context is read here during composition because the button's onClick lambda runs later,
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box stacks its children, so the title is centred across the full width while the
        // close icon sits at the end edge in the same space.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = item.title.orEmpty(),
                style = typography.body1.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.titleTextColor)
            )
            // The icon is 16 units square and does nothing itself except call the caller's
            // callback.
            GFImage(
                modifier = Modifier
                    .size(Spacing.spacing16)
                    .align(Alignment.CenterEnd)
                    .safeClickable { onCloseClicked() },
                wrapper = R.drawable.gf_ic_close_primary.toImageRes()
            )
        }
        GFImage(
            modifier = Modifier.padding(top = Spacing.spacing24),
            wrapper = R.drawable.gf_ic_branch_marker.toImageRes()
        )
        // When distance is null the whole line and its padding are left out, so the bank row moves
        // up under the marker. Otherwise the value fills the localised distance template as its
        // parameter.
        item.distance?.let {
            Text(
                modifier = Modifier.padding(top = Spacing.spacing12, bottom = Spacing.spacing16),
                text = stringLocaliseWithParameters("GF_NEAREST_ATM_DISTANCE", it),
                style = typography.body1.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.labelTextColor)
            )
        }
        // Each detail row puts the label at the start and the value at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacing16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier
                    .padding(end = Spacing.spacing16),
                text = stringLocalise("GF_NEAREST_ATM_BANK"),
                style = typography.body2.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.labelTextColor)
            )
            // The weighted Spacer is measured after the two texts and takes whatever width they
            // leave. This pushes the value text to the end edge, and the Spacer shrinks to zero
            // when the texts fill the row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = item.company.orEmpty(),
                style = typography.body1.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.valueTextColor)
            )
        }
        Divider(color = GFComposeColor.dividerColor)
        // Uses the same label, Spacer and value layout as the bank row, so both rows line up.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacing16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier
                    .padding(end = Spacing.spacing16),
                text = stringLocalise("GF_NEAREST_ATM_ADDRESS"),
                style = typography.body2.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.labelTextColor)
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = item.address.orEmpty(),
                style = typography.body1.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.valueTextColor)
            )
        }

        // The button takes a localise wrapper around the key rather than a resolved string.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing42),
            text = TextWrapper.Localise(localise("GF_NEAREST_ATM_DIRECTION")),
            onClick = { openDirections(item, context) }
        )
    }
}

// Opens the branch location from its coordinates in an external app.
private fun openDirections(item: NearestBranchItem, context: Context) {
    // ACTION_VIEW with a geo URI lets the system pick which installed app opens the location.
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(
        buildGeoUri(
            item.latitude.orEmpty(),
            item.longitude.orEmpty()
        )
    )
    context.startActivity(intent)
}
