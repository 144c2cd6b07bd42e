/*
 * Mutable, parcelable header and description text, both optional and null unless set.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodOrderTimeDetailBO(
    var header: String? = null,
    var description: String? = null

): Parcelable
