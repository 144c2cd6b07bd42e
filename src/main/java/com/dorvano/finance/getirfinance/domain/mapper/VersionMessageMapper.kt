/*
 * Turns a version-check response into a VersionMessage for display. The message type picks the
 * icon. Each response action becomes a VersionAction, with its deeplink mapped and a url read from
 * its parameters. Title, message and cancellable are copied unchanged.
 */
package com.dorvano.finance.getirfinance.domain.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.getirfinance.data.api.model.response.CheckVersionMessageResponse
import com.dorvano.finance.getirfinance.domain.model.VersionAction
import com.dorvano.finance.getirfinance.domain.model.VersionMessage
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcore.extensions.orFalse

/**
 * Mapper for VersionMessage response to domain model
 */
@StabilityInferred(parameters = 1)
internal object VersionMessageMapper : GFMapper<CheckVersionMessageResponse, VersionMessage> {
    override fun map(response: CheckVersionMessageResponse): VersionMessage {
        // Session-expired, prohibited and error all share the error icon. Any other type leaves
        // image null.
        val icon = when (response.messageType) {
            MessageBoxType.SUCCESS -> R.drawable.gf_ic_messagebox_success
            MessageBoxType.WARNING -> R.drawable.gf_ic_messagebox_warning
            MessageBoxType.INFORMATION -> R.drawable.gf_ic_messagebox_information
            MessageBoxType.SESSION_EXPIRED,
            MessageBoxType.PROHIBITED,
            MessageBoxType.ERROR -> R.drawable.gf_ic_messagebox_error
            else -> null
        }
        
        // A null action list stays null rather than becoming empty, and an empty list maps to an
        // empty list.
        val actions = response.actions?.map { actionResponse ->
            VersionAction(
                actionId = actionResponse.actionId,
                actionType = actionResponse.actionType,
                text = actionResponse.text,
                deeplink = actionResponse.deeplink?.let {
                    // The deeplink is only mapped when one is present; otherwise the action's
                    // deeplink is null.
                    DeeplinkObjectMapper.map(it)
                },
                url = actionResponse.parameters?.find { 
                    // find keeps the first parameter keyed "url" and ignores any later duplicates.
                    // With no such key, url is null.
                    it.key == "url" 
                }?.value
            )
        }
        
        // cancellable is required in the response, so it is passed on as is.
        return VersionMessage(
            title = response.title,
            message = response.message,
            image = icon,
            cancellable = response.cancellable,
            actions = actions
        )
    }
}
