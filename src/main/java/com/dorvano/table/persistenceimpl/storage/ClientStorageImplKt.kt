/*
 * Preference key for the stored client id.
 */
package com.dorvano.table.persistenceimpl.storage

/**
 * Changing it orphans ids already saved.
 */
internal const val TABLE_CLIENT_ID_KEY = "+_TABLE_CLIENT_ID_KEY?"
