/*
 * Shows a two-line header for the application screens: a semibold title in the primary text color,
 * a small gap, then a subtitle in the secondary color.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold

@Composable
fun CCASubToolbar(title: String, subTitle: String) {
    // The padding applies on all four sides, inside the full width.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(Spacing.spacing16)) {

        Text(text = title, style = typography.h6.withSemiBold().copy(color = GFComposeColor.textPrimary))
        // Keeps the title and subtitle a fixed distance apart.
        Spacer(modifier = Modifier.height(Spacing.spacing4))
        Text(text = subTitle,style = typography.subtitle1.copy(color = GFComposeColor.textSecondary))
    }
}

/**
 * Used only for the IDE preview; it sets the same text as both title and subtitle.
 */
@Preview
@Composable
fun CCASubToolbarPreview() {
    CCASubToolbar(title = "Kredi Kartı Başvuru", subTitle = "Kredi Kartı Başvuru")
}
