/*
 * A Dagger map key that lets bindings be collected into a map keyed by an integer handler id.
 */
package com.dorvano.notification

import dagger.MapKey

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationKey(
    val handlerId: Int,
)
