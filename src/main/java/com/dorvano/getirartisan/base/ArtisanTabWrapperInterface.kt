/*
 * Navigation contract for tab wrappers; both navigate arguments default to null, so a caller can
 * pass either one.
 */
package com.dorvano.getirartisan.base

import androidx.annotation.IdRes
import androidx.navigation.NavDirections

interface ArtisanTabWrapperInterface {
    fun popBackStack()
    fun navigate(direction: NavDirections? = null, @IdRes actionId: Int? = null)
}
