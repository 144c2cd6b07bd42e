/*
 * Draws a padded row holding a decorative information icon beside the legal-declaration resource
 * string, with a small spacer under it. Being a LazyItemScope extension, the lambda fits as item
 * content in a lazy list. Spacing, icon size, colours and typography all come from AtlasTheme. The
 * row's bottom padding is large and its top padding small. The spacer's small gap adds to the
 * bottom padding, so the space below the text is wider than the space above it.
 */
package com.dorvano.food.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.getInformationCircle
import com.dorvano.getirfood.R

object ComposableSingletonsProductDetailUi {
    // Legal declaration row shown as a lazy list item, followed by a spacer
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier =
                Modifier.padding(
                    start = AtlasTheme.spacing.medium,
                    top = AtlasTheme.spacing.small,
                    end = AtlasTheme.spacing.medium,
                    bottom = AtlasTheme.spacing.large,
                ),
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.xSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description keeps screen readers from announcing the icon, because
            // the text next to it carries the meaning.
            Icon(
                imageVector = Icons.Solid.informationCircle,
                contentDescription = null,
                modifier = Modifier.size(AtlasTheme.spacing.iconSize),
                tint = AtlasTheme.colors.icon,
            )
            // The string is resolved during composition, so it follows the current locale.
            Text(
                text = stringResource(R.string.foodproduct_legalDeclaration),
                color = AtlasTheme.colors.text,
                style = AtlasTheme.typography.body,
            )
        }
        Spacer(Modifier.size(AtlasTheme.spacing.small))
    }
}
