/*
 * Turns a message box action response into a domain MessageBoxAction, giving every missing field a
 * value. Both mapping paths pick the label the same way: the localised text key wins, otherwise
 * the raw text is wrapped and passed through orDefaultText. Both pass the deeplink through
 * DeeplinkObjectMapper and build a tracking event only when the event has a name. The two paths
 * differ in the fallback action type and in how the styling values are filled.
 */
package com.dorvano.finance.gfbase.domain.mapper

import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.data.model.MessageBoxActionResponse
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.domain.model.MessageBoxActionUiOptions
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.parseComposeColorOrDefault
import com.dorvano.finance.gfcomponents.extensions.parseComposeColorOrNull
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Stateless singleton, so both methods can be called from anywhere without setup.
 */
object MessageBoxActionMapper : GFMapper<MessageBoxActionResponse, MessageBoxAction> {
    /**
     * Missing colours stay null here, which leaves the choice to
     * MessageBoxActionUiOptions.default. Border stroke and corner radius numbers are turned into
     * dp as given, so 8 becomes 8.dp. The uiStyle fallback to BUTTON is worked out twice in the
     * same way, so the action and its options always agree.
     */
    override fun map(response: MessageBoxActionResponse): MessageBoxAction {
        return MessageBoxAction(
            actionId = response.actionId,
            actionType = response.actionType ?: MessageBoxActionType.NONE,
            uiStyle = response.uiStyle ?: MessageBoxActionUIStyle.BUTTON,
            text = response.textKey?.let { localise(it) }
                ?: response.text?.toTextWrapper()
                    .orDefaultText(),
            parameters = response.parameters,
            deeplink = response.deeplink?.let { DeeplinkObjectMapper.map(it) },
            uiOptions = MessageBoxActionUiOptions.default(
                uiStyle = response.uiStyle ?: MessageBoxActionUIStyle.BUTTON,
                backgroundColor = response.backgroundColor.parseComposeColorOrNull(),
                textColor = response.textColor.parseComposeColorOrNull(),
                borderColor = response.borderColor.parseComposeColorOrNull(),
                borderStroke = response.borderStroke?.dp, cornerRadius = response.cornerRadius?.dp,
                underlined = response.underlined
            ),
            analyticsEvent = response.analyticsEvent?.let {
                // An event without a name is dropped even if it has params; the null check also
                // lets name be passed as non-null.
                if (it.name != null) AnalyticsEvent.Track(it.name, it.params)
                else null
            }
        )
    }

    /**
     * A missing action type becomes DEEPLINK rather than NONE. Missing or unparsable colours fall
     * back to theme colours, and the response's cornerRadius and borderStroke are ignored in
     * favour of fixed Spacing values.
     */
    fun mapWithDefaults(response: MessageBoxActionResponse): MessageBoxAction {
        return MessageBoxAction(
            actionId = response.actionId,
            actionType = response.actionType ?: MessageBoxActionType.DEEPLINK,
            uiStyle = response.uiStyle ?: MessageBoxActionUIStyle.BUTTON,
            text = response.textKey?.let { localise(it) }
                ?: response.text?.toTextWrapper()
                    .orDefaultText(),
            parameters = response.parameters,
            deeplink = response.deeplink?.let { DeeplinkObjectMapper.map(it) },
            uiOptions = MessageBoxActionUiOptions.default(
                uiStyle = response.uiStyle ?: MessageBoxActionUIStyle.BUTTON,
                backgroundColor = response.backgroundColor.parseComposeColorOrDefault(GFComposeColor.primaryColor),
                textColor = response.textColor.parseComposeColorOrDefault(GFComposeColor.secondaryColor),
                borderColor = response.borderColor.parseComposeColorOrDefault(GFComposeColor.primaryColor),
                cornerRadius = Spacing.spacing24,
                borderStroke = Spacing.spacing2,
                underlined = response.underlined
            ),
            analyticsEvent = response.analyticsEvent?.let {
                // Same rule as in map: a nameless event yields no analytics event.
                if (it.name != null) AnalyticsEvent.Track(it.name, it.params)
                else null
            }
        )
    }
}
