/*
 * Maps numeric address type ids to enum constants.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.response.address

enum class GFAddressType(val id: Int) {
    NO_TYPE(0),
    HOME(1),
    BUSINESS(2),
    OTHER(3);

    companion object {
        /**
         * A null or unmatched id, such as 7, yields HOME rather than NO_TYPE.
         */
        fun findById(id: Int?) = values().find { it.id == id } ?: HOME
    }
}
