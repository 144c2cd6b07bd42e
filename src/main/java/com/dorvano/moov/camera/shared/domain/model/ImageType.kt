/*
 * Wraps an image-type string behind a private constructor, exposing five fixed types as companion
 * properties and building others only through validateOrNull.
 */
package com.dorvano.moov.camera.shared.domain.model

@JvmInline
value class ImageType private constructor(val value: String) {

    companion object {
        private val LOCATION = ImageType("location")
        private val DAMAGE = ImageType("damage")
        private val ISPARK_RECEIPT = ImageType("ispark_receipt")
        private val RENT_START = ImageType("rent_start")
        private val CLEAN = ImageType("clean")

        val location: ImageType
            get() = LOCATION

        val damage: ImageType
            get() = DAMAGE

        val isparkReceipt: ImageType
            get() = ISPARK_RECEIPT

        val rentStart: ImageType
            get() = RENT_START

        val clean: ImageType
            get() = CLEAN

        /**
         * Null gives null; a non-null string is wrapped as is and equals the matching fixed type,
         * since value-class equality compares the string.
         */
        fun validateOrNull(value: String?): ImageType? {
            return value?.let { ImageType(it) }
        }
    }
}
