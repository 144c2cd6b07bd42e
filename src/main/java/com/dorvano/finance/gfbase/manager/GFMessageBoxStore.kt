/*
 * Contract for a versioned message box store. updateMessageBoxes replaces data with an optional
 * new version, getMessageBox looks entries up by key, and clearAll empties everything.
 */
package com.dorvano.finance.gfbase.manager

import com.dorvano.finance.gfbase.data.model.DatabaseInfoHolder
import com.dorvano.finance.gfbase.data.model.MessageBoxMappingResponseContainer
import com.dorvano.finance.gfbase.domain.model.MessageBox

interface GFMessageBoxStore {
  val version: String

  suspend fun updateMessageBoxes(newVersion: String?, messageBoxData: List<MessageBoxMappingResponseContainer>)

  suspend fun getMessageBox(key: String): MessageBox?

  suspend fun countEntries(databaseInfoHolder: DatabaseInfoHolder): Int

  suspend fun clearAll()
}
