/*
 * Exposes a single method that returns an activity class to callers.
 */
package com.dorvano.moov.referafriend.shared

interface MoovReferAFriendCommunicator {
    fun getActivityClass(): Class<*>
}
