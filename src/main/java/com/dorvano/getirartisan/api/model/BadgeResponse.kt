/*
 * Holds a badge's text, colours, icon URLs at three sizes, separate list-view colours and two
 * flags, each nullable, so every field may be absent.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

/**
 * Being a data class, two badges with equal fields compare equal.
 */
data class BadgeResponse(
    val iconURL: String?,
    val iconURL2x: String?,
    val iconURL3x: String?,
    val color: String?,
    val textColor: String?,
    val text: String?,
    val bgColor: String?,
    val isStruck: Boolean?,
    val listBgColor: String?,
    val listTextColor: String?,
    val listBorderColor: String?,
    val isDiscountedProductLabel: Boolean?
) : ResponseModel
