/*
 * A callback that forwards each top info item to the fragment's navigateTopInfoDetail, a separate
 * route from the plain info-detail callback.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData

internal class ProfileTabFragmentComposeTopInfoDetail(private val fragment: ProfileTabFragment) :
    (GenericInfoModelViewData) -> Unit {
    override fun invoke(value: GenericInfoModelViewData) {
        fragment.navigateTopInfoDetail(value)
    }
}
