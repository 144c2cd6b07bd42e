/*
 * Draws an informational banner: a full-width rounded box holding one row with an optional remote
 * icon, a fixed gap and optional description text. Coil loads the icon from the communication's
 * iconURL, and a local drawable resource is shown while loading, on error or for a null URL. A
 * null communication yields an empty banner that keeps only its padding and gap.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.R
import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.feature.ordersuccess.model.business.Communication
import com.zaltario.extensions.isPresent

@Composable
fun CommunicationView(
    modifier: Modifier = Modifier,
    communication: Communication? = null,
    @DrawableRes iconResId: Int = R.drawable.ic_success_info_icon
) {
    // The painter is resolved once per composition and shared by the placeholder, error and
    // fallback slots below.
    val fallbackIcon = painterResource(id = iconResId)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AtlasTheme.radius.medium))
            .background(AtlasTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AtlasTheme.spacing.rowPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 20 dp icon slot is added only when isPresent accepts the URL; otherwise the row
            // starts directly with the gap.
            if (communication?.iconURL.isPresent()) {
                Box(
                    modifier = Modifier.size(20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    AsyncImage(
                        model = communication?.iconURL,
                        placeholder = fallbackIcon,
                        error = fallbackIcon,
                        fallback = fallbackIcon,
                        contentDescription = ContentDescriptions.COMMUNICATION_ICON,
                        modifier = Modifier.matchParentSize()
                    )
                }
            }

            // The gap is always added, so even without an icon the description text is indented by
            // the theme gap.
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.gap))

            communication?.description?.let {
                Text(
                    text = it,
                    style = AtlasTheme.typography.body,
                    color = AtlasTheme.colors.onSurface
                )
            }
        }
    }
}
