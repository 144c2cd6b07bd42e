/*
 * Models the alternative states a time display can take as a sealed interface, so a `when` over it
 * can cover every case without an else branch. Each variant is an immutable value that describes
 * what to show and holds no UI state. Two variants carry a transition duration in milliseconds
 * with different defaults, 600 and 300. SlottedDelivery carries composable lambdas for its styles
 * and icon, whose defaults read the theme only when invoked inside composition, plus a required
 * click callback.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.R

/**
 * Atlas Component: Delivery Time Display
 */
sealed interface EstimatedTimeDisplay {
    /**
     * Atlas Component: Delivery Time Display
     */
    data object Hidden : EstimatedTimeDisplay

    /**
     * Atlas Component: Delivery Time Display
     */
    data class Standard(
        val value: String,
        val unit: String,
        val label: String,
        val type: DurationType = DurationType.Short,
        val transitionDurationMs: Int = 600,
        val isTransitionReverse: Boolean = false
    ) : EstimatedTimeDisplay

    /**
     * Atlas Component: Delivery Time Display
     */
    data class Range(
        val start: Int,
        val end: Int,
        val unit: String,
        val label: String,
        val transitionDurationMs: Int = 300
    ) : EstimatedTimeDisplay {
        /**
         * An empty companion object makes `Range.Companion` exist, so extension functions and
         * properties can be declared on it elsewhere and called as `Range.name(...)`.
         */
        companion object
    }

    /**
     * Atlas Component: Delivery Time Display
     */
    data class Extended(
        val description: String,
        val approximateTime: String,
        val title: String? = null,
    ) : EstimatedTimeDisplay {
        // Description limited to its first 25 characters
        val shortDescription = description.take(25)

        /**
         * Gives Extended the same extension hook as Range.
         */
        companion object
    }

    /**
     * Atlas Component: Delivery Time Display
     */
    data class SlottedDelivery(
        val title: String,
        val description: String = "",
        val titleStyle: @Composable () -> TextStyle = {
            AtlasTheme.typography.titleText().copy(fontWeight = FontWeight.b.b())
        },
        val descriptionStyle: @Composable () -> TextStyle = {
            AtlasTheme.typography.descriptionText()
        },
        val icon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.alert_circle_24),
                contentDescription = null,
                tint = AtlasTheme.colors.content.dark
            )
        },
        val onClick: () -> Unit
    ) : EstimatedTimeDisplay
}
