/*
 * Carries a nullable dialog and a nullable deeplink action together, so either may be absent.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DialogBO

data class ActionRequiredDTO(val popup: DialogBO?, val action: DeeplinkActionBO?)
