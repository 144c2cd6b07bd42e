/*
 * Parcelable pair of a service number and a useCache flag.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HandleService(val service: Int, val useCache: Boolean) : Parcelable
