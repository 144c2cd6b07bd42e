/*
 * Source-retained annotation with an empty companion, so it is absent from the compiled classes.
 */
package com.dorvano.features.communication.ui.model.common

@Retention(AnnotationRetention.SOURCE)
internal annotation class CommunicationNotificationType {

    companion object
}
