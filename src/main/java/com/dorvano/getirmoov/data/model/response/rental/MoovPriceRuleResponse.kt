/*
 * Gson model for one rental pricing rule; every field is nullable, so a key missing from the JSON
 * stays null.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Only validPackageSelection maps an explicit snake_case key; the other properties carry no
 * annotation.
 */
data class MoovPriceRuleResponse(

    val id: Int?,

    val name: String?,

    val rule: String?,

    val amountWithSymbol: String?,

    val icon: String?,

    val title: String?,

    val tooltip: String?,

    val placesType: String?,

    val amountType: String?,

    @SerializedName("valid_package_selection") val validPackageSelection: String?

) : ResponseModel
