/*
 * Callback interface that passes a replacement title, which may be null, to its implementer.
 */
package com.dorvano.common.feature.base.tab.listener

interface CategoryDetailReplacementListener {
    fun onTitleReplaced(newTitle: String?)
}
