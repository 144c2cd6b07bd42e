/*
 * Gives each DOBProductType a user-facing label. @file:JvmName fixes the Java class name that
 * holds this extension.
 */
@file:JvmName("DOBProductTypeKt")

package com.dorvano.finance.gfcommon.common.domain.model

import com.dorvano.finance.gfcore.extensions.emptyString

/**
 * Extension function to get display name for DOBProductType
 */
fun DOBProductType.toDisplayName(): String {
    // Only NONE reaches the else branch, so it gets String.emptyString() rather than a label.
    return when(this) {
        DOBProductType.BANK_ACCOUNT -> "Account"
        DOBProductType.CREDIT_CARD -> "Credit Card"
        DOBProductType.LOAN -> "Loan"
        else -> String.emptyString()
    }
}
