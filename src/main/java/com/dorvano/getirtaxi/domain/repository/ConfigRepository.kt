/*
 * Stores location and update intervals, a fee and a minimum duration; setters accept null, and
 * getters take a fallback value.
 */
package com.dorvano.getirtaxi.domain.repository

interface ConfigRepository {

    fun setLocationInterval(interval: Int?)

    fun setUpdateInterval(interval: Int?)
    fun setFee(fee: Float?)
    fun setMinDuration(minDuration: Int?)
    fun getLocationInterval(defValue: Int): Int

    fun getUpdateInterval(defValue: Int): Int

    fun getFee(defValue: Float): Float

    fun getMinDuration(defValue: Int): Int
}
