/*
 * Models a button as plain data that travels both in an Android Parcel and through Java
 * serialization, with a nested Data holding a product id and flags beside the deeplink action.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonBO @JvmOverloads constructor(
    var text: String? = null,
    var textId: Int? = null,
    val analyticsEvent: String? = null,
    var action: DeeplinkActionBO? = null,
    var data: Data = Data(),
) : Serializable, Parcelable {

    /**
     * Data also implements both interfaces because ButtonBO carries it as a field in both forms.
     */
    @Parcelize
    data class Data(
        val productId: String? = null,
        val confirmationValue: Boolean = false,
        var addProductFromAnotherRestaurant: Boolean = false,
        val goToRestaurantMenu: Boolean = false
    ) : Serializable, Parcelable

}
