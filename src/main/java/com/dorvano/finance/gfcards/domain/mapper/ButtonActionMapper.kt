/*
 * Turns a possibly null button action response into a ButtonActionModel, copying its fields
 * directly and building a deeplink list. The list holds the response's own deeplinks, converted by
 * DeeplinkObjectMapper, followed by a dashboard deeplink that carries isLoginRequired set to
 * "true".
 */
package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.buttonAction.ButtonAction
import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

internal object ButtonActionMapper : GFMapper<ButtonAction?, ButtonActionModel> {

    override fun map(response: ButtonAction?): ButtonActionModel {
        // A null response or a null deeplink yields an empty list, so the dashboard link can end
        // up as the only entry.
        val actionDeeplinks = response?.deeplink?.let { DeeplinkObjectMapper.map(it) } ?: emptyList()
        // The dashboard deeplink is appended only when it can be built
        val deeplink = Deeplink.asUri(FunctionCodes.DASHBOARD,
                    listOf(KeyValuePair(key = "isLoginRequired",
                        value = true.toString())
                    )
                )?.let { actionDeeplinks + it } ?: actionDeeplinks
        // When the response is null, every field except deeplink is null.
        return ButtonActionModel(
            actionId = response?.actionId,
            text = response?.text,
            iconUrl = response?.iconUrl?.toImageWrapper(),
            deeplink = deeplink,
            parameters = response?.parameters,
            eventAction = response?.eventAction,
            messageBoxActionType = response?.messageBoxActionType
        )
    }
}
