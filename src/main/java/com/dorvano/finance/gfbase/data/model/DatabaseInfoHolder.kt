package com.dorvano.finance.gfbase.data.model

/**
 * Implementations pair one database type with one of its tables.
 */
abstract class DatabaseInfoHolder {

    abstract fun getType(): DatabaseType
    abstract fun getTables(): DatabaseTables
}
