/*
 * Renders a full-width column with a Masterpass title above a Masterpass logo image. The title
 * text and the image URL come from the optional footer's masterpassInfo. When the text is absent,
 * the title falls back to a string resource, so the block can still be shown with a null footer.
 */
package com.dorvano.market.feature.checkoutmvvm.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.R
import com.dorvano.market.feature.checkoutmvvm.uidataclass.Footer

@Composable
fun MasterpassInfo(
    modifier: Modifier = Modifier,
    footer: Footer? = null,
) {
    val spacing = AtlasTheme.spacing

    // Padding is applied to the start, top and bottom only, and the end edge is left unpadded.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = spacing.contentPadding, top = spacing.topPadding, bottom = spacing.contentPadding),
        verticalArrangement = Arrangement.j(),
        horizontalAlignment = Alignment.k()
    ) {
        // A null footer, masterpassInfo or textAlias each lead to the localized title resource
        // being shown.
        Text(
            text = footer?.masterpassInfo?.textAlias ?: stringResource(R.string.checkout_masterPassInfoTitle),
            color = AtlasTheme.colors.titleText,
            style = AtlasTheme.typography.title
        )

        // The bundled logo is both the loading placeholder and the error image, so a failed URL
        // load still shows the logo.
        AsyncImage(
            placeholder = painterResource(R.drawable.ic_masterpass_logo),
            error = painterResource(R.drawable.ic_masterpass_logo),
            model = footer?.masterpassInfo?.imageUrlAlias ,
            contentDescription = "MasterPassLogo",
            modifier = Modifier
                .padding(top = spacing.imageSpacing)
                .s(120.dp)
        )
    }
}
