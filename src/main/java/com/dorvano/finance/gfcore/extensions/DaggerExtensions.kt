/*
 * Looks up a Hilt entry point of type T in the activity-retained component of the activity behind
 * a Context, by reading the component manager that the activity holds.
 */
package com.dorvano.finance.gfcore.extensions

import android.content.Context
import dagger.hilt.EntryPoints
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

inline fun <reified T> EntryPointAccessors.fromActivityRetained(context: Context): T {
    val activity = context.findActivity()
    // The cast throws ClassCastException if the activity does not implement
    // GeneratedComponentManagerHolder.
    val componentManager = (activity as GeneratedComponentManagerHolder).componentManager()
    // The activity-retained component manager is private, so it is read via reflection
    val field = componentManager::class.java.getDeclaredField("activityRetainedComponentManager")
    // Without this, reading the private field throws IllegalAccessException.
    field.isAccessible = true
    val activityRetainedC = field.get(componentManager) as GeneratedComponentManager<*>
    return EntryPoints.get(activityRetainedC, T::class.java)
}
