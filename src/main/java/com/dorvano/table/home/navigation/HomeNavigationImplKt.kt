/*
 * Fragment tag shared by the home navigation code within this module.
 */
package com.dorvano.table.home.navigation

internal const val HOME_FRAGMENT_TAG = "_HOME_FRAGMENT_TAG"
