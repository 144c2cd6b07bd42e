/*
 * Carries one agreement's id, nullable url, name, type and visibility flag; every field except id
 * and url has a default.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreementData(
    val id: String,
    val url: String?,
    val name: String = "",
    val type: Int = 0,
    val isVisibleOnRegister: Boolean = false
) : Parcelable
