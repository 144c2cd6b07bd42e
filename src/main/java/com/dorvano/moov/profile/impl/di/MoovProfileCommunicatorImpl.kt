/*
 * Implements MoovProfileCommunicator with fixed answers: two constant keys, the membership info
 * activity class, and the profile tab fragment.
 */
package com.dorvano.moov.profile.impl.di

import androidx.fragment.app.Fragment
import com.dorvano.moov.profile.impl.ui.MoovProfileTabFragment
import com.dorvano.moov.profile.impl.ui.membershipinfo.MoovMembershipInfoActivity
import com.dorvano.moov.profile.shared.MoovProfileCommunicator
import javax.inject.Inject

class MoovProfileCommunicatorImpl @Inject constructor() : MoovProfileCommunicator {
    override fun getRouteName(): String {
        return "KEY_STATUS_BAR_LIST"
    }

    /**
     * A getter, yet each read yields the same constant.
     */
    override val url: String get() {
        return "KEY_MISSING_INFO"
    }

    override fun getActivityClass(): Class<*> {
        return MoovMembershipInfoActivity::class.java
    }

    /**
     * Builds a new fragment on each call, so callers never get back an instance they already hold.
     */
    override fun getFragment(): Fragment {
        return MoovProfileTabFragment.newInstance()
    }
}
