/*
 * Names four weeks of a month in order, with ordinals 0 through 3 and no fifth week.
 */
package com.dorvano.finance.gfdob.domain.model

enum class WeeksInMonth { FIRST_WEEK, SECOND_WEEK, THIRD_WEEK, FOURTH_WEEK }
