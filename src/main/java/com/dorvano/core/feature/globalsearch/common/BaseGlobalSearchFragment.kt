/*
 * Abstract fragment contract: each subclass must accept new search text and show or hide its
 * no-result view.
 */
package com.dorvano.core.feature.globalsearch.common

import androidx.fragment.app.Fragment

abstract class BaseGlobalSearchFragment : Fragment() {
    abstract fun setSearchText(newSearchText: String)
    abstract fun setNoResultViewVisibility(shouldDisplayNoResultView: Boolean)
}
