/*
 * Holds the optional parts of an overlay: texts, two buttons, an image, a countdown, extra data
 * and an error notification, all null by default so any subset may be set.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Overlay(
    val title: String? = null,
    val message: String? = null,
    val messages: String? = null,
    val positiveButton: PositiveButton? = null,
    val negativeButton: NegativeButton? = null,
    val warningMessage: String? = null,
    val imageUrl: String? = null,
    val countdown: Countdown? = null,
    val overlayData: OverlayData? = null,
    val errorNotification: ErrorNotification? = null,
) : Parcelable
