/*
 * Forwards each list a flow emits, unchanged, to the home fragment's package details display.
 */
package com.dorvano.getirmoov.feature.home

import kotlinx.coroutines.flow.FlowCollector

class PackagesCollector(
    private val homeFragment: MoovHomeFragment
) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        homeFragment.showPackageDetails(packageDetailList = value)
    }
}
