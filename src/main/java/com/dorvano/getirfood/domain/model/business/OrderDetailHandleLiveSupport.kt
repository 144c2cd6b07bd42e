/*
 * Wraps a nullable LiveSupport in a Parcelable data class, with @Parcelize generating the
 * parceling code from the constructor property.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.LiveSupport
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailHandleLiveSupport(
    val liveSupport: LiveSupport?
) :
    Parcelable
