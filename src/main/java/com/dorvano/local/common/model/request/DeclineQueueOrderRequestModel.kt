/*
 * Request body with a single private timeout flag, which alone decides equality.
 */
package com.dorvano.local.common.model.request

data class DeclineQueueOrderRequestModel constructor(private val timeout: Boolean)
