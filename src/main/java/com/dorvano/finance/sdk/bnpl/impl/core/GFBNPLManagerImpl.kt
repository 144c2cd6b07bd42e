package com.dorvano.finance.sdk.bnpl.impl.core

import com.dorvano.finance.gfcore.manager.GFLanguage
import com.dorvano.finance.sdk.bnpl.model.BNPLLanguage

/**
 * Exhaustive when: a new BNPLLanguage value fails compilation until mapped here.
 */
fun BNPLLanguage.toGFLanguage(): GFLanguage = when (this) {
    BNPLLanguage.TURKISH -> GFLanguage.TURKISH
    BNPLLanguage.ENGLISH -> GFLanguage.ENGLISH
}
