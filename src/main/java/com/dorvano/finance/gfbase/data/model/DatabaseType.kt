package com.dorvano.finance.gfbase.data.model

/**
 * With a single constant, DatabaseInfoHolder.getType() always returns MessageBox.
 */
enum class DatabaseType {
    MessageBox,
}
