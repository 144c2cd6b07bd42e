/*
 * Defines fixed composable lambdas, created once at top level, for the communication screen's
 * loading, empty and error states.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.communication

import androidx.compose.runtime.Composable
import com.dorvano.finance.gfbase.exception.GFException

internal val loadingContent: @Composable () -> Unit = 
    @Composable {
        CommunicationLoading()
    }

// Renders nothing.
internal val emptyContent: @Composable () -> Unit = 
    @Composable {
    }

internal val errorContent: @Composable (GFException) -> Unit = 
    @Composable {
        // Only the message boxes of the exception reach the error view.
        CommunicationError(data = it.messageBoxes)
    }
