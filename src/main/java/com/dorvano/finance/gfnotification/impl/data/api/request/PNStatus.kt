/*
 * States a push notification can be reported in through PNStatusRequest.
 */
package com.dorvano.finance.gfnotification.impl.data.api.request

enum class PNStatus {

    DELIVERED,

    READ
}
