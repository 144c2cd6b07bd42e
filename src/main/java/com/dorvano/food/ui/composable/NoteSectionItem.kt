/*
 * Shows a titled, fixed-height note box inside a lazy list item and connects its text field to the
 * nullable string state the class was built with. The field's text comes from readStringState, and
 * an empty string is shown when that returns null. Each edit goes through updateNoteText to
 * writeStringState, so whoever owns the MutableState receives the typed note.
 */
package com.dorvano.food.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.TextFieldWithPlaceholderContent
import com.dorvano.getirfood.R

internal class NoteSectionItem(
    private val state: MutableState<String?>,
) {
    @Composable
    fun LazyItemScope.noteSectionItem() {
        val spacing = AtlasTheme.spacing
        // Bottom padding is zero while the other sides use theme spacing, so whatever follows this
        // item sits right under the note box.
        Column(
            modifier = Modifier.padding(
                start = spacing.medium,
                top = spacing.small,
                end = spacing.medium,
                bottom = 0.dp
            ),
            verticalArrangement = Arrangement.spacedBy(spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.foodproduct_noteSectionTitleText),
                color = AtlasTheme.colors.textPrimary,
                style = AtlasTheme.typography.bodyMedium().copy(
                    fontWeight = FontWeight.b.h()
                )
            )
            // The fixed 120 dp height, less the medium padding, bounds the text field that fills
            // the box, so a long note does not make the item taller.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .background(
                        color = AtlasTheme.colors.surface,
                        shape = RoundedCornerShape(spacing.medium)
                    )
                    .padding(spacing.medium),
                contentAlignment = Alignment.TopStart
            ) {
                TextFieldWithPlaceholderContent(
                    state = readStringState(state) ?: "",
                    placeholder = "",
                    onValueChange = remember { { updateNoteText(state, it) } },
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                )
            }
        }
    }

    private fun updateNoteText(
        state: MutableState<String?>,
        text: String
    ) {
        state.writeStringState(text)
    }
}
