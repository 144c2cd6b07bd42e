/*
 * Mutable Parcelable holder for one campaign's display data, so it can travel in an Intent or
 * Bundle; every field is nullable.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only priority and domainType default to 0; every other field defaults to null.
 */
@Parcelize
data class CampaignContent(
    var id: String? = null,
    var priority: Int? = 0,
    var domainType: Int? = 0,
    var validFrom: String? = null,
    var title: String? = null,
    var description: String? = null,
    var picURL: String? = null,
    var contentHtml: String? = null,
    var contentUrl: String? = null,
    var buttonVisible: Boolean? = null,
    var button: DeeplinkActionButtonBO? = null
) : Parcelable
