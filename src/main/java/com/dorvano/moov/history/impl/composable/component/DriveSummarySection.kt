/*
 * Renders a ride-history summary row: a shadowed circular icon, a text column with optional date
 * and time lines above the model name, and an optional document button at the end. SummarySection
 * composes DocumentActionButton only when the caller asks for it, passing the click callback
 * straight through.
 */
package com.dorvano.moov.history.impl.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.ui.component.CircularIconWithShadow
import com.dorvano.moov.history.impl.composable.vector.HistoryIcons
import com.dorvano.moov.history.impl.composable.vector.document

/**
 * Draws a 48dp square with 10dp rounded corners. Clip comes before background and clickable, so
 * both the fill and the press ripple follow the rounded shape.
 */
@Composable
fun DocumentActionButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(AtlasTheme.colors.secondaryBackground)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The tint is primaryBackground, the same colour SummarySection paints behind the row.
        // With a null contentDescription, accessibility services get no label for the button.
        Icon(
            imageVector = HistoryIcons.document,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AtlasTheme.colors.primaryBackground
        )
    }
}

/**
 * The caller's modifier receives the background and 16dp padding, so any size or placement set by
 * the caller applies outside that padding.
 */
@Composable
fun SummarySection(
    rentDate: String,
    rentTime: String,
    brandModel: String,
    showInvoiceButton: Boolean,
    onInvoiceButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(AtlasTheme.colors.primaryBackground)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularIconWithShadow()

        // Weight 1f gives the column all the width left after the icon and button, which pushes
        // the button to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty date or time string is skipped entirely, leaving no blank line. The model
            // name below is drawn even when it is empty.
            if (rentDate.isNotEmpty()) {
                Text(
                    text = rentDate,
                    color = AtlasTheme.colors.secondaryText,
                    style = AtlasTheme.typography.captionStyle
                )
            }
            if (rentTime.isNotEmpty()) {
                Text(
                    text = rentTime,
                    color = AtlasTheme.colors.secondaryText,
                    style = AtlasTheme.typography.captionStyle
                )
            }
            Text(
                text = brandModel,
                color = AtlasTheme.colors.primaryText,
                style = AtlasTheme.typography.titleStyle
            )
        }

        // When the flag is false, onInvoiceButtonClick is never attached to anything.
        if (showInvoiceButton) {
            DocumentActionButton(onClick = onInvoiceButtonClick)
        }
    }
}
