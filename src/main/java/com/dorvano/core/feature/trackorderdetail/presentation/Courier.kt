/*
 * Shows courier details as a rounded card row with an optional 40dp image, a column holding the
 * title and description, and an optional action button pushed to the trailing edge. The button's
 * enabled flag, label and action id come from ButtonUIData. A click goes through
 * handleButtonClick, which either writes AddNote into the caller-supplied note sheet state or
 * passes the action id to buttonClicked. The state is a MutableState owned by the caller, so a
 * value written here is seen by whatever reads that same state.
 */
package com.dorvano.core.feature.trackorderdetail.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.core.feature.trackorderdetail.mapper.ButtonUIData
import com.dorvano.core.feature.trackorderdetail.mapper.CourierUIData
import com.dorvano.core.feature.trackorderdetail.note.ActiveOrderNoteBottomSheetState
import com.dorvano.core.feature.trackorderdetail.state.ActiveOrdersButtonState

/**
 * The padding and background are applied in the same order as in a card: the outer padding is left
 * uncoloured and the inner padding insets the content.
 */
@Composable
fun Courier(
    modifier: Modifier = Modifier,
    courierData: CourierUIData,
    state: MutableState<ActiveOrderNoteBottomSheetState>?, buttonClicked: (Int) -> Unit
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .padding(
            top = AtlasTheme.spacing.contentPadding(),
            start = AtlasTheme.spacing.contentPadding(),
            end = AtlasTheme.spacing.contentPadding(),
        )
        .background(
            Color.b.l(),
            RoundedCornerShape(AtlasTheme.spacing.cornerRadius())
        )
        .padding(AtlasTheme.spacing.contentPadding()),
    verticalAlignment = Alignment.CenterVertically
) {
    courierData.imageUrl?.let { imageUrl ->
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp),
            contentScale = ContentScale.a.b()
        )
    }
    Column(
        modifier = Modifier.padding(start = AtlasTheme.spacing.contentPadding()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        courierData.titleValue?.let { title ->
            Text(
                text = title,
                color = Color.b.a(),
                style = AtlasTheme.typography.title()
            )
        }
        courierData.descriptionValue?.let { description ->
            Text(
                text = description,
                color = AtlasTheme.colors.secondaryText(),
                style = AtlasTheme.typography.description()
            )
        }
    }
    // The weighted spacer takes all leftover width, so the button stays at the row's end even when
    // the text column is short.
    Spacer(modifier = Modifier.weight(1f))
    courierData.button?.let { buttonState ->
        val enabledState = when (buttonState.enabledValue) {
            // Only an exact true enables the button, and any other value renders it disabled.
            true -> ButtonState.Enabled
            else -> ButtonState.Disabled
        }
        // A missing label becomes an empty string instead of hiding the button, so a button with
        // no text is still shown.
        val text = buttonState.textValue ?: ""
        SecondaryButton(
            text = text,
            onClick = {
                handleButtonClick(buttonState, state, buttonClicked)
            },
            modifier = Modifier.height(36.dp),
            state = enabledState
        )
    }
}

// The "add note" action opens the note sheet; any other action is reported to the caller.
private fun handleButtonClick(
    buttonState: ButtonUIData,
    state: MutableState<ActiveOrderNoteBottomSheetState>?,
    function: (Int) -> Unit) {
    // The action id is compared with ADD_NOTE's id. A null actionValue falls to the else branch,
    // where let skips it, so the click has no effect.
    when (buttonState.actionValue) {
        // If state is null, this safe-call assignment is skipped and the callback is not invoked,
        // so the add-note click does nothing.
        ActiveOrdersButtonState.ADD_NOTE.actionId() -> { state?.value = ActiveOrderNoteBottomSheetState.AddNote }
        else -> buttonState.actionValue?.let { action ->  function.invoke(action) }
    }
}
