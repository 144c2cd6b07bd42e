/*
 * Holds the state shared by every order: status, creation time, delivery address, courier,
 * timeline, source coordinates, payment and queue details. It is open so other order types can
 * extend it. Properties with a private setter can be changed only from inside this class.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.dorvano.common.util.TextUtils
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
open class BaseOrderBO : Parcelable {
    var createdAt: Date? = null
        private set
    var status = 0
    var clientNote: String? = null
    var deliveryAddress: AddressBO? = null
        private set
    var courier: CourierBO? = null
    var timeline: OrderTimelineBO? = null
    var sourceLat = 0.0
        private set
    var sourceLon = 0.0
        private set

    /**
     * Built fresh from sourceLat and sourceLon on every read and never stored.
     */
    val sourceLatLng: LatLon
        get() = LatLon(sourceLat, sourceLon)

    var id: String = ""
    val totalChargedAmountText: String = ""
    var totalChargedAmount: Double = 0.0
    /**
     * When TextUtils.isEmpty reports the stored value empty, id is returned instead; e.g. stored
     * "" and id "A1" gives "A1".
     */
    var transactionId: String = ""
        get() = if (TextUtils.isEmpty(field)) id else field
    var clientCallNumber: String? = null
        private set
    var doNotKnock: Boolean = false
    var dropOffAtDoor: Boolean = false

    var isOrderQueued: Boolean = false
        private set

    var orderQueue: OrderQueue? = null
    var promo: CampaignBO? = null
    var basketId: String? = ""
    var city: String? = null
        private set
    var deliveryDuration: DeliveryDurationBO? = null
}
