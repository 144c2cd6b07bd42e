/*
 * An empty object that serves only as the receiver for the icon extension functions.
 */
package com.dorvano.moov.rate.shared.composable.vector

public object RateIcons
