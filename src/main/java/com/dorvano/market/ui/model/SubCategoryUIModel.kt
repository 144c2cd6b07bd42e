/*
 * Identifies a subcategory by its id and slug as a UIModel.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel

data class SubCategoryUIModel(val id: String, val slug: String) : UIModel
