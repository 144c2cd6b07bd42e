/*
 * Photo location names held in a string value class whose private constructor allows only the
 * constants below and validateOrNull.
 */
package com.dorvano.moov.rental.impl.domain.model.prerentcontrol

@JvmInline
value class PhotoLocationLabelTypes private constructor(val value: String) {
    companion object {
        val FRONT = PhotoLocationLabelTypes("front")
        val LEFT = PhotoLocationLabelTypes("left")
        val RIGHT = PhotoLocationLabelTypes("right")
        val BACK = PhotoLocationLabelTypes("back")
        val INSIDE = PhotoLocationLabelTypes("inside")

        /**
         * Any non-null string is wrapped, even one outside the five constants such as "roof"; only
         * null returns null.
         */
        fun validateOrNull(value: String?): PhotoLocationLabelTypes? {
            return if (value != null) PhotoLocationLabelTypes(value) else null
        }
    }
}
