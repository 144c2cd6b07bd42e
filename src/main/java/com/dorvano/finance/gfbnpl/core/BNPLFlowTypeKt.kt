/*
 * Extension helpers that return either the SDK variant or the Domain variant of a text wrapper or
 * string, depending on the receiver flow type.
 */
@file:JvmName("BNPLFlowTypeKt")

package com.dorvano.finance.gfbnpl.core

import com.dorvano.finance.gfcore.wrapper.TextWrapper

internal fun BNPLFlowType.chooseWrapper(
    sdk: TextWrapper,
    domain: TextWrapper
): TextWrapper {
    // The exhaustive when has no else branch, so adding a BNPLFlowType constant stops compilation
    // here until the new constant is handled.
    return when (this) {
        BNPLFlowType.SDK -> sdk
        BNPLFlowType.Domain -> domain
    }
}

internal fun BNPLFlowType.chooseString(
    sdk: String,
    domain: String
): String {
    return when (this) {
        BNPLFlowType.SDK -> sdk
        BNPLFlowType.Domain -> domain
    }
}
