/*
 * Builds the add-coupon button's inner content: a label, a small spacer, then a plus icon. The
 * text and the icon both use the theme's primary brand color.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.Plus
import com.dorvano.market.R

/**
 * The lambda has RowScope as its receiver, so it can only be called from a Row-based container.
 * The icon's content description is null, so the text is the only label.
 */
internal val buttonContent: @Composable RowScope.() -> Unit = { ->
  Text(text = stringResource(id = R.string.coupon_add_button), color = AtlasTheme.colors.brandPrimary, style = AtlasTheme.typography.button)
  Spacer(modifier = Modifier.width(AtlasTheme.spacing.small))
  Icon(imageVector = Icons.Solid.Plus, contentDescription = null, tint = AtlasTheme.colors.brandPrimary)
}
