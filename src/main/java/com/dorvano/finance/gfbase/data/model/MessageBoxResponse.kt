/*
 * Describes one message box as named JSON fields read through Moshi: title, subtitle and message
 * text, each with a key and a colour, then display types, an optional animation, image, story or
 * web address, background and dismissal settings, codes, an auto-cancel time in seconds, and the
 * actions offered. It holds data only; nothing here reads or checks the values.
 */
package com.dorvano.finance.gfbase.data.model

import com.squareup.moshi.Json

/**
 * Every field but cancellable is nullable, so readers must handle null even where a default such
 * as backgroundDimEnabled = true or waitForAction = false is given. Cancellable is a plain Boolean
 * that defaults to false. Actions come in three shapes: one contentAction, a flat messageBoxAction
 * list, and messageBoxDynamicActions as a list of lists.
 */
data class MessageBoxResponse(

    @Json(name = "title") val title: String? = null,
    @Json(name = "titleKey") val titleKey: String? = null,
    @Json(name = "titleColor") val titleColor: String? = null,

    @Json(name = "subTitle") val subTitle: String? = null,
    @Json(name = "subTitleKey") val subTitleKey: String? = null,
    @Json(name = "subTitleColor") val subTitleColor: String? = null,

    @Json(name = "message") val message: String? = null,
    @Json(name = "messageKey") val messageKey: String? = null,
    @Json(name = "messageColor") val messageColor: String? = null,

    @Json(name = "messageType") val messageType: MessageBoxType? = null,
    @Json(name = "screenType") val screenType: MessageBoxScreenType? = null,
    @Json(name = "contentType") val contentType: MessageBoxContentType? = null,

    @Json(name = "oneTimeKey") val oneTimeKey: String? = null,
    @Json(name = "waitForAction") val waitForAction: Boolean? = false,

    @Json(name = "animation") val animation: MessageBoxAnimation? = null,
    @Json(name = "lottieName") val lottieName: String? = null,

    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "imageLocation") val imageLocation: MessageBoxImageLocation? = null,

    @Json(name = "storyModel") val storyModel: StoryResponse? = null,
    @Json(name = "webUrl") val webUrl: String? = null,

    @Json(name = "backgroundColor") val backgroundColor: String? = null,
    @Json(name = "backgroundDimEnabled") val backgroundDimEnabled: Boolean? = true,
    @Json(name = "backgroundImage") val backgroundImage: String? = null,

    @Json(name = "cancellable") val cancellable: Boolean = false,
    @Json(name = "touchToDismiss") val touchToDismiss: Boolean? = false,

    @Json(name = "domainCode") val domainCode: String? = null,
    @Json(name = "messageCode") val messageCode: String? = null,
    @Json(name = "tintColor") val tintColor: String? = null,
    @Json(name = "closeTintColor") val closeTintColor: String? = null,
    @Json(name = "autoCancelInSeconds") val autoCancelInSeconds: Int? = null,

    @Json(name = "contentAction") val contentAction: MessageBoxActionResponse? = null,
    @Json(name = "messageBoxAction") val messageBoxAction: List<MessageBoxActionResponse>? = null,
    @Json(name = "messageBoxDynamicActions") val messageBoxDynamicActions: List<List<MessageBoxActionResponse>>? = null,
)
