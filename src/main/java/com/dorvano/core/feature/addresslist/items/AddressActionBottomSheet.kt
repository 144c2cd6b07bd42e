/*
 * Shows a modal bottom sheet with a tappable edit row and a tappable delete row, separated by a
 * divider. A tap on either row first calls onDismissRequest and then that row's own action. The
 * caller therefore owns the sheet's visibility and must hide it in onDismissRequest.
 * ModalBottomSheet also calls that callback when the user swipes the sheet away or taps outside
 * it.
 */
package com.dorvano.core.feature.addresslist.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorvano.R
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressActionBottomSheet(
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    ModalBottomSheet(onDismissRequest) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable {
                    // Both callbacks run in the same click, with the close request first, so the
                    // sheet is already being hidden when onEdit starts.
                    onDismissRequest()
                    onEdit()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The per-child CenterVertically alignment overrides the row's Top alignment, so the
            // icon and label line up on their centres.
            Icon(
                painter = painterResource(id = R.drawable.ic_edit_address),
                contentDescription = stringResource(R.string.edit),
                modifier = modifier
                    .padding(AtlasTheme.spacing.contentPadding)
                    .align(Alignment.CenterVertically),
                tint = AtlasTheme.colors.onSurface
            )
            // The label has only vertical padding, so it sits directly after the icon's trailing
            // padding.
            Text(
                text = stringResource(R.string.edit),
                modifier = modifier
                    .padding(vertical = AtlasTheme.spacing.contentPadding)
                    .align(Alignment.CenterVertically),
                color = AtlasTheme.colors.textPrimary,
                style = AtlasTheme.typography.body
            )
        }
        // The background comes before the horizontal padding, so the surface colour spans the full
        // width while the line is inset by contentPadding on both sides.
        HorizontalDivider(
            modifier
                .fillMaxWidth()
                .background(AtlasTheme.colors.surface)
                .padding(horizontal = AtlasTheme.spacing.contentPadding),
            color = AtlasTheme.colors.dividerColor
        )
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable {
                    // This keeps the same order as the edit row: the close request runs first,
                    // then onDelete.
                    onDismissRequest()
                    onDelete()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Equal vertical and horizontal padding matches the edit icon's all-sides padding, so
            // both rows line up.
            Icon(
                painter = painterResource(id = R.drawable.ic_delete_address),
                contentDescription = stringResource(R.string.delete),
                modifier = modifier
                    .padding(
                        vertical = AtlasTheme.spacing.contentPadding,
                        horizontal = AtlasTheme.spacing.contentPadding
                    )
                    .align(Alignment.CenterVertically),
                tint = AtlasTheme.colors.onSurface
            )
            Text(
                text = stringResource(R.string.delete),
                modifier = modifier
                    .padding(vertical = AtlasTheme.spacing.contentPadding)
                    .align(Alignment.CenterVertically),
                color = AtlasTheme.colors.textPrimary,
                style = AtlasTheme.typography.body
            )
        }
    }
}
