package com.dorvano.finance.gfcomponents.components.gfcheckbox

import androidx.compose.runtime.Composable

/**
 * Holds the composable content that shows both checkbox-with-text variants in a column.
 */
object `ComposableSingletons$GFCheckboxWithTextKt` {
    /**
     * Each call renders the column of both checkbox variants through the object's invoke operator.
     */
    val checkboxWithTextContent: @Composable () -> Unit = {
        `ComposableSingletons$GFCheckboxWithTextKt$1`()
    }
}
