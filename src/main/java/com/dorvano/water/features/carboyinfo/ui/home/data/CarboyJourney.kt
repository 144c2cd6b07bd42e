/*
 * Holds string resource IDs for one journey row; any unset field stays null.
 */
package com.dorvano.water.features.carboyinfo.ui.home.data

import androidx.annotation.StringRes

data class CarboyJourney(@StringRes val header: Int? = null, @StringRes val description: Int? = null, @StringRes val imageUrl: Int? = null)
