/*
 * Not a data class, so equality is by reference; isSuccess may be null.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel

class MoovStartRentTickingUIModel(val isSuccess: Boolean?) : UIModel
