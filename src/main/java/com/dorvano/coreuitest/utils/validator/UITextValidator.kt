/*
 * Checks a JSON value found by nested key against the given text. Empty text or a non-string value
 * never matches.
 */
package com.dorvano.coreuitest.utils.validator

import unnamed.JsonUtils

object UITextValidator {
    fun isNestedValueEqual(json: String, nestedKey: String, actualContent: String): Boolean {
        val jsonMap = JsonUtils.parseJsonToMap(json)
        val nestedValue = JsonUtils.findNestedValue(jsonMap, nestedKey) as? String
        return if (actualContent.isNotEmpty()) nestedValue == actualContent else false
    }
}
