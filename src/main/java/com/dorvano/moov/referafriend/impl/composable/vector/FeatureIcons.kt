/*
 * Empty nested objects act as receivers for icon extension properties.
 */
package com.dorvano.moov.referafriend.impl.composable.vector

object FeatureIcons {
    object Solid
}
