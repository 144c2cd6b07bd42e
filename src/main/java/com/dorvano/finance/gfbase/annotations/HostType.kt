/*
 * Lists host targets selectable through HostUrl, whose default is GF_PARTNER.
 */
package com.dorvano.finance.gfbase.annotations

enum class HostType {
    GF_COMMON,
    GF_PARTNER,
    GF_ALERT,
    MOCK,
    PN_STATUS
}
