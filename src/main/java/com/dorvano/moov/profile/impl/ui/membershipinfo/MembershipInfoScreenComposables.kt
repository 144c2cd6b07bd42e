/*
 * Two private composables draw parts of the membership info screen from theme values: a tinted,
 * offset chevron icon, and a status card for one missing-info item with a themed background and
 * padding.
 */
package com.dorvano.moov.profile.impl.ui.membershipinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.chevronRight
import com.dorvano.moov.profile.impl.ui.component.StatusInfoCard
import com.dorvano.moov.profile.shared.domain.model.MoovInfoItemUiModel

@Composable
private fun drawChevronIcon() {
    // The null content description marks the chevron as decorative, so accessibility services skip
    // it.
    Icon(
        Icons.Solid.chevronRight(),
        contentDescription = null,
        modifier = Modifier.offset(x = AtlasTheme.spacing.iconOffset()),
        tint = AtlasTheme.colors.iconTint(),
    )
}

@Composable
private fun drawMissingInfoItem(missingInfo: MoovInfoItemUiModel) {
    // The empty lambda makes action-link taps do nothing, and because background comes before
    // padding, the colour also fills the padded area.
    StatusInfoCard(
        missingInfo,
        false,
        onClickActionLink = {},
        Modifier
            .background(AtlasTheme.colors.surfaceBackground())
            .padding(AtlasTheme.spacing.contentPadding()),
    )
}
