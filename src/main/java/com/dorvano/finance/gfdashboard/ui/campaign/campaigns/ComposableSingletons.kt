/*
 * Holds prebuilt composable lambdas for the campaigns screen: two render the loading view, and a
 * third turns a GFException into either the empty-state view or nothing.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigns

import androidx.compose.runtime.Composable
import com.dorvano.finance.gfbase.exception.ErrorType
import com.dorvano.finance.gfbase.exception.GFException

object ComposableSingletons {
    val getComposableLambda1: @Composable () -> Unit = @Composable {
        loading()
    }

    /**
     * Identical to the first lambda; both call loading() with no arguments.
     */
    val getComposableLambda2: @Composable () -> Unit = @Composable {
        loading()
    }

    val getComposableLambda3: @Composable (GFException) -> Unit = @Composable { gfException ->
        // Only general and data-parse errors show the empty state; other errors render nothing.
        when (gfException.errorType) {
            is ErrorType.General,
            is ErrorType.DataParse -> {
                // The language flag is fixed to false, whatever the error.
                campaignsEmptyStateView(isLanguageEn = false)
            }
            else -> {}
        }
    }

}
