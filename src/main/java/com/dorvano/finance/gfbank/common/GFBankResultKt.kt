/*
 * Converts a FibaResult case by case and applies map only to Success data; events and exceptions
 * go through their own converters, and Loading keeps show.
 */
@file:JvmName("GFBankResultKt")

package com.dorvano.finance.gfbank.common

import com.misalix.gfsdk.api.common.FibaResult

inline fun <T, R> FibaResult<out T>.toGFBankResult(map: (T) -> R): GFBankResult<R> = when (this) {
    is FibaResult.Success<T> -> GFBankResult.Success(map(data))
    is FibaResult.Event -> GFBankResult.Event(event.toGFBankEvent())
    is FibaResult.Error -> GFBankResult.Error(exception.toGFBankException())
    is FibaResult.Loading -> GFBankResult.Loading(show)
    is FibaResult.EMPTY -> GFBankResult.EMPTY
}
