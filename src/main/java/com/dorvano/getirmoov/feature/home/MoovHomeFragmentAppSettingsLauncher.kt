/*
 * Suspends while collecting app-settings state into a new collector.
 */
package com.dorvano.getirmoov.feature.home

internal suspend fun collectAppSettings(fragment: MoovHomeFragment) {
    fragment.homeViewModel.appSettingsState.collect(MoovHomeFragmentAppSettingsCollector(fragment))
}
