/*
 * Adapts app-side values to the live support module's helper contract. It returns a fixed title
 * string and a list of two interceptors that share the injected local data source.
 */
package com.dorvano.getirmoov.feature.livesupport

import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovHeaderInterceptor
import com.dorvano.getirmoov.data.remote.api.MoovHostSelectionInterceptor
import com.dorvano.moov.livesupport.shared.MoovLiveSupportMainHelper
import javax.inject.Inject

class MoovLiveSupportMainHelperImpl @Inject constructor(
    private val moovLocalDataSource: MoovLocalDataSource,
    private val appTempBridge: MoovAppTempBridge
) : MoovLiveSupportMainHelper {
    override fun getTitle(): String = "https://app.example"

    /**
     * Every call allocates a new ArrayList and new interceptors, header first and host selection
     * second. Callers therefore never receive the same list or interceptor objects twice.
     */
    override fun getItems(): List<Any> {
            val list = ArrayList<Any>()
            list.add(MoovHeaderInterceptor(moovLocalDataSource))
            list.add(MoovHostSelectionInterceptor(moovLocalDataSource))
            return list
        }
}
