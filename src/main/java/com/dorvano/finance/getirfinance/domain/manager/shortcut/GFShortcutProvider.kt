/*
 * Contract for creating launcher shortcuts that also reacts to session events.
 */
package com.dorvano.finance.getirfinance.domain.manager.shortcut

import com.dorvano.finance.gfcore.commons.SessionDependant

interface GFShortcutProvider : SessionDependant {
    fun initializeShortcuts()
    fun createShortcuts()
}
