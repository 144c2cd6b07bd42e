/*
 * Holds a title, a message list and a positive button label as Parcelable data.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The properties are var, so holders can change them after construction.
 */
@Parcelize
data class RatingInformationBO(
    var title: String?,
    var messages: List<String>?,
    var positiveButton: String?
) : Parcelable
