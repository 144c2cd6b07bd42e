/*
 * Bundle keys shared by newInstance, which writes the arguments, and extractArgs, which reads them
 * back.
 */
package com.dorvano.market.feature.promodetail.termsandconditions

internal const val PROMO_TITLE = "promoTitle"

internal const val PROMO_DESCRIPTION = "promoDescription"

internal const val PROMO_CONTENT_URL = "promoContentUrl"

internal const val PROMO_CONTENT_HTML = "promoContentHtml"

internal const val PROMO_WEB_VIEW_HEADERS = "promoWebViewHeaders"
