/*
 * Wraps a courier tip status and an optional retry interval so they can travel in a Parcel.
 */
package com.dorvano.core.domain.model.dto

import android.os.Parcelable
import com.dorvano.core.domain.model.business.GetirMergeCourierTipStatusBO
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so both properties must be types it can write.
 */
@Parcelize
data class CourierTipStatusDTO(
    val courierTipStatusBO: GetirMergeCourierTipStatusBO,
    val retryInterval: Int?
) : Parcelable
