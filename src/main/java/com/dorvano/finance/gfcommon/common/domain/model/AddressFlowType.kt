/*
 * Address flow kinds; fromName matches exact, case-sensitive names and returns OTHER for null or
 * unknown input.
 */
package com.dorvano.finance.gfcommon.common.domain.model

enum class AddressFlowType {
    UPDATE,
    ONBOARDING,
    OTHER;
    companion object {
        fun fromName(name: String?) = entries.firstOrNull { it.name == name } ?: OTHER
    }
}
