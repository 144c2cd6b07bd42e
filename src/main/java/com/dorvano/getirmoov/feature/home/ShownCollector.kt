/*
 * On a true value, reports the home fragment as shown to its activity; false is ignored.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.main.MoovHomeActivity
import kotlinx.coroutines.flow.FlowCollector

class ShownCollector(
    private val host: MoovHomeFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            (host.requireActivity() as MoovHomeActivity).apply { onHomeFragmentShown(host) }
        }
    }
}
