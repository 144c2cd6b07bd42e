/*
 * Keeps composable icon lambdas as properties of a single object, so each property holds one
 * lambda instance that is created once and then reused. Each lambda draws one drawable with no
 * content description.
 */
package com.dorvano.getirtaxi.feature.home

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirtaxi.R

// Icon contents used on the taxi home screen
internal object TaxiHomeScreenIcons {

    /**
     * Color.Unspecified leaves the drawable's own colors untinted.
     */
    val pinIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_taxi_live_location_pin_new),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }

    val queueIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_queue_pin),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }

    /**
     * Unlike the two pins, this icon is tinted with the theme's primary icon color.
     */
    val focusIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_focus_location_new),
            contentDescription = null,
            tint = AtlasTheme.colors.iconPrimary,
        )
    }
}
