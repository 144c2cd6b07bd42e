/*
 * Draws a fixed-height profile row made of an icon, a single-line title and an optional trailing
 * slot, and maps each ProfileStatusType to the icon that row should show. The preview feeds sample
 * status items from MembershipInfoRowPreviewParameter through statusIcon into the row. This is the
 * same path a caller can use to pick the icon for a status. The row itself adds no click handling,
 * so any interaction has to come from the caller's modifier or trailing content.
 */
package com.dorvano.moov.profile.impl.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.profile.impl.ui.vector.ProfileIcons
import com.dorvano.moov.profile.impl.ui.vector.driverLicence
import com.dorvano.moov.profile.impl.ui.vector.personalInfo
import com.dorvano.moov.profile.impl.ui.vector.videoVerification
import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusItemUIModel
import com.dorvano.moov.profile.shared.domain.model.ProfileStatusType

@Composable
public fun MembershipInfoRow(
    icon: ImageVector,
    title: String,
    modifier: Modifier = Modifier,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // Height is fixed at 54dp and vertical padding is zero, so content is centred within that
    // height instead of growing the row. The caller's modifier comes first, so any height or
    // padding it sets is applied before these.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AtlasTheme.colors.backgroundPrimary)
            .height(54.dp)
            .padding(horizontal = AtlasTheme.spacing.medium, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium)
    ) {
        // Unspecified tint keeps the vector's own colours instead of recolouring it with the
        // content colour. The null contentDescription makes accessibility services skip the icon.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )

        // Weight 1f gives the title all the width left after the icon and the trailing content.
        // Long titles are cut to one line with an ellipsis instead of pushing the trailing content
        // out of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = AtlasTheme.colors.textPrimary,
            style = AtlasTheme.typography.subtitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // When no trailing content is given, nothing is emitted and the title extends to the end
        // padding.
        trailingContent?.invoke()
    }
}

// Unspecified statuses fall back to the personal info icon.
public val ProfileStatusType.statusIcon: ImageVector
    get() = when (this) {
        // The when has no else branch, so adding a ProfileStatusType value fails to compile until
        // it is mapped here.
        ProfileStatusType.DriverLicence -> ProfileIcons.driverLicence
        ProfileStatusType.Video -> ProfileIcons.videoVerification
        ProfileStatusType.PersonalInfo, ProfileStatusType.Unspecified -> ProfileIcons.personalInfo
    }

@Preview
@Composable
private fun MembershipInfoRowPreview(
    @PreviewParameter(MembershipInfoRowPreviewParameter::class) item: MoovProfileStatusItemUIModel,
) {
    MaterialTheme {
        // Only the type and title of each sample reach the row. The isComplete and tracking values
        // do not affect it.
        MembershipInfoRow(
            icon = item.type.statusIcon,
            title = item.title
        )
    }
}
