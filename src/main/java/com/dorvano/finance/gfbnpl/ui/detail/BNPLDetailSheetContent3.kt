/*
 * Shows an error section whose retry callback sends the given name, together with the fixed
 * buttonIndex, to onButtonClick.
 */
package com.dorvano.finance.gfbnpl.ui.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorvano.finance.gfbase.exception.GFException

internal class BNPLDetailSheetContent3(
    private val onButtonClick: (Int, String) -> Unit,
    private val buttonIndex: Int
) {

    @Composable
    fun ErrorContent(@Suppress("UNUSED_PARAMETER") exception: GFException) {
        // The callback is remembered on both inputs, so it is rebuilt only when onButtonClick or
        // buttonIndex changes.
        val onRetry = remember(onButtonClick, buttonIndex) { 
            { name: String -> invokeButton(onButtonClick, buttonIndex, name) } 
        }
        ErrorSection(onRetry)
    }

    companion object {
        fun invokeButton(function: (Int, String) -> Unit, index: Int, name: String) {
            function(index, name)
        }
    }
}
