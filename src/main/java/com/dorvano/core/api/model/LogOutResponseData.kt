/*
 * Holds the client object from the logout response, defaulting to null.
 */
package com.dorvano.core.api.model

import com.dorvano.core.domain.model.business.ClientBO

data class LogOutResponseData(val client: ClientBO? = null)
