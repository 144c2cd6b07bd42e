/*
 * Parcelable title, description and list of criterion strings, each nullable and defaulting to
 * null.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class CriteriaBO(
    val title: String? = null,
    val description: String? = null,
    val criteria: ArrayList<String>? = null,
) : Parcelable
