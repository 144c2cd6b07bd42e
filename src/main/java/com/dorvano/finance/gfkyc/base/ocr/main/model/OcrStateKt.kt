/*
 * Answers questions about an OcrState by type checks: side tests match any Front or Back subtype,
 * and step tests match that step on either side, so Initial gives false for everything except
 * isInitial.
 */
@file:JvmName("OcrStateKt")

package com.dorvano.finance.gfkyc.base.ocr.main.model

val OcrState.isInitial: Boolean get() = this is OcrState.Initial

fun OcrState.isReady(): Boolean {
    return this is OcrState.Front.READY || this is OcrState.Back.READY
}

fun OcrState.isFront(): Boolean {
    return this is OcrState.Front
}

fun OcrState.isBack(): Boolean {
    return this is OcrState.Back
}

fun OcrState.isCapture(): Boolean {
    return this is OcrState.Front.CAPTURE || this is OcrState.Back.CAPTURE
}

fun OcrState.isSuccess(): Boolean {
    return this is OcrState.Front.SUCCESS || this is OcrState.Back.SUCCESS
}

fun OcrState.isFail(): Boolean {
    // Matches a FAIL whatever its messageBox holds, null included.
    return this is OcrState.Front.FAIL || this is OcrState.Back.FAIL
}

fun OcrState.isLoading(): Boolean {
    return this is OcrState.Front.LOADING || this is OcrState.Back.LOADING
}
