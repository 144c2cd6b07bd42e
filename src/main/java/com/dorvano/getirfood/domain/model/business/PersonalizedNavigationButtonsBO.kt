/*
 * Wraps a nullable list of buttons, in which any entry may be null.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalizedNavigationButtonsBO(
    val data: ArrayList<PersonalizedButtonBO?>?
) : Parcelable
