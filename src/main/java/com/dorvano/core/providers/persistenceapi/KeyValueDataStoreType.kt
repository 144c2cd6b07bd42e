/*
 * Declares an empty singleton object with no members, state or behavior.
 */
package com.dorvano.core.providers.persistenceapi

object KeyValueDataStoreType
