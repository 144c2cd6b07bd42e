/*
 * Contract for reading and storing the base URL; reads may return null.
 */
package com.dorvano.getirtaxi.domain.repository

interface BaseURLRepository {

    fun getBaseUrl(): String?

    fun setBaseUrl(baseURL: String)
}
