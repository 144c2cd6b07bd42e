/*
 * Carries a client note and three delivery flags as a Parcelable value; each is nullable and
 * defaults to null.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderPreferencesBO(val clientNote: String? = null, val doNotKnock: Boolean? = null,
                              val dropOffAtDoor: Boolean? = null, val isEcoFriendly: Boolean? = null) : Parcelable
