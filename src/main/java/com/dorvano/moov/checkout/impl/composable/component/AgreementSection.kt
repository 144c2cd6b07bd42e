/*
 * Draws a checkout agreement row, with a checkbox beside HTML text whose links can be tapped,
 * framed by gradient shadows, plus a preview of it. As a ColumnScope extension it emits a spacer,
 * a shadow, the row and another shadow in that order into the caller's column. The checked state
 * and both callbacks come from the caller.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.Checkbox
import com.dorvano.moov.core.ui.component.GradientShadow
import com.dorvano.moov.core.ui.component.HtmlTextWithClickHandler

@Composable
fun ColumnScope.AgreementSection(
    text: String,
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
    onLinkClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Medium gap placed before the shadow that sits above the row.
    Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))
    // Shadow fading upwards above the agreement row
    GradientShadow(
        startY = Float.POSITIVE_INFINITY,
        endY = 0f,
        height = AtlasTheme.spacing.small
    )
    // The caller's modifier is chained after fillMaxWidth and background, so any padding it adds
    // lands inside the painted background.
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(AtlasTheme.colors.background)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium)
    ) {
        // The checkbox holds no state of its own: it shows checked and reports taps through
        // onCheckedChanged, so the caller must feed back a new value for the box to toggle.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChanged
        )
        // Link taps pass a String to onLinkClicked.
        HtmlTextWithClickHandler(
            text = text,
            style = AtlasTheme.typography.bodySmall,
            onClick = onLinkClicked,
            color = AtlasTheme.colors.onSurface
        )
    }
    // Second shadow, using the component's default parameters.
    GradientShadow()
}

@Preview
@Composable
fun AgreementSectionPreview(
    @PreviewParameter(AgreementSectionPreviewProvider::class) text: String
) {
    AtlasTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The preview checks the box, ignores toggles and prints each link string it receives.
            AgreementSection(
                text = text,
                checked = true,
                onCheckedChanged = {},
                onLinkClicked = { println("the key: $it") }
            )
        }
    }
}
