/*
 * Pairs an optional text key with an optional value of any type, passable in Android parcels.
 */
package com.dorvano.finance.gfdashboard.domain.model.campaign

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * RawValue writes the value with Parcel.writeValue, so T must be a parcel-writable type at
 * runtime.
 */
@Parcelize
data class KeyValueModel<T>(
    val key: TextWrapper? = null,
    val value: @RawValue T? = null
) : Parcelable
