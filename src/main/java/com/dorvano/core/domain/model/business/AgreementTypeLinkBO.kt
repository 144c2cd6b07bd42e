/*
 * Parcelable like AgreementData, but all four fields are required and url cannot be null.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreementTypeLinkBO(val id: String, val name: String, val type: Int, val url: String) : Parcelable
