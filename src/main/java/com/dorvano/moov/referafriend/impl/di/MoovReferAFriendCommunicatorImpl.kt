/*
 * Returns the refer a friend Activity class through the shared communicator interface, which
 * ActivityModule binds in the activity component.
 */
package com.dorvano.moov.referafriend.impl.di

import com.dorvano.moov.referafriend.impl.presentation.MoovReferAFriendActivity
import com.dorvano.moov.referafriend.shared.MoovReferAFriendCommunicator
import javax.inject.Inject

class MoovReferAFriendCommunicatorImpl @Inject constructor() : MoovReferAFriendCommunicator {
    override fun getActivityClass(): Class<*> = MoovReferAFriendActivity::class.java
}
