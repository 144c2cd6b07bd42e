/*
 * Context helpers that look up a drawable id by name and decide whether a context, or any context
 * it wraps, is still usable.
 */
package com.dorvano.commonlibrary.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.getDrawableId(resourceName: String?): Int {
    // getIdentifier returns 0 for an unknown name; -1 comes back only when the call throws.
    return try{
        resources.getIdentifier(
            resourceName, "drawable", packageName
        )
    }catch (e: Throwable){
        -1
    }
}

fun Context?.isAlive(): Boolean {

    this ?: return false

    if (this is Activity && (this.isDestroyed || this.isFinishing)) { return false }

    // An Activity is also a ContextWrapper, so a live Activity is still checked through its base
    // context.
    if (this is ContextWrapper) { return this.baseContext.isAlive() }

    return true
}
