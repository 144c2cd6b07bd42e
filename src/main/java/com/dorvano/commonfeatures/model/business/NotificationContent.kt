/*
 * Holds one notification's mutable, nullable fields so it can be passed between Android components
 * as a Parcelable.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, so an empty instance can be built and filled in later.
 */
@Parcelize
data class NotificationContent(

    var read: Boolean? = null,

    var domainType: Int? = null,

    var sendDate: String? = null,

    var action: DeeplinkActionBO? = null,

    var notificationId: String? = null,

    var id: String? = null,

    var title: String? = null,

    var message: String? = null,

    var eventDetails: EventDetails? = null) : Parcelable
