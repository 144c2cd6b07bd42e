/*
 * Draws a full-width card surface with no content, its corner radius, color and horizontal inset
 * taken from the theme, plus a preview that shows it on its own.
 */
package com.dorvano.market.feature.promoverse.component.referafriend

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.atlas.AtlasTheme

@Composable
@Preview(showBackground = true)
fun PreviewReferAFriendSkeleton() {
    ReferAFriendSkeleton()
}

@Composable
internal fun ReferAFriendSkeleton() {
    // The content lambda is empty, so no child gives the surface any height; wrapContentHeight
    // leaves it sized by that empty content.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = AtlasTheme.spacing.contentPadding
            ),
        shape = RoundedCornerShape(AtlasTheme.radius.card),
        color = AtlasTheme.colors.cardBackground
    ) {
    }
}
