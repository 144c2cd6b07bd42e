/*
 * Declares sending events, resetting, and submitting a star rating with optional tags.
 */
package com.dorvano.moov.clean.shared

interface MoovCleanEventHelper {
    fun sendEvent(source: String)

    fun reset()

    fun submitRating(star: Int, tags: List<String>?)
}
