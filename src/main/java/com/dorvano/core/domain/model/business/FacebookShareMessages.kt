/*
 * Holds four mutable, nullable share strings, and each one defaults to null.
 */
package com.dorvano.core.domain.model.business

data class FacebookShareMessages(
    var url: String? = null,

    var imageURL: String? = null,

    var title: String? = null,

    var description: String? = null
)
