/*
 * Marks whether a limit screen belongs to the profile or the transfers context.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums

enum class LimitScreenType {
    PROFILE,
    TRANSFERS
}
