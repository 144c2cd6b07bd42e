/*
 * Holds the single Adyen action carried inside the add-card response.
 */
package com.dorvano.core.api.model

import com.dorvano.core.domain.model.business.AdyenActionBO

data class Data (val action: AdyenActionBO)
