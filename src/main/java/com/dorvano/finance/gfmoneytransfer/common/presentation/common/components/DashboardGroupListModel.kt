/*
 * Holds one group of DashboardListModel items with its id, title text and ListStyle.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

import com.dorvano.finance.gfcore.wrapper.TextWrapper

open class DashboardGroupListModel(val id: String,
                                   val groupTitle: TextWrapper,
                                   val groupListStyle: ListStyle,
                                   val items: List<DashboardListModel>)
