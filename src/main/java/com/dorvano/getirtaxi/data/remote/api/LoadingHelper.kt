/*
 * Declares a callback pair that shows and hides a loading indicator.
 */
package com.dorvano.getirtaxi.data.remote.api

interface LoadingHelper {
    fun showLoading()
    fun hideLoading()
}
