/*
 * A no-argument callback that runs the fragment's launchPersonalInfo on each call.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

internal class ProfileTabFragmentComposePersonalInfo(
    private val fragment: ProfileTabFragment
) : () -> Unit {
    override fun invoke() {
        fragment.launchPersonalInfo()
    }
}
