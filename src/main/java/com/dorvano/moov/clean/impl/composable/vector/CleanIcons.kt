/*
 * Empty object that the icon vectors attach to as extension properties.
 */
package com.dorvano.moov.clean.impl.composable.vector

object CleanIcons
