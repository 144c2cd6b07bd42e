/*
 * Parcelable holder for one live support category: nullable id and display texts, integer codes,
 * and optional delivery and assistant-flow settings.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * type, action and status default to 0, and deliveryType and assistantFlowKey default to null, so
 * callers may omit them.
 */
@Parcelize
data class LiveSupportCategoryBO(
    var id: String?,
    var name: String?,
    var message: String?,
    var type: Int = 0,
    var action: Int = 0,
    var status: Int = 0,
    var eventName: String?,
    var deliveryType: Int? = null,
    var assistantFlowKey: String? = null
) : Parcelable
