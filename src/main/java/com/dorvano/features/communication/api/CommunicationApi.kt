/*
 * Lets callers get an activity class without depending on its implementation.
 */
package com.dorvano.features.communication.api

interface CommunicationApi {

    fun getTargetActivity(): Class<*>
}
