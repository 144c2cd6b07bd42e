/*
 * Enumerates the two purposes a launcher can serve: initial setup or the user's location.
 */
package com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata

enum class LauncherPurpose {
    INIT,
    MY_LOCATION
}
