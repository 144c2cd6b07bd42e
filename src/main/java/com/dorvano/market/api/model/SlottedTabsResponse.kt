/*
 * Three nullable, reassignable strings describing one tab, each null when omitted.
 */
package com.dorvano.market.api.model

data class SlottedTabsResponse(
    var title: String? = null,
    var dateText: String? = null,
    var id: String? = null,
)
