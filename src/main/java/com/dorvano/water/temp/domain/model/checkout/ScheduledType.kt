/*
 * Maps integer codes to delivery types, either deliver now or scheduled.
 */
package com.dorvano.water.temp.domain.model.checkout

enum class ScheduledType(val type: Int) {
    DELIVER_NOW(1),
    SCHEDULED(2),
    UNKNOWN(-1);

    companion object {
        fun getType(type: Int?): ScheduledType {
            // Null or unmatched codes, such as 3, resolve to UNKNOWN.
            return entries.find { it.type == type } ?: UNKNOWN
        }
    }
}
