/*
 * Pairs each authorization type with its string name and converts between the two.
 */
package com.mirovia.turkiye.enums

/**
 *
 * Authorization types
 */
enum class AuthType(val authName: String) {
    NONE("None"),
    OTP("Otp"),
    /**
     * The name is "_3D", not "3D", so lookups must use that exact string.
     */
    THREE_D("_3D"),
    RTA("Rta"),
    NO_AUTH("NoAuth");

    companion object {
        fun getList(): MutableList<String> {
            val list: MutableList<String> = mutableListOf()
            values().forEach { list.add(it.authName) }
            return list
        }

        /**
         * Returns null when no authName matches exactly, including for null input. For example,
         * "_3D" resolves to THREE_D and "Otp" to OTP.
         */
        fun getValueByKey(value: String?): AuthType? {
            return try {
                values().firstOrNull { i -> i.authName == value }
            } catch (e: Exception) {
                NONE
            }
        }
    }
}
