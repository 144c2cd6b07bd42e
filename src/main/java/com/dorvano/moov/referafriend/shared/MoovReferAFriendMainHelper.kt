/*
 * Lets callers query a user token, extra parameters, a locale and a splash activity class.
 */
package com.dorvano.moov.referafriend.shared

import java.util.Locale

interface MoovReferAFriendMainHelper {
    fun getUserToken(): String
    fun getExtraParams(): List<Any>
    fun getLocale(): Locale
    fun getSplashActivityClass(): Class<*>
}
