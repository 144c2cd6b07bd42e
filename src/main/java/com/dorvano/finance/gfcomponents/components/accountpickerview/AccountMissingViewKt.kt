/*
 * Shows a notice about a missing account as a read-only outlined text field, with the title as its
 * label, the description as its value and an info icon in front, optionally followed by a
 * full-width action button. The view holds no state of its own, so each recomposition redraws it
 * from the parameters passed in. The file-level opt-in allows the experimental Material APIs in
 * this file.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.dorvano.finance.gfcomponents.components.accountpickerview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.textinput.textfield.renderOutlinedTextFieldValue
import com.dorvano.finance.gfcomponents.components.textinput.util.gfTextFieldColors
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * The caller's modifier reaches only the text field; the Column and the button always use their
 * own layout, so padding passed in does not shift the button.
 */
@Composable
fun AccountMissingView(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    actionText: String? = null,
    onClick: (() -> Unit)? = null,
) {
    Column {
        // A new TextFieldValue is built from the description on each recomposition, and with
        // enabled false and an empty onValueChange the field only displays text, so the disabled
        // border colour is the one actually drawn.
        renderOutlinedTextFieldValue(
            modifier = modifier.fillMaxWidth(),
            value = TextFieldValue(description),
            onValueChange = {},
            isError = false,
            labelPlaceHolder = title,
            singleLine = true,
            enabled = false,
            textStyle = typography.caption.withSemiBold(),
            colors = gfTextFieldColors(
                enabledBorderColor = GFComposeColor.primaryText,
                disabledBorderColor = GFComposeColor.secondaryText
            ),
            leadingIcon = {
                GFImage(
                    modifier = Modifier.size(Spacing.spacing48),
                    wrapper = R.drawable.gf_ic_filled_circle_info.toImageRes(),
                    contentScale = ContentScale.Fit
                )
            },
            contentPadding = TextFieldDefaults.outlinedTextFieldPadding(
                top = Spacing.spacing16,
                bottom = Spacing.spacing16,
            )
        )
        // The button is composed only when actionText is non-null; with actionText "Add" and
        // onClick null, the button still appears but pressing it does nothing.
        actionText?.let { text ->
            Button(
                onClick = { onClick?.invoke() },
                modifier = Modifier.fillMaxWidth(),
                elevation = null,
                shape = shapes.medium,
                colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.primaryButton),
                contentPadding = PaddingValues(Spacing.spacing4)
            ) {
                // A single line keeps the button's height fixed even when the label is long.
                Text(
                    text = text,
                    maxLines = 1,
                    style = typography.caption.asBold().copy(
                        color = GFComposeColor.primaryButtonText,
                    )
                )
            }
        }
    }
}

@Preview
@Composable
fun AccountMissingPreview() {
    // No actionText is passed here, so the preview shows only the text field.
    AccountMissingView(
        title = "abc",
        description = "xyz"
    )
}
