package com.dorvano.finance.gfbase.data.model

/**
 * Reordering these constants changes their ordinal() values.
 */
enum class DatabaseTables {
    Main,
    IdMapping
}
