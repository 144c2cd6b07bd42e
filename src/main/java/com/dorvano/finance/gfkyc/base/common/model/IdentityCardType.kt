/*
 * Enumerates the two identity card kinds that the KYC code distinguishes.
 */
package com.dorvano.finance.gfkyc.base.common.model

enum class IdentityCardType {
    NEW_IDENTITY,
    OLD_IDENTITY
}
