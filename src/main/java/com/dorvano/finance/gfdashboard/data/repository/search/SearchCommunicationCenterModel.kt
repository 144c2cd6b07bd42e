/*
 * Groups an ImageWrapper icon with a label, action id and description, all nullable.
 */
package com.dorvano.finance.gfdashboard.data.repository.search

import com.dorvano.finance.gfcore.wrapper.ImageWrapper

data class SearchCommunicationCenterModel(
    val icon: ImageWrapper?,
    val label: String?,
    val actionId: String?,
    val description: String?
)
