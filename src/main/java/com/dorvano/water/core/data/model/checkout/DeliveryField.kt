/*
 * Holds one nullable delivery detail: text, title, value, icon and an isStruck flag.
 */
package com.dorvano.water.core.data.model.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

data class DeliveryField(
    val text: String?,
    val title: String?,
    val value: String?,
    val icon: String?,
    val isStruck: Boolean?
) : ResponseModel
