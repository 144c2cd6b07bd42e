/*
 * Parcelable holder of four integer fields, one per time digit, all defaulting to 0.
 */
package com.dorvano.getirfood.domain.model.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Holding 07:45 gives minuteTensPlace 0, minuteOnesPlace 7, secondTensPlace 4 and secondOnesPlace
 * 5.
 */
@Parcelize
data class CounterUIModel(
    val minuteOnesPlace: Int = 0,
    val minuteTensPlace: Int = 0,
    val secondOnesPlace: Int = 0,
    val secondTensPlace: Int = 0,
) : Parcelable
