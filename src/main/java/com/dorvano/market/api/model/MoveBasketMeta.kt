/*
 * Wraps an optional subtitle in a Parcelable, so it can be passed through Android Intents or
 * Bundles.
 */
package com.dorvano.market.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MoveBasketMeta(val subtitle: String?) : Parcelable
