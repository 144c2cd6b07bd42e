/*
 * Mutable toast content: iconId defaults to -1, and the text fields default to null.
 */
package com.dorvano.commonfeatures.model.business

data class ToastBO(
    var iconId: Int = -1,
    var iconUrl: String? = null,
    var title: String? = null,
    var message: String? = null,
    var priority: Int = 0
)
