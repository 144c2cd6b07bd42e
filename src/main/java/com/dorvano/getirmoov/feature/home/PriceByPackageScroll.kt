/*
 * Waits one second, then asks the fragment to scroll to the selected package.
 */
package com.dorvano.getirmoov.feature.home

import kotlinx.coroutines.delay

internal suspend fun scrollToSelectedPackageAfterDelay(
    fragment: MoovHomeFragment
) {
    delay(1_000L)
    fragment.scrollToSelectedPackage()
}
