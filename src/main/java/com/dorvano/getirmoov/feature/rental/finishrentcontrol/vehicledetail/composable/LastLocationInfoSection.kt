/*
 * Draws the last-location input block shown while finishing a rental: a title, a tappable row
 * showing the chosen parking location type, fields that depend on that type, and an optional hint.
 * All values come from LastLocationUiState, and every edit is wrapped in a LastLocationEvent and
 * passed to onEvent. The fields therefore show new text only after the caller updates uiState with
 * it. Tapping the type row only calls onDropdownClick; choosing a type happens elsewhere and
 * arrives back through uiState.inputTypeValue.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.vehicledetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.TextFieldWithPlaceholderContent
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.LeftArrow
import com.dorvano.atlas.ui.icon.solid.informationCircle
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.LastLocationUiState
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.ParkingLocationType
import com.dorvano.moov.core.ext.debouncedNoIndicationClickable

/**
 * Stateless inputs for a mall parking lot: floor-or-colour and column fields share a row, and a
 * description field sits beneath them. Each field shows exactly the string it is given and reports
 * edits through its own callback.
 */
@Composable
private fun AvmTextFieldContainer(
    floorOrColor: String,
    colon: String,
    mallDescription: String,
    onFloorOrColorChange: (String) -> Unit,
    onColonChange: (String) -> Unit,
    onMallDescriptionChange: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.fieldSpacing),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.fieldSpacing),
        ) {
            // Takes half of the row's width, leaving the column field to sit after the
            // fieldSpacing gap.
            TextFieldWithPlaceholderContent(
                modifier = Modifier.fillMaxWidth(0.5f),
                onValueChange = onFloorOrColorChange,
                placeholderText = stringResource(R.string.gmLocationAvmFloorPlaceholder),
                text = floorOrColor,
                imeAction = ImeAction.Next,
                isPadding = true,
            )

            TextFieldWithPlaceholderContent(
                onValueChange = onColonChange,
                placeholderText = stringResource(R.string.gmLocationAvmColumnPlaceholder),
                text = colon,
                imeAction = ImeAction.Next,
                isPadding = true,
            )
        }

        TextFieldWithPlaceholderContent(
            onValueChange = onMallDescriptionChange,
            placeholderText = stringResource(R.string.gmLocationAvmDescriptionPlaceholder),
            text = mallDescription,
            minLine = 3,
            isPadding = true,
            needErrorDescription = false,
        )
    }
}

/**
 * Not a real menu: it only shows the current type's label with a chevron and reports taps, so the
 * caller decides what a tap opens.
 */
@Composable
private fun DropdownContainer(
    type: ParkingLocationType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then full width, a 48dp minimum height and the click
    // handler, so the whole box is the tap target with no press indication.
    val modifierColorValue = modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 48.dp)
        .debouncedNoIndicationClickable(
            onClick = onClick,
        )

    // Unselected is styled as a placeholder (secondary colour, placeholder style) so it reads as a
    // prompt; any chosen type reads as entered text.
    val textColorValue = if (type == ParkingLocationType.Unselected) {
        AtlasTheme.colors.textSecondary
    } else {
        AtlasTheme.colors.textPrimary
    }

    val textStyleValue = if (type == ParkingLocationType.Unselected) {
        AtlasTheme.typography.placeholder
    } else {
        AtlasTheme.typography.body
    }

    // The background and the 1dp border each get their own rounded shape, so their corners are set
    // separately.
    Box(
        modifier = modifierColorValue
            .background(
                color = AtlasTheme.colors.surface,
                shape = RoundedCornerShape(AtlasTheme.radius.input),
            )
            .border(
                1.dp,
                AtlasTheme.colors.border,
                RoundedCornerShape(AtlasTheme.spacing.fieldSpacing),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AtlasTheme.spacing.contentSpacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label always comes from the type's own textRes, including the Unselected prompt.
            Text(
                text = stringResource(type.textRes),
                color = textColorValue,
                style = textStyleValue,
            )

            // Rotating the left arrow by 270 degrees clockwise makes it point down, like a
            // dropdown chevron; it is decorative, so it has no content description.
            Icon(
                imageVector = Icons.Solid.LeftArrow,
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .rotate(270f),
            )
        }
    }
}

/**
 * Hint row: a decorative 24dp info icon followed by caption text, both in the secondary colour.
 */
@Composable
private fun InfoSection(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.contentSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Solid.informationCircle,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AtlasTheme.colors.textSecondary,
        )

        Text(
            text = text,
            color = AtlasTheme.colors.textSecondary,
            style = AtlasTheme.typography.caption,
        )
    }
}

/**
 * Parent content adds no state: each text change becomes a LastLocationEvent through onEvent, and
 * the shown values and type all come from uiState.
 */
@Composable
internal fun LastLocationInfoSection(
    uiState: LastLocationUiState,
    onDropdownClick: () -> Unit,
    onEvent: (LastLocationEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.sectionSpacing),
    ) {
        Text(
            text = stringResource(R.string.gmLocationInfoTitle),
            style = AtlasTheme.typography.title,
            color = AtlasTheme.colors.textPrimary,
        )

        DropdownContainer(
            type = uiState.inputTypeValue,
            onClick = onDropdownClick,
        )

        // The column's spacedBy also applies around this Spacer, so the gap below the dropdown is
        // three sectionSpacing units; with 16dp that would be 48dp.
        Spacer(modifier = Modifier.height(AtlasTheme.spacing.sectionSpacing))

        // The selected type alone picks the input layout, and switching type swaps the fields
        // while the texts stay in uiState.
        when (uiState.inputTypeValue) {
            ParkingLocationType.Unselected -> {
                // Leaves 80dp of empty space so the section keeps some height before a type is
                // picked.
                Spacer(modifier = Modifier.height(80.dp))
            }

            ParkingLocationType.StreetParkingLot -> {
                // A single multi-line field for street parking; each edit sends the full new text
                // as OnDirectionChange.
                TextFieldWithPlaceholderContent(
                    onValueChange = { onEvent(LastLocationEvent.OnDirectionChange(it)) },
                    placeholderText = stringResource(R.string.gmLocationInfoStreetInfo),
                    text = uiState.directionText,
                    minLine = 3,
                    isPadding = true,
                    needErrorDescription = false,
                )
            }

            ParkingLocationType.AvmParkingLot -> {
                // Each of the three mall fields maps to its own event, so the caller can store
                // floor, column and description separately.
                AvmTextFieldContainer(
                    floorOrColor = uiState.floorOrColorText,
                    colon = uiState.colonText,
                    mallDescription = uiState.mallDescriptionText,
                    onFloorOrColorChange = {
                        onEvent(LastLocationEvent.OnFloorOrColorChange(it))
                    },
                    onColonChange = {
                        onEvent(LastLocationEvent.OnColonChange(it))
                    },
                    onMallDescriptionChange = {
                        onEvent(LastLocationEvent.OnMallDescriptionChange(it))
                    },
                )
            }
        }

        // The hint is shown only when it has text and a parking type is selected
        uiState.activeLastDirectionDescription
            .takeIf { it.isNotEmpty() && uiState.inputTypeValue != ParkingLocationType.Unselected }
            ?.let {
                // Created inside let, so the extra infoSpacing gap appears only together with the
                // hint and is added on top of the column's spacedBy gap.
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.infoSpacing))
                InfoSection(text = it)
            }
    }
}

/**
 * Supplies no-op callbacks so a given state can be rendered alone; typing does nothing here
 * because nothing feeds a new state back.
 */
@Composable
private fun LastLocationInfoSectionPreview(uiState: LastLocationUiState) {
    LastLocationInfoSection(
        uiState = uiState,
        onDropdownClick = {},
        onEvent = {},
    )
}
