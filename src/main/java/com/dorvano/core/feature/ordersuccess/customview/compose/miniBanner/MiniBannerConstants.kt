/*
 * Declares an empty internal object, visible only inside its module.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose.miniBanner

internal object MiniBannerConstants
