/*
 * Renders a full-width row with a title and subtitle from a SaveToMasterPassModel on one side and
 * a switch on the other. The title is drawn with the gf_ic_mastercard drawable placed after the
 * text. A null title or subtitle falls back to an empty string. The switch state comes from the
 * caller's isChecked when it is given, and otherwise from the model. Every change of the switch is
 * forwarded to saveToMasterPassValue, and this view holds no state of its own, so the caller
 * decides what the next checked value is.
 */
package com.dorvano.finance.gfcards.ui.components.saveToMasterpass

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.domain.model.masterpass.SaveToMasterPassModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gftitleamount.SwitchToggle
import com.dorvano.finance.gfcomponents.components.transfersview.GFIconTextView
import com.dorvano.finance.gfcomponents.components.transfersview.IconPosition
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun SaveCardToMasterpassView(
    modifier: Modifier = Modifier,
    model: SaveToMasterPassModel,
    isChecked: Boolean? = null,
    saveToMasterPassValue: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.g(),
        verticalAlignment = Alignment.i()
    ) {
        Column {
            // The title goes through fromCharSequence to match the type GFIconTextView takes. The
            // icon sits at the END position, sized by spacing24 and separated from the text by
            // spacing14.
            GFIconTextView(
                modifier = Modifier,
                title = fromCharSequence(model.title.orEmpty()),
                icon = R.drawable.gf_ic_mastercard.toImageRes(),
                iconPosition = IconPosition.END,
                titleStyle = typography.cardTitleStyle.withSemiBold().copy(color = GFComposeColor.textColor),
                textAlign = TextAlign.f(),
                iconSize = Spacing.spacing24,
                iconPadding = Spacing.spacing14,
            )
            Text(
                model.subtitle.orEmpty(),
                style = typography.subtitleStyle.copy(color = GFComposeColor.textColor)
            )
        }
        // isChecked takes priority over model.isToggleOn, and when both are null, orFalse makes
        // the switch start off. For example, isChecked = null with isToggleOn = true shows the
        // switch on, while isChecked = false shows it off whatever the model says.
        SwitchToggle(
            modifier = Modifier
                .align(alignment = Alignment.i())
                .padding(start = Spacing.spacing4)
                .width(Spacing.spacing40)
                .height(Spacing.spacing24),
            checked = isChecked ?: model.isToggleOn.orFalse(),
            enabled = true,
            onStateChanged = { saveToMasterPassValue(it) }
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun SaveCardToMasterpassViewPreview() {
    // The preview passes no isChecked, so the switch follows isToggleOn = false, and its callback
    // ignores every change.
    SaveCardToMasterpassView(
        model = SaveToMasterPassModel(
            title = "Kartımı kaydet",
            subtitle = "Kartınız Acme'ye ve Masterpass'e kaydedilecektir.",
            isToggleOn = false,
        ),
        saveToMasterPassValue = {

        }
    )
}
