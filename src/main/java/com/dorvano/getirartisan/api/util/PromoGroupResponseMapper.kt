/*
 * Turns an artisan promo-group response into an ArtisanPromoGroupDTO, keeping only the response's
 * first tab. Each kept section's items pass through addCampaignItem, which picks a model by the
 * item's numeric type, stamps that type into buttonType and appends the result. Nulls are removed
 * from the list before it becomes the section's items. If the data or its tab list is null or
 * empty, the DTO is returned with no tab added.
 */
package com.dorvano.getirartisan.api.util

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.PromoAddAddressBO
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.getirfood.domain.model.business.LoyaltyItemGetirBO
import com.dorvano.getirfood.domain.model.business.LoyaltyItemRestaurantBO
import com.dorvano.getirfood.domain.model.business.PromoSectionBO
import com.dorvano.local.common.model.response.ArtisanPromoGroupResponseModel
import com.dorvano.local.order.model.dto.ArtisanPromoGroupDTO

object PromoGroupResponseMapper {
    @JvmStatic
    fun mapToDto(promoGroupResponseModel: ArtisanPromoGroupResponseModel): ArtisanPromoGroupDTO {
        // Assigned inside the lambdas below; a fresh list is made per tab and per section, so
        // sections never share item lists.
        var sections: ArrayList<ArtisanPromoGroupDTO.Section>
        var campaignArray: ArrayList<CampaignBO?>

        val artisanPromoGroupDTO = ArtisanPromoGroupDTO()

        promoGroupResponseModel.data.let { promoData ->
            promoData?.tabs?.firstOrNull()?.let { tab ->
                sections = arrayListOf()
                // A section is kept if it has items or an info message passing isPresent, so a
                // section with only a message still appears, with an empty item list.
                tab.sections?.forEach { section ->
                    if (!section.items.isNullOrEmpty() || section.info?.message.isPresent()) {
                        campaignArray = arrayListOf()
                        // Each item is split into its type and CampaignBO through component
                        // functions; for example, items typed [1, 7, 100] give two entries: the
                        // original object with buttonType 1 and a PromoSectionBO with buttonType
                        // 100.
                        section.items?.forEach { (type, campaignBO) ->
                            addCampaignItem(type, campaignBO, campaignArray)
                        }

                        // Info is always built, even when both message and iconUrl are null.
                        sections.add(
                            ArtisanPromoGroupDTO.Section(
                                type = section.type,
                                title = section.title,
                                items = campaignArray.filterNotNullTo(ArrayList()),
                                info = ArtisanPromoGroupDTO.Info(
                                    section.info?.message,
                                    section.info?.iconUrl
                                )
                            )
                        )
                    }
                }

                // Only one tab can be added here, since only firstOrNull is read.
                artisanPromoGroupDTO.tabs.add(
                    ArtisanPromoGroupDTO.Tab(
                        tabId = tab.tabId,
                        title = tab.title,
                        sections = sections
                    )
                )
            }
        }


        return artisanPromoGroupDTO
    }

    // Adds the item to the list, wrapped in the model that matches its button type
    fun addCampaignItem(
        type: Int,
        item: CampaignBO?,
        campaignArray: ArrayList<CampaignBO?>
    ) {
        // Types 1, 2, 3 and 5 set buttonType on the incoming object and add it directly; 4, 10, 11
        // and 100 add a new wrapper model instead. Any other type, such as 7, adds nothing.
        when (type) {
            1 -> {
                addArtisanItem(item, type, campaignArray)
            }

            2 -> {
                addFoodItem(item, type, campaignArray)
            }

            3 -> {
                addPorterItem(item, type, campaignArray)
            }

            4 -> {
                addAddressItem(item, type, campaignArray)
            }

            10 -> {
                addLoyaltyArtisanItem(item, type, campaignArray)
            }

            5 -> {
                addLoyaltyFoodItem(item, type, campaignArray)
            }

            11 -> {
                addLoyaltyRestaurantItem(item, type, campaignArray)
            }

            100 -> {
                addInfoItem(item, type, campaignArray)
            }

        }
    }

    /**
     * Like every add helper, it does nothing when the item is null, so no null is ever appended.
     */
    private fun addInfoItem(
        item: CampaignBO?,
        type: Int,
        campaignArray: ArrayList<CampaignBO?>
    ) {
        item?.let { campaignBO ->
            PromoSectionBO(campaignBO).also {
                it.buttonType = type
                campaignArray.add(it)
            }
        }
    }

    /**
     * Changes buttonType on the caller's own CampaignBO, so the response model sees the new value
     * too.
     */
    private fun addLoyaltyFoodItem(
        item: CampaignBO?,
        type: Int,
        campaignArray: ArrayList<CampaignBO?>
    ) {
        item?.let { campaignBO ->
            campaignBO.buttonType = type
            campaignArray.add(campaignBO)
        }
    }

    private fun addLoyaltyRestaurantItem(
        item: CampaignBO?,
        type: Int,
        campaignArray: ArrayList<CampaignBO?>
    ) {
        // The wrapper, not the original, gets buttonType and is added to the list.
        item?.let { campaignBO ->
            LoyaltyItemRestaurantBO(campaignBO).also {
                it.buttonType = type
                campaignArray.add(it)
            }

        }
    }

    private fun addLoyaltyArtisanItem(
        item: CampaignBO?,
        type: Int,
        campaignArray: ArrayList<CampaignBO?>
    ) {
        item?.let { campaignBO ->
            LoyaltyItemGetirBO(campaignBO).also {
                it.buttonType = type
                campaignArray.add(it)
            }
        }
    }

    private fun addAddressItem(
        item: CampaignBO?,
        type: Int,
        campaignArray: ArrayList<CampaignBO?>
    ) {
        item?.let { campaignBO ->
            PromoAddAddressBO(campaignBO).also {
                it.buttonType = type
                campaignArray.add(it)
            }
        }
    }

    private fun addPorterItem(
        item: CampaignBO?,
        type: Int,
        campaignArray: ArrayList<CampaignBO?>
    ) {
        item?.let { campaignBO ->
            campaignBO.buttonType = type
            campaignArray.add(campaignBO)
        }
    }

    private fun addFoodItem(
        item: CampaignBO?,
        type: Int,
        campaignArray: ArrayList<CampaignBO?>
    ) {
        item?.let { campaignBO ->
            campaignBO.buttonType = type
            campaignArray.add(campaignBO)
        }
    }

    private fun addArtisanItem(
        item: CampaignBO?,
        type: Int,
        campaignArray: ArrayList<CampaignBO?>
    ) {
        item?.let { campaignBO ->
            campaignBO.buttonType = type
            campaignArray.add(campaignBO)
        }
    }
}
