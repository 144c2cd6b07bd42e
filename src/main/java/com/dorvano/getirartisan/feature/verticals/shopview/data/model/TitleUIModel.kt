/*
 * Holds an optional, mutable title as a UIModel item.
 */
package com.dorvano.getirartisan.feature.verticals.shopview.data.model

import com.dorvano.commonlibrary.domain.model.UIModel

class TitleUIModel(var title : String? = null) : UIModel
