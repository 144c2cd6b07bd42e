/*
 * Names the broadcast action and intent extra keys used by the favorite update service.
 */
package com.dorvano.market.service.favorite

const val FAVORITE_SERVICE_ACTION: String = "favoriteServiceAction"
const val PARAM_FAVORITE_SERVICE_RESULT: String = "PARAM_FAVORITE_SERVICE_RESULT"
const val PARAM_FAVORITE_SERVICE_IS_PROMO_BADGE_ENABLED =
    "PARAM_FAVORITE_SERVICE_IS_PROMO_BADGE_ENABLED"
