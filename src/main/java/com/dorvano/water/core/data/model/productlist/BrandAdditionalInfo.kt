/*
 * Describes one brand entry by label and value, with header and selection flags, all nullable.
 */
package com.dorvano.water.core.data.model.productlist

import com.dorvano.commonlibrary.data.response.ResponseModel

data class BrandAdditionalInfo(
    val isHeader: Boolean?,
    val isSelected: Boolean?,
    val label: String?,
    val value: String?
) : ResponseModel
