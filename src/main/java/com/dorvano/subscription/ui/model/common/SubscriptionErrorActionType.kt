/*
 * Declares a marker annotation with source retention, so the compiler discards it, and an empty
 * companion object.
 */
package com.dorvano.subscription.ui.model.common

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class SubscriptionErrorActionType {
    companion object
}
