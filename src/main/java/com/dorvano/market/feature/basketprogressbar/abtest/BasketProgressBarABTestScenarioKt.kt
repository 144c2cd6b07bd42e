package com.dorvano.market.feature.basketprogressbar.abtest

// Default values used by the A/B test engine for the basket progress bar
val defaults = mapOf<String, Any>(
    "basketProgressBarDesignType" to "A",
    "basketProgressBarMessageType" to 1,
    "basketProgressBarShouldShow" to true,
    "basketProgressBarVisibilityThresholdDesignB" to 0
)
