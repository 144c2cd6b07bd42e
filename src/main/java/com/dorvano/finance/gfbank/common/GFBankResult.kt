/*
 * Models a bank call outcome as data, event, error, loading toggle or empty; the non-success cases
 * are typed Nothing so they fit any GFBankResult<T>.
 */
package com.dorvano.finance.gfbank.common

import androidx.compose.runtime.Stable

sealed interface GFBankResult<out T> {
    @Stable
    data class Success<out T>(val data: T) : GFBankResult<T>

    @Stable
    data class Event(val event: GFBankEvent) : GFBankResult<Nothing>

    @Stable
    data class Error(val exception: GFBankException) : GFBankResult<Nothing>

    @Stable
    data class Loading(val show: Boolean) : GFBankResult<Nothing>

    @Stable
    data object EMPTY : GFBankResult<Nothing>
}
