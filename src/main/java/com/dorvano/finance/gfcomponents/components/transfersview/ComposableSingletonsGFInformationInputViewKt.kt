/*
 * Holds a fixed piece of column content that shows one auto-validated text input, padded by the
 * theme's input top spacing. It is given an empty value and a change handler that ignores both of
 * its arguments.
 */
package com.dorvano.finance.gfcomponents.components.transfersview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue

/**
 * As a top-level val, this one lambda instance is shared wherever it is passed.
 */
internal val contentLambda: @Composable ColumnScope.() -> Unit = {
    autoValidatedTextInputValue(
        modifier = Modifier.padding(top = Spacing.inputTopSpacing),
        value = TextFieldValue(),
        onValueChange = { _, _ -> }
    )
}
