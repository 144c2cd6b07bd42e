package com.dorvano.finance.gfcore.extensions

/**
 * @return reified type of the enum value which matches with given name, if match not found then default value will return.
 * @param name deserialized enum value
 */
inline fun <reified T : Enum<T>> enumValueOfOrDefault(name: String?, default: T): T {
    return enumValueOfOrNull<T>(name) ?: default
}

/**
 * @return reified type of the enum value which matches with given name, if no enum value match name then return null
 * @param name deserialized enum value
 * @see enumValueOfOrDefault
 */
inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String?): T? {
    // Matching is exact and case-sensitive; the IllegalArgumentException for an unknown name is
    // caught and becomes null.
    return try {
        if (name != null) enumValueOf<T>(name) else null
    } catch (e: Exception) {
        null
    }
}
