/*
 * Marker annotation kept only in source, with an empty companion.
 */
package com.dorvano.features.communication.ui.model.common

@Retention(AnnotationRetention.SOURCE)
internal annotation class CommunicationErrorAction {

    companion object
}
