/*
 * Lays out two unchecked checkbox rows in a column, one with a title and subtitle and one
 * wrap-content with a title only, each forwarding its change to an empty private handler.
 */
package com.dorvano.finance.gfcomponents.components.gfcheckbox

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$GFCheckboxWithTextKt$1` {

    @Composable
    operator fun invoke() {
        Column {
            GFCheckboxWithText(
                title = "Lorem Ipsum",
                checked = false,
                subtitle = "Lorem Ipsum Lorem Ipsum Lorem Ipsum Lorem Ipsum",
                onCheckedChange = {
                    onLoremCheckedChange(it)
                }
            )
            GFCheckboxWithTextWrapContent(
                title = "Lorem Ipsum",
                checked = false,
                onCheckedChange = {
                    onLoremCheckedChangeAlt(it)
                }
            )
        }
    }

    /**
     * Empty body, so the new checked value is discarded.
     */
    private fun onLoremCheckedChange(isChecked: Boolean) {}

    private fun onLoremCheckedChangeAlt(isChecked: Boolean) {}
}
