/*
 * A function object that forwards each tapped info item to the fragment's navigateInfoDetail,
 * adding no logic of its own.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData

internal class ProfileTabFragmentComposeInfoDetail(private val fragment: ProfileTabFragment) :
    (GenericInfoModelViewData) -> Unit {
    override fun invoke(value: GenericInfoModelViewData) {
        fragment.navigateInfoDetail(value)
    }
}
