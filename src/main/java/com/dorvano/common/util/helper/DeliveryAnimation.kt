/*
 * Links string keys to a closed set of delivery animations. Each object supplies a fixed lookup
 * key and a JSON asset file name. The companion find turns a stored key back into its object, so a
 * key read elsewhere can be resolved to a file name.
 */
package com.dorvano.common.util.helper

sealed interface DeliveryAnimation {

    fun key(): String

    fun fileName(): String

    data object GetirXHome : DeliveryAnimation {

        override fun key(): String = "getirXDeliveryHome"

        override fun fileName(): String = "order_delivered_home.json"
    }

    data object GetirXOther : DeliveryAnimation {

        override fun key(): String = "getirXDeliveryOther"

        override fun fileName(): String = "order_delivered_other.json"
    }

    data object GetirXOffice : DeliveryAnimation {

        override fun key(): String = "getirXDeliveryOffice"

        override fun fileName(): String = "order_delivered_work.json"
    }

    data object GetirMoreHome : DeliveryAnimation {

        override fun key(): String = "getirMoreDeliveryHome"

        override fun fileName(): String = "more_order_delivered_home.json"
    }

    data object GetirMoreOther : DeliveryAnimation {

        override fun key(): String = "getirMoreDeliveryOther"

        override fun fileName(): String = "more_order_delivered_other.json"
    }

    data object GetirMoreOffice : DeliveryAnimation {

        override fun key(): String = "getirMoreDeliveryOffice"

        override fun fileName(): String = "more_order_delivered_work.json"
    }

    data object GetirUS : DeliveryAnimation {

        override fun key(): String = "getirDeliveryUS"

        override fun fileName(): String = "order_delivered_us.json"
    }

    companion object {
        /**
         * Compares the key against each object's key() in declaration order and returns the first
         * match; for example, find("getirDeliveryUS") returns GetirUS, whose fileName() gives
         * order_delivered_us.json.
         */
        @Throws(Exception::class)
        fun find(key: String?): DeliveryAnimation {
            return when (key) {
                GetirXHome.key() -> GetirXHome
                GetirXOther.key() -> GetirXOther
                GetirXOffice.key() -> GetirXOffice
                GetirMoreHome.key() -> GetirMoreHome
                GetirMoreOther.key() -> GetirMoreOther
                GetirMoreOffice.key() -> GetirMoreOffice
                GetirUS.key() -> GetirUS
                else -> throw Exception("$key key is not exist")
            }
        }
    }
}
