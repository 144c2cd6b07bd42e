/*
 * Pairs each working status with a fixed string code, "1" through "7".
 */
package com.dorvano.finance.gfdob.domain.model

enum class WorkingStatusType(val code: String) {
    PAID("1"),
    SELF_EMPLOYMENT("2"),
    RETIRED("3"),
    HOUSEWIFE("4"), // ev hanımı
    STUDENT("5"),
    NOT_WORKING("6"),
    GOVERNMENT_EMPLOYEE("7"),
}
