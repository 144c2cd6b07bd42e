/*
 * Singleton database descriptor pairing the MessageBox database type with its IdMapping table.
 */
package com.dorvano.finance.gfbase.data.model

object MessageBoxIdMappingTable : DatabaseInfoHolder() {
    override fun getType(): DatabaseType {
        return DatabaseType.MessageBox
    }

    override fun getTables(): DatabaseTables {
        return DatabaseTables.IdMapping
    }
}
