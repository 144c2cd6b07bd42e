/*
 * Wraps a notification's content with its client, domain and content type for parcelling.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Open and not a data class, so equality is by reference.
 */
@Parcelize
open class NotificationsBO(var clientId: String? = null,
                           var domainType: Int? = null,
                           var contentType: Int? = null,
                           var content: NotificationContent? = null) : Parcelable
