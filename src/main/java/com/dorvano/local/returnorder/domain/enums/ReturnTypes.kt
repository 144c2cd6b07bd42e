package com.dorvano.local.returnorder.domain.enums

/**
 * How returned products go back: taken to the shop or picked up by a courier. [value] and
 * [typeId] are the delivery type id the return service uses.
 */
enum class ReturnTypes(val value: Int) {
    SHOP(1),
    COURIER(2);

    val typeId: Int get() = value

    companion object {
        fun fromId(id: Int?): ReturnTypes? = entries.firstOrNull { it.value == id }
    }
}
