/*
 * Models a Parcelable response tree that Gson parses. Data lists tabs and names the selected one,
 * each Tab holds sections, and each Section carries typed items and optional Info. Any level can
 * be null, so code reading it must null-check each list on the way down to the campaigns.
 */
package com.dorvano.local.common.model.response

import android.os.Parcelable
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtisanPromoGroupResponseModel(
    val data: Data?
) : BaseResponseModel(), Parcelable {
    @Parcelize
    data class Data(
        val tabs: ArrayList<Tab>? = null,
        val selectedTabId: String? = null
    ) : Parcelable

    @Parcelize
    data class Tab(
        val tabId: String? = null,
        val title: String? = null,
        val sections: ArrayList<Section>? = null
    ) : Parcelable

    @Parcelize
    data class Section(
        val type: Int = 0,
        val title: String? = null,
        val items: ArrayList<Item>? = null,
        val info: Info? = null
    ) : Parcelable

    @Parcelize
    data class Item(
        val type: Int = 0,
        @SerializedName("data")
        var campaign: CampaignBO? = null,
    ) : Parcelable

    @Parcelize
    data class Info(
        val message: String? = null,
        val iconUrl: String? = null
    ) : Parcelable
}
