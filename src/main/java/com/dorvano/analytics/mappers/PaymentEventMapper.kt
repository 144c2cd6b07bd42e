/*
 * Builds the parameter map for a payment analytics event, keyed by CommonParams entries. Source,
 * Action and Target are always written, even when null. The remaining optional fields are added
 * only when they are non-null.
 */
package com.dorvano.analytics.mappers

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams

object PaymentEventMapper {

    @JvmStatic
    fun fieldsToMap(
        serviceType: Int?,
        source: String?,
        action: String?,
        actionItem: String?,
        result: String?,
        orderId: String?,
        target: String?,
        eventName: CommonEvents,
        errorCode: Int? = null,
        errorMessage: String? = null,
        errorCause: String? = null,
        basketId: String? = null,
    ): HashMap<BaseParams, Any?> {
        return hashMapOf<BaseParams, Any?>().apply {
            serviceType?.also {
                this[CommonParams.ServiceType] = it
            }

            this[CommonParams.Source] = source

            // Only RedirectionIn sets SourceType to Webview and carries result. For any other
            // event, SourceType is App and a non-null result is dropped.
            if (eventName == CommonEvents.RedirectionIn) {
                this[CommonParams.SourceType] = "Webview"
                result?.let {
                    this[CommonParams.Result] = it
                }
            } else {
                this[CommonParams.SourceType] = "App"
            }

            this[CommonParams.Action] = action

            actionItem?.let {
                this[CommonParams.ActionItem] = it
            }

            orderId?.let {
                this[CommonParams.OrderId] = it
            }

            this[CommonParams.Target] = target

            errorMessage?.let {
                this[CommonParams.ErrorMessage] = it
            }

            errorCause?.let {
                this[CommonParams.ErrorCause] = it
            }

            errorCode?.also {
                this[CommonParams.ErrorCode] = it
            }

            basketId?.let {
                this[CommonParams.BasketId] = it
            }
        }
    }
}
