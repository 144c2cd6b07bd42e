/*
 * Wraps a mutable, nullable list of URL strings that defaults to null.
 */
package com.dorvano.core.domain.model.business

data class DeeplinkUrlDomainWhiteList(
    val urls: ArrayList<String>? = null
)
