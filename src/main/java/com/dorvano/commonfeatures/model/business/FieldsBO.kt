/*
 * Serializable holder of optional address detail fields, each null by default.
 */
package com.dorvano.commonfeatures.model.business

import java.io.Serializable

class FieldsBO(
        val building: String? = null,
        val doorNo: String? = null,
        val floor: String? = null,
        val description: String? = null
) : Serializable {

    /**
     * True only when all four fields are null or empty; a field holding just " " counts as filled.
     */
    val isAllEmpty: Boolean
        get() = building.isNullOrEmpty() && doorNo.isNullOrEmpty() && floor.isNullOrEmpty() && description.isNullOrEmpty()
}
