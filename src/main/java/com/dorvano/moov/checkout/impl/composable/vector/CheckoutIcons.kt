/*
 * Empty object that serves as the receiver for the Edit, Fuel and Gear icon extensions.
 */
package com.dorvano.moov.checkout.impl.composable.vector

public object CheckoutIcons
