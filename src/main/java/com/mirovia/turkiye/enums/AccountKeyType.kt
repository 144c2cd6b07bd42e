/*
 * Maps account key types to their string keys and back.
 */
package com.mirovia.turkiye.enums

/**
 *
 * Account key types
 */
enum class AccountKeyType(val accountKey: String) {
    MSISDN("msisdn"),
    USER_ID("UserId");

    companion object {
        /**
         * Builds a new list on each call, in declaration order: ["msisdn", "UserId"].
         */
        fun getList(): MutableList<String> {
            val list: MutableList<String> = mutableListOf()
            values().forEach { list.add(it.accountKey) }
            return list
        }

        /**
         * Matching is exact and case-sensitive. "UserId" gives USER_ID, while "userid" or null
         * gives null.
         */
        fun getValueByKey(value: String?): AccountKeyType? {
            return try {
                values().firstOrNull { i -> i.accountKey == value }
            } catch (e: Exception) {
                MSISDN
            }
        }
    }
}
