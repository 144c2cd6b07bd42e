/*
 * Declares the remote configuration operations callers depend on: typed lookups by key, setup of
 * defaults and settings, a fetch-status check, and two ways to fetch and activate values.
 */
package com.dorvano.core.providers.remoteconfigapi

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

interface RemoteConfigHelper {

    fun setDefaults()

    fun getBoolean(key:String): Boolean

    fun getDouble(key: String): Double

    fun getLong(key: String): Long

    fun setConfigSettings(remoteConfigSettings:FirebaseRemoteConfigSettings)

    fun hasFetched():Boolean

    /**
     * The listener defaults to null, so callers may start a fetch without observing its result.
     */
    fun fetchAndActivate(onCompleteListener:OnCompleteListener<Boolean>?=null)

    fun fetchAndActivateSilently()

    fun getString(key: String):String
}
