/*
 * Offers one entry point per analytics provider, each taking an event name plus that provider's
 * payload shape, with an EventType that defaults to DEFAULT; separate calls take user, device and
 * session ids.
 */
package com.dorvano.analytics.mappers

import android.os.Bundle
import com.dorvano.analytics.logger.EventType
import com.rudderstack.android.sdk.core.RudderProperty
import java.util.HashMap

object EventToLogger {

    /**
     * Map keys may be null here, unlike in the Firebase variant.
     */
    fun logAppsFlyer(
        name: String,
        props: HashMap<String?, Any?>?,
        type: EventType = EventType.DEFAULT
    ) {
    }

    fun logFacebook(
        name: String,
        bundle: Bundle? = null,
        type: EventType = EventType.DEFAULT
    ) {
    }

    fun logFirebase(
        name: String,
        props: HashMap<String, Any?>?,
        type: EventType = EventType.DEFAULT
    ) {
    }

    /**
     * The parameter order is action, label, value, unlike GoogleModel's label-first order.
     */
    fun logGoogle(
        name: String,
        action: String?,
        label: String?,
        value: String?,
        type: EventType = EventType.DEFAULT
    ) {
    }

    fun logEvent(name: String) {
    }

    fun trackUserId(id: String) {
    }

    fun trackDeviceId(id: String) {
    }

    fun trackSessionId(id: String) {
    }

    fun logRudderstack(name: String, properties: RudderProperty?, type: EventType = EventType.DEFAULT) {
    }
}
