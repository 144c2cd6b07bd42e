/*
 * Exposes a route name, a Fragment, an activity class and a URL.
 */
package com.dorvano.moov.profile.shared

import androidx.fragment.app.Fragment

interface MoovProfileCommunicator {
    fun getRouteName(): String
    fun getFragment(): Fragment
    fun getActivityClass(): Class<*>
    val url: String
}
