/*
 * Describes one button or link in a message box: what kind of action it is, its label, style and
 * optional data. The primary constructor takes every field, and `uiOptions` defaults to options
 * built from `uiStyle`. The three secondary constructors each fix `actionType` from which of
 * `deeplink` or `handler` they receive, so callers don't pass the type themselves.
 */
package com.dorvano.finance.gfbase.domain.model

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * The secondary constructors leave `disabled` false and `analyticsEvent` null, so setting either
 * needs the primary constructor or `copy`.
 */
@Immutable
@Parcelize
data class MessageBoxAction constructor(
    val actionType: MessageBoxActionType,
    val text: TextWrapper,
    val disabled: Boolean = false,
    val actionId: String? = null,
    val uiStyle: MessageBoxActionUIStyle = MessageBoxActionUIStyle.BUTTON,
    val uiOptions: MessageBoxActionUiOptions = MessageBoxActionUiOptions.createForStyle(uiStyle),
    val parameters: List<KeyValuePair>? = null,
    val deeplink: List<Uri>? = null,
    val analyticsEvent: AnalyticsEvent? = null,
    val handler: (() -> Unit)? = null
) : Parcelable {

    /**
     * Returns `parameters` as stored; it is null when none were given, not an empty list.
     */
    val rawParameters: List<KeyValuePair>?
        get() = parameters

    /**
     * Returns `deeplink` as stored, with the same null-when-absent behaviour as `rawParameters`.
     */
    val rawDeeplink: List<Uri>?
        get() = deeplink

    /**
     * Deeplink constructor
     */
    constructor(
        text: TextWrapper,
        actionId: String? = null,
        uiStyle: MessageBoxActionUIStyle = MessageBoxActionUIStyle.BUTTON,
        uiOptions: MessageBoxActionUiOptions = MessageBoxActionUiOptions.createForStyle(uiStyle),
        parameters: List<KeyValuePair>? = null,
        deeplink: List<Uri>?
    ) : this(
        MessageBoxActionType.DEEPLINK,
        text,
        actionId = actionId,
        uiStyle = uiStyle,
        uiOptions = uiOptions,
        parameters = parameters,
        deeplink = deeplink
    )

    /**
     * Handler Constructor
     */
    constructor(
        text: TextWrapper,
        actionId: String? = null,
        uiStyle: MessageBoxActionUIStyle = MessageBoxActionUIStyle.BUTTON,
        uiOptions: MessageBoxActionUiOptions = MessageBoxActionUiOptions.createForStyle(uiStyle),
        parameters: List<KeyValuePair>? = null,
        handler: () -> Unit
    ) : this(
        MessageBoxActionType.ACTION_HANDLER,
        text,
        actionId = actionId,
        uiStyle = uiStyle,
        uiOptions = uiOptions,
        parameters = parameters,
        handler = handler
    )

    /**
     * Used when neither `deeplink` nor `handler` is passed, and sets type NONE. A trailing lambda
     * such as `MessageBoxAction(text) { }` selects the handler constructor instead.
     */
    constructor(
        text: TextWrapper,
        actionId: String? = null,
        uiStyle: MessageBoxActionUIStyle = MessageBoxActionUIStyle.BUTTON,
        uiOptions: MessageBoxActionUiOptions = MessageBoxActionUiOptions.createForStyle(uiStyle),
        parameters: List<KeyValuePair>? = null
    ) : this(
        MessageBoxActionType.NONE,
        text,
        actionId = actionId,
        uiStyle = uiStyle,
        uiOptions = uiOptions,
        parameters = parameters
    )
}
