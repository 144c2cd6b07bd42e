/*
 * Preview of the solid info icon, tinted with the theme's icon color. Its content description
 * comes from a string resource, so screen readers announce it in the device language.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation.composable

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.vehiclesandprices.impl.R
import com.dorvano.moov.vehiclesandprices.impl.presentation.vector.Icons
import com.dorvano.moov.vehiclesandprices.impl.presentation.vector.Info

@Preview
@Composable
private fun renderInfoIcon() {
    Icon(
        imageVector = Icons.Solid.Info,
        contentDescription = stringResource(R.string.contentDescriptionInfo),
        tint = AtlasTheme.colors.iconColor
    )
}
