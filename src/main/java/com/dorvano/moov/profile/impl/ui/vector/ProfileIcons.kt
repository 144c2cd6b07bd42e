/*
 * Empty object that serves as the receiver for the icon extension properties.
 */
package com.dorvano.moov.profile.impl.ui.vector

object ProfileIcons
