/*
 * Supplies the refer-a-friend feature with host values. The locale and splash activity class come
 * through MoovAppTempBridge, getUserToken returns a fixed string, and getExtraParams returns the
 * header and host-selection interceptors built over MoovLocalDataSource.
 */
package com.dorvano.getirmoov.feature.referafriend

import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovHeaderInterceptor
import com.dorvano.getirmoov.data.remote.api.MoovHostSelectionInterceptor
import com.dorvano.moov.referafriend.shared.MoovReferAFriendMainHelper
import java.util.Locale
import javax.inject.Inject

class MoovReferAFriendMainHelperImpl @Inject constructor(
    private val moovLocalDataSource: MoovLocalDataSource,
    private val bridge: MoovAppTempBridge
) : MoovReferAFriendMainHelper {

    override fun getLocale(): Locale = bridge.getLocale()

    override fun getSplashActivityClass(): Class<*> = bridge.getSplashActivityClass()

    override fun getUserToken(): String = "https://app.example"

    /**
     * The return type is List<Any>, so callers get the two interceptors without their OkHttp type.
     * Each call makes new instances, with the header interceptor first.
     */
    override fun getExtraParams(): List<Any> {
        return mutableListOf<Any>().apply {
            add(MoovHeaderInterceptor(moovLocalDataSource))
            add(MoovHostSelectionInterceptor(moovLocalDataSource))
        }
    }
}
