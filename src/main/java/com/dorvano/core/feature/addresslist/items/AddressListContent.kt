/*
 * Renders a scrollable list of saved addresses, with one row per AddressBO and a divider above
 * each row. The caller supplies the list and two callbacks. Tapping the emoji image or the text
 * area passes the whole address to onItemClick, while the trailing edit button passes only the
 * address id to onEditClick. No state is kept here, and each row's image is loaded asynchronously
 * by Coil from the address's emojiURL.
 */
package com.dorvano.core.feature.addresslist.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.dorvano.R
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.commonfeatures.model.business.AddressBO

/**
 * Stateless list composable: the order and contents of the rows follow addressList exactly, and an
 * empty list renders a surface-coloured column with no rows.
 */
@Composable
fun AddressListContent(
    addressList: List<AddressBO>,
    onItemClick: (AddressBO) -> Unit,
    onEditClick: (addressId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.surface)
    ) {
        // Keying by address.id ties each row to its address when the list changes, so ids must be
        // unique within the list because LazyColumn rejects duplicate keys.
        items(
            items = addressList,
            key = { address -> address.id }
        ) { address ->
            HorizontalDivider(
                modifier = modifier
                    .fillMaxWidth()
                    .background(AtlasTheme.colors.surface)
                    .padding(horizontal = AtlasTheme.spacing.contentPadding),
                color = AtlasTheme.colors.dividerColor
            )
            // The row is laid out from start to end as image, text column and edit button, all
            // centred vertically.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = AtlasTheme.spacing.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 24dp emoji image is clickable as well, so a tap on it selects the address
                // just like a tap on the text.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = address.emojiURL,
                    ),
                    contentDescription = stringResource(R.string.contentDescriptionInfo),
                    modifier = modifier
                        .padding(start = AtlasTheme.spacing.contentPadding)
                        .size(24.dp)
                        .clickable { onItemClick(address) },
                    alignment = Alignment.Center
                )
                // weight(1f) gives the text column all the width left between the image and the
                // edit button. heightIn(min = 56.dp) keeps the tap area at least that tall even
                // when both texts are empty.
                Column(
                    modifier = modifier
                        .weight(1f)
                        .heightIn(min = 56.dp)
                        .clickable { onItemClick(address) },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null name is shown as an empty string, so the row keeps its layout instead
                    // of failing.
                    Text(
                        text = address.name.orEmpty(),
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = AtlasTheme.spacing.contentPadding,
                                vertical = AtlasTheme.spacing.xSmall
                            ),
                        style = AtlasTheme.typography.title1
                    )
                    // A null address line likewise becomes empty text. It has no top padding, so
                    // it sits directly under the name.
                    Text(
                        text = address.address.orEmpty(),
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(
                                start = AtlasTheme.spacing.contentPadding,
                                end = AtlasTheme.spacing.contentPadding,
                                bottom = AtlasTheme.spacing.xSmall
                            ),
                        style = AtlasTheme.typography.subtitle1
                    )
                }
                // The end padding is applied inside the 48dp size, so the space left for the icon
                // is smaller than 48dp. Only the id is passed on for editing.
                IconButton(
                    onClick = { onEditClick(address.id) },
                    modifier = modifier
                        .size(48.dp)
                        .padding(end = AtlasTheme.spacing.contentPadding)
                ) {
                    // The edit icon is tinted with onSurface so it contrasts with the surface
                    // background.
                    Icon(
                        painter = painterResource(R.drawable.ic_new_edit_address_bottom_sheet),
                        contentDescription = stringResource(R.string.edit),
                        tint = AtlasTheme.colors.onSurface
                    )
                }
            }
        }
    }
}
