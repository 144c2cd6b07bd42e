/*
 * One-shot UI events covering a sent rating, closing the detail, missing tag or photo checks,
 * timer completion, and throwables to handle.
 */
package com.dorvano.moov.clean.impl.ui

internal sealed interface CleanEffect {
    data object OnRatingSendSuccess : CleanEffect

    data object OnCloseDetail : CleanEffect

    data object OnPhotoRequiredButMissing : CleanEffect

    data object OnTagMissing : CleanEffect

    data object OnTagAndPhotoMissing : CleanEffect

    data object OnTimerComplete : CleanEffect

    data class HandleThrowable(val throwable: Throwable) : CleanEffect
}
