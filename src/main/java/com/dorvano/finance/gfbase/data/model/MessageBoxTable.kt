/*
 * Singleton descriptor selecting the Main table of the MessageBox database, alongside
 * MessageBoxIdMappingTable.
 */
package com.dorvano.finance.gfbase.data.model

object MessageBoxTable : DatabaseInfoHolder() {
    override fun getType(): DatabaseType {
        return DatabaseType.MessageBox
    }

    override fun getTables(): DatabaseTables {
        return DatabaseTables.Main
    }
}
