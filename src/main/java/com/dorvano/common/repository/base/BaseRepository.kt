/*
 * Lets callers subscribe and unsubscribe property-change listeners on a repository.
 */
package com.dorvano.common.repository.base

import java.beans.PropertyChangeListener

interface BaseRepository {
    fun removeListener(listener: PropertyChangeListener?)
    fun addListener(listener: PropertyChangeListener?)
}
