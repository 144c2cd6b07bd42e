/*
 * Three named toolbar themes; the enum itself attaches no styling.
 */
package com.dorvano.finance.gfdob.domain.model

enum class DOBToolbarTheme {
    THEME_PRIMARY,
    THEME_LIGHT,
    THEME_SECONDARY
}
