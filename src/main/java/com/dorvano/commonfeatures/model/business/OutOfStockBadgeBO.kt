/*
 * Parcelable badge whose text and two colour strings are all optional and default to null.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OutOfStockBadgeBO(val text: String? = null, val backgroundColor: String? = null,  val textColor: String ? = null): Parcelable
