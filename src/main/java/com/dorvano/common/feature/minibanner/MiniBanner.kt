/*
 * Wraps one banner object in a Parcelable that Parcelize generates.
 */
package com.dorvano.common.feature.minibanner

import android.os.Parcelable
import com.dorvano.core.domain.model.business.BannerBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class MiniBanner(val banner: BannerBO) : Parcelable
