/*
 * A no-argument callback with an empty body, for any () -> Unit slot.
 */
package com.dorvano.getirmoov.feature.home

internal val doNothing: () -> Unit = { }
