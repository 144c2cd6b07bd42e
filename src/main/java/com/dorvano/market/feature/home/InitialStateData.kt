/*
 * Bundles the home screen's startup display flags, A/B test design version and saved instance
 * state into one immutable value.
 */
package com.dorvano.market.feature.home

import android.os.Bundle
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeDesignVersion

data class InitialStateData(
    val isHideComponentShadow: Boolean,
    val shouldShowWhiteBackground: Boolean,
    val shouldShowNewSkeleton: Boolean,
    val savedInstanceState: Bundle?,
    val abTestDesignVersion: MarketHomeDesignVersion,
    val isCategoryRedesignedGridEnabledGMore: Boolean,
    val isDblGradientBackgroundDesignEnabled: Boolean,
    val isFreshProductPickerEnabled: Boolean,
)
