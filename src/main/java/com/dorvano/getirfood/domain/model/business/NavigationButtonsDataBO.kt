/*
 * Integer fields and the paging flag default to zero and false; only items must be supplied.
 */
package com.dorvano.getirfood.domain.model.business

import java.util.ArrayList

data class NavigationButtonsDataBO(val orderIndex: Int = 0, val rowCount: Int = 0, val isPagingEnabled: Boolean = false, val rowItemCount: Int = 0, val pageCount: Int = 0, val items: ArrayList<NavigationButtons>)
