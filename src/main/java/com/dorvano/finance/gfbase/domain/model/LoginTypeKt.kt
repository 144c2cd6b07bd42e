/*
 * Gives each login type a display string by picking its settings localisation key and resolving it
 * with localise.
 */
@file:JvmName("LoginTypeKt")

package com.dorvano.finance.gfbase.domain.model

import com.dorvano.finance.gfcore.wrapper.localise

fun LoginType.toLocalisedText(): String {
    val key = when (this) {
        LoginType.PASSWORD -> "GF_SETTINGS_LOGINTYPE_PASSWORD"
        LoginType.PASSWORD_FREE -> "GF_SETTINGS_LOGINTYPE_NO_PASSWORD"
        LoginType.BIOMETRIC -> "GF_SETTINGS_LOGINTYPE_BIOMETRIC"
    }

    return key.localise()
}
