/*
 * Holds fixed composable lambdas for the instructions screen as shared object fields, so each use
 * gets the same instance. Two show the loading screen; three are lazy-list item contents: a
 * localised header, a spacer and a second header.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise

internal object ComposableSingletons {
    object InstructionsScreenKt {
        val lambda1: @Composable () -> Unit = { InstructionsLoadingScreen() }
        val lambda2: @Composable () -> Unit = { InstructionsLoadingScreen() }
        /**
         * The LazyItemScope receiver lets this be passed as an item's content in a lazy list.
         */
        val lambda3: @Composable LazyItemScope.() -> Unit = { InstructionsHeader(text = stringLocalise("GF_MONEYTRANSFER_INSTRUCTIONS_TITLE1")) }
        /**
         * Modifier.size sets both width and height to Spacing.spacing16, which separates the two
         * headers.
         */
        val lambda4: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.size(size = Spacing.spacing16)) }
        val lambda5: @Composable LazyItemScope.() -> Unit = { InstructionsHeader(text = stringLocalise("GF_MONEYTRANSFER_INSTRUCTIONS_TITLE2")) }
    }
}
