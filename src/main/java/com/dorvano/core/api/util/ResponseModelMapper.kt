/*
 * Converts the app's network response models into the DTOs and business objects that callers
 * receive, one public method per response type. The object holds no state: each call reads one
 * response model and builds a fresh result, often replacing nullable fields with fixed defaults
 * such as 0, "", false or an empty list, or leaving the DTO's own defaults in place. Private
 * helpers build nested pieces such as mixed payment options, priority cards and the card-payment
 * business object. Campaign mapping sends every item through addCampaignItem, whose type-code
 * switch either keeps the item or wraps it in a subclass. Direction mapping decodes encoded
 * polylines and keeps only the shortest route.
 */
package com.dorvano.core.api.util

import com.dorvano.common.api.model.AnnouncementResponseModel
import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.common.api.model.CampaignAnnouncementResponseModel
import com.dorvano.common.api.model.NotificationResponseModel
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.PromoAddAddressBO
import com.dorvano.commonfeatures.model.business.PromotionsAndAnnouncementsBO
import com.dorvano.commonfeatures.model.dto.CampaignCategory
import com.dorvano.commonfeatures.model.dto.CampaignDTO
import com.dorvano.commonfeatures.model.dto.CampaignTab
import com.dorvano.commonfeatures.model.dto.GetEmailVerificationDTO
import com.dorvano.commonfeatures.model.dto.MarketAnnouncementDTO
import com.dorvano.commonfeatures.model.dto.MarketCampaignDTO
import com.dorvano.commonfeatures.model.dto.MarketNotificationDTO
import com.dorvano.commonfeatures.model.dto.UpdateProfileDTO
import com.dorvano.core.api.model.AddInvoiceInfoResponseModel
import com.dorvano.core.api.model.CheckVknResponseModel
import com.dorvano.core.api.model.DeleteAddressResponseModel
import com.dorvano.core.api.model.FinanceLoyaltyMemberResponseModel
import com.dorvano.core.api.model.GeoCodeResponseModel
import com.dorvano.core.api.model.GetAgreementsResponseModel
import com.dorvano.core.api.model.GetAllInvoiceInfoResponseModel
import com.dorvano.core.api.model.GetDataManagementResponseModel
import com.dorvano.core.api.model.GetDirectionsResponseModel
import com.dorvano.core.api.model.GetEmailVerificationResponseModel
import com.dorvano.core.api.model.GetGlobalMainResponseModel
import com.dorvano.core.api.model.GetPaymentActionsResponseModel
import com.dorvano.core.api.model.GetPaymentOptionsResponseModel
import com.dorvano.core.api.model.GlobalSearchKeywordsResponseModel
import com.dorvano.core.api.model.InitResponseModel
import com.dorvano.core.api.model.InvoiceCountryResponseModel
import com.dorvano.core.api.model.LanguageBO
import com.dorvano.core.api.model.LogOutResponseModel
import com.dorvano.core.api.model.Masterpass
import com.dorvano.core.api.model.MixedPaymentOption
import com.dorvano.core.api.model.PriorityCards
import com.dorvano.core.api.model.SaveNewAddressResponseModel
import com.dorvano.core.api.model.SocialData
import com.dorvano.core.api.model.SocialSettingsItem
import com.dorvano.core.api.model.SodexoFlowResponseModel
import com.dorvano.core.api.model.TicketFlowResponseModel
import com.dorvano.core.api.model.UpdateInvoiceInfoResponseModel
import com.dorvano.core.api.model.UpdateProfileResponseModel
import com.dorvano.core.api.model.action.ActionRequiredResponseModel
import com.dorvano.core.domain.model.business.DataManagementInfoBO
import com.dorvano.core.domain.model.business.GoogleDirectionBO
import com.dorvano.core.domain.model.business.MasterpassBO
import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PermissionPreferencesTexts
import com.dorvano.core.domain.model.business.PriorityCardInfoItemBO
import com.dorvano.core.domain.model.business.PriorityCardsBO
import com.dorvano.core.domain.model.business.UserAgreementBO
import com.dorvano.core.domain.model.dto.ActionRequiredDTO
import com.dorvano.core.domain.model.dto.AddInvoiceInfoDTO
import com.dorvano.core.domain.model.dto.AgreementDTO
import com.dorvano.core.domain.model.dto.CheckVknDTO
import com.dorvano.core.domain.model.dto.DataManagementInfoDTO
import com.dorvano.core.domain.model.dto.DeleteAddressDTO
import com.dorvano.core.domain.model.dto.FinanceLoyaltyBalanceDTO
import com.dorvano.core.domain.model.dto.GeoCodeDTO
import com.dorvano.core.domain.model.dto.GeoCodeResultAddressComponent
import com.dorvano.core.domain.model.dto.GeoCodeResultGeometry
import com.dorvano.core.domain.model.dto.GetAllInvoiceInfoDTO
import com.dorvano.core.domain.model.dto.GetDirectionsDTO
import com.dorvano.core.domain.model.dto.GetPaymentActionsDTO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.domain.model.dto.GlobalMainDTO
import com.dorvano.core.domain.model.dto.GlobalSearchKeywordsDTO
import com.dorvano.core.domain.model.dto.InitDTO
import com.dorvano.core.domain.model.dto.InvoiceCountryDTO
import com.dorvano.core.domain.model.dto.LanguageDTO
import com.dorvano.core.domain.model.dto.LogOutDTO
import com.dorvano.core.domain.model.dto.SaveNewAddressDTO
import com.dorvano.core.domain.model.dto.SodexoFlowDTO
import com.dorvano.core.domain.model.dto.TicketFlowDTO
import com.dorvano.core.domain.model.dto.UpdateInvoiceInfoDTO
import com.dorvano.getirfood.domain.model.business.LoyaltyItemGetirBO
import com.dorvano.getirfood.domain.model.business.LoyaltyItemRestaurantBO
import com.dorvano.getirfood.domain.model.business.PromoSectionBO
import com.google.maps.android.PolyUtil

internal object ResponseModelMapper {

    @JvmStatic
    fun toLanguageDTO(languageBO: LanguageBO): LanguageDTO {
        // The selected flag always starts false here, whatever the input, so the mapped language
        // is never pre-selected by this method.
        return LanguageDTO(
            languageBO.code,
            languageBO.language,
            selected = false
        )
    }

    @JvmStatic
    fun toLogOutDTO(logOutResponseModel: LogOutResponseModel): LogOutDTO {
        // Only the client is carried over. Every other field of the logout response is dropped.
        return LogOutDTO(client = logOutResponseModel.data.client)
    }

    @JvmStatic
    fun toMarketNotificationDTO(notificationResponseModel: NotificationResponseModel): MarketNotificationDTO {
        // A null at any step of the data, notificationsData, notifications chain results in a DTO
        // holding null rather than an empty list.
        return MarketNotificationDTO(
            notificationResponseModel.data?.notificationsData?.notifications
        )
    }

    @JvmStatic
    fun toEmailVerificationDTO(getEmailVerificationResponseModel: GetEmailVerificationResponseModel): GetEmailVerificationDTO {
        // The DTO is built with its defaults first, and the response fields overwrite them only
        // when the check below passes.
        val dto = GetEmailVerificationDTO()
        getEmailVerificationResponseModel.data?.let {
            // Both fields are copied only when the status is non-zero and a message exists. For
            // example, status 0 with any message, or status 2 with a null message, leaves both DTO
            // fields at their defaults.
            if (it.emailVerificationStatus != 0 && (it.emailVerificationStatusMessage != null)) {
                dto.emailVerificationStatusMessage = it.emailVerificationStatusMessage
                dto.emailVerificationStatus = it.emailVerificationStatus
            }
        }
        return dto
    }

    @JvmStatic
    fun toSaveNewAddressDTO(saveNewAddressResponseModel: SaveNewAddressResponseModel): SaveNewAddressDTO {
        return SaveNewAddressDTO(saveNewAddressResponseModel.data.addressList, saveNewAddressResponseModel.data.addedAddress)
    }

    @JvmStatic
    fun toSodexoFlowDTO(sodexoFlowResponseModel: SodexoFlowResponseModel): SodexoFlowDTO {
        return SodexoFlowDTO(sodexoFlowResponseModel.data.actionToken, sodexoFlowResponseModel.data.walletUrl, sodexoFlowResponseModel.data.redirectUrl)
    }

    @JvmStatic
    fun toTicketFlowDTO(ticketFlowResponseModel: TicketFlowResponseModel): TicketFlowDTO {
        return TicketFlowDTO(
            ticketFlowResponseModel.data.ticketId,
            ticketFlowResponseModel.data.vposCardStorageUrl,
            ticketFlowResponseModel.data.returnUrl
        )
    }

    @JvmStatic
    fun toUpdateProfileDTO(updateProfileResponseModel: UpdateProfileResponseModel): UpdateProfileDTO {
        // A missing verification status becomes the string "0", not the number 0, because the
        // status is passed through as text here.
        return UpdateProfileDTO(
            updateProfileResponseModel.data.name,
            updateProfileResponseModel.data.email,
            updateProfileResponseModel.data.emailVerificationStatus ?: "0",
            updateProfileResponseModel.data.emailVerificationStatusMessage
        )
    }

    @JvmStatic
    fun toActionRequiredDTO(actionRequiredResponseModel: ActionRequiredResponseModel): ActionRequiredDTO {
        // A DeeplinkActionBO is always built, even when the response has no action. In that case
        // type and ownerService are 0 and both category fields are null.
        return ActionRequiredDTO(
            actionRequiredResponseModel.infoPopup,
            DeeplinkActionBO(
                type = actionRequiredResponseModel.action?.type ?: 0,
                data = DeeplinkActionData(
                    categoryId = actionRequiredResponseModel.action?.data?.categoryId,
                    categorySlug = actionRequiredResponseModel.action?.data?.categorySlug
                ),
                ownerService = actionRequiredResponseModel.action?.ownerService ?: 0
            )
        )
    }

    @JvmStatic
    fun toAgreementDTO(agreementsResponseModel: GetAgreementsResponseModel): AgreementDTO {
        return AgreementDTO(UserAgreementBO(agreementsResponseModel.data.registrationAgreements))
    }

    @JvmStatic
    fun toMarketAnnouncementDTO(announcementResponseModel: AnnouncementResponseModel): MarketAnnouncementDTO {
        return MarketAnnouncementDTO(announcementResponseModel.data?.announcementData?.announcements)
    }

    @JvmStatic
    fun toCampaignDTO(campaignAndAnnouncementResponseModel: CampaignAndAnnouncementResponseModel): CampaignDTO {
        val dto = CampaignDTO()
        // A missing selected tab id becomes "", and tabs starts as an empty list, so a response
        // with no tabs gives a DTO with an empty tab list.
        dto.selectedTabId = campaignAndAnnouncementResponseModel.data.selectedTabId ?: ""
        dto.tabs = ArrayList()
        campaignAndAnnouncementResponseModel.data.tabs?.let {
            for (tab in it) {
                // Each tab collects its campaigns in order. Entries that addCampaignItem does not
                // recognise are never added, and any nulls are filtered out before the tab is
                // built.
                val campaignArray = ArrayList<CampaignBO?>()
                var categories: List<CampaignCategory>? = null
                tab.items?.let { items ->
                    for (item in items) {
                        // Each item first adds its own campaign, mapped by the item's type. When
                        // the campaign has a dataList, each nested campaign is then appended right
                        // after it, mapped by that nested entry's own displayType. For example, an
                        // item of type 4 with nested entries of displayType 1 and 6 yields a
                        // PromoAddAddressBO followed by the first nested campaign; the second is
                        // dropped because 6 has no case.
                        if (item.campaign.dataList.isNullOrEmpty()) {
                            addCampaignItem(item.type, item.campaign, campaignArray)
                        } else {
                            addCampaignItem(item.type, item.campaign, campaignArray)
                            (item.campaign.dataList ?: emptyList()).forEach { campaign ->
                                addDisplayedCampaign(campaign, campaignArray)
                            }
                        }
                    }
                }
                // categories stays null when the tab has no categories, and that null is turned
                // into an empty list when the tab is built.
                tab.categories?.let {
                    categories = ArrayList()
                    it.forEach { item ->
                        (categories as ArrayList).add(CampaignCategory(item.id, item.imageUrl, item.name, item.sequence,
                            item.includedTypes))
                    }
                }
                // The campaign list is copied with nulls removed, so the tab never holds a null
                // campaign.
                dto.tabs.add(CampaignTab(tab.tabId, tab.title, ArrayList(campaignArray.filterNotNull()), if (categories == null) emptyList() else categories!!))
            }
        }
        return dto
    }

    @JvmStatic
    fun toMarketCampaignDTO(campaignAnnouncementResponseModel: CampaignAnnouncementResponseModel): MarketCampaignDTO {
        val dto = MarketCampaignDTO()
        val promotionsList = ArrayList<PromotionsAndAnnouncementsBO>()
        // Unlike toCampaignDTO, every item is kept in response order as a type and campaign pair,
        // with no filtering by type code. A null items list gives an empty list.
        campaignAnnouncementResponseModel.data.items?.forEach {
            promotionsList.add(PromotionsAndAnnouncementsBO(it!!.type, it.campaign))
        }
        dto.items = promotionsList
        return dto
    }

    @JvmStatic
    fun toDataManagementInfoDTO(dataManagementResponseModel: GetDataManagementResponseModel): DataManagementInfoDTO {
        // When data is null, or a field is missing, the result falls back to consent false, empty
        // strings for header, footer, body title and body, and empty agreement and link lists. The
        // BO is therefore always fully populated.
        return DataManagementInfoDTO(
            DataManagementInfoBO(
                dataManagementResponseModel.data?.marketingConsent ?: false,
                dataManagementResponseModel.data?.header ?: "",
                dataManagementResponseModel.data?.footer ?: "",
                PermissionPreferencesTexts(
                    dataManagementResponseModel.data?.bodyTitle ?: "",
                    dataManagementResponseModel.data?.body ?: ""
                ),
                dataManagementResponseModel.data?.agreements ?: emptyList(),
                dataManagementResponseModel.data?.links ?: emptyList()
            )
        )
    }

    @JvmStatic
    fun toDeleteAddressDTO(deleteAddressResponseModel: DeleteAddressResponseModel): DeleteAddressDTO {
        val dto = DeleteAddressDTO()
        // Only the updated address list is carried over; the DTO's other fields keep their
        // defaults.
        dto.clientAddressList = deleteAddressResponseModel.data.addressList
        return dto
    }

    @JvmStatic
    fun toFinanceLoyaltyBalanceDTO(financeLoyaltyResponseModel: FinanceLoyaltyMemberResponseModel): FinanceLoyaltyBalanceDTO {
        return FinanceLoyaltyBalanceDTO(financeLoyaltyResponseModel.data.balance, financeLoyaltyResponseModel.data.balanceText)
    }

    @JvmStatic
    fun toGeoCodeDTO(geoCodeResponseModel: GeoCodeResponseModel): GeoCodeDTO {
        val dto = GeoCodeDTO()
        // If results is null or empty, the DTO is returned with all of its defaults untouched.
        geoCodeResponseModel.results?.let {
            if (it.isNotEmpty()) {
                // The address, place id, address components and geometry all come from the first
                // geocoding result only.
                dto.formattedAddress = it.firstOrNull()?.formattedAddress
                dto.placeId = it.firstOrNull()?.placeId
                // The list is assigned before the loop, so the !! inside it always finds a list. A
                // first result with no components still leaves an empty list rather than null.
                dto.resultAddressComponents = ArrayList()
                it.firstOrNull()?.resultAddressComponents?.forEach { addressComponent ->
                    dto.resultAddressComponents!!.add(GeoCodeResultAddressComponent().apply {
                        longName = addressComponent.longName
                        shortName = addressComponent.shortName
                        // A missing types list becomes an empty list, copied into a new ArrayList
                        // so the DTO does not share the response's list.
                        types = ArrayList<String?>(addressComponent.types ?: emptyList())
                    })
                }
                // The geometry object is always created when results exist, even if the first
                // result has no geometry; in that case locationType is null.
                dto.resultGeometry = GeoCodeResultGeometry().apply {
                    this.locationType = it.firstOrNull()?.resultGeometry?.locationType
                }
                dto.types = geoCodeResponseModel.results?.lastOrNull()?.types?.let { ArrayList<String?>(it) }
            }
        }
        return dto
    }

    @JvmStatic
    fun toGetDirectionsDTO(getDirectionsResponseModel: GetDirectionsResponseModel): GetDirectionsDTO {
        val dto = GetDirectionsDTO()
        val directions = ArrayList<GoogleDirectionBO>()
        getDirectionsResponseModel.routes?.let {
            for (route in it) {
                val googleDirectionBO = GoogleDirectionBO()
                // Only the first leg of each route is read. Routes without legs produce a BO with
                // no points and are discarded below.
                if (!route.legs.isNullOrEmpty()) {
                    route.legs[0].apply {
                        // A missing distance leaves length at GoogleDirectionBO's default value.
                        googleDirectionBO.estimatedTime = duration.text
                        distance?.let { distance ->
                            googleDirectionBO.length = distance.value
                        }
                        // Each step's encoded polyline is decoded with PolyUtil.decode into LatLng
                        // points, converted by CommonHelperImpl, and appended. Steps are processed
                        // in order, so the points trace the leg from start to end.
                        steps?.let { steps ->
                            for (step in steps) {
                                step.polyline?.let { polyline ->
                                    googleDirectionBO.points.addAll(CommonHelperImpl.latLngArrayToLatLonArray(PolyUtil.decode(polyline.points)))
                                }
                            }
                        }
                    }
                }
                // Routes that produced no points are skipped, so a returned direction always has
                // at least one point.
                if (googleDirectionBO.points.size > 0)
                    directions.add(googleDirectionBO)
            }
        }

        // If no route produced points, googleDirection stays at the DTO's default.
        if (directions.size > 0) {
            fun compareByLength(bo1: GoogleDirectionBO, bo2: GoogleDirectionBO): Int = when {
                bo1.length < bo2.length -> -1
                bo1.length == bo2.length -> 0
                else -> 1
            }
            // The routes are sorted by ascending length and the first one is taken, so the
            // shortest route wins. For example, lengths 1200, 800 and 950 give the 800 route.
            // sortWith is stable, so when lengths tie, the route listed first in the response is
            // kept.
            directions.sortWith { bo1, bo2 -> compareByLength(bo1, bo2) }
            dto.googleDirection = directions[0]
        }
        return dto
    }

    @JvmStatic
    fun toGetPaymentActionsDTO(getPaymentActionsResponseModel: GetPaymentActionsResponseModel): GetPaymentActionsDTO {
        val dto = GetPaymentActionsDTO()
        getPaymentActionsResponseModel.data?.paymentActions?.let {
            // Actions are appended to the DTO's existing paymentActions list in response order. A
            // null data or action list leaves that list as it was.
            for (i in 0 until it.size) {
                dto.paymentActions.add(PaymentActionBO().apply {
                    this.action = it[i].action
                    // When there is no additional button, additionalButtonText keeps
                    // PaymentActionBO's default. When there is one, only its text is copied.
                    if (it[i].additionalButton != null) {
                        val additionalButton = it[i].additionalButton
                        this.additionalButtonText = additionalButton?.text
                    }
                    this.message = it[i].message
                    this.negativeButton = it[i].negativeButton
                    this.positiveButton = it[i].positiveButton
                    this.title = it[i].title
                })
            }
        }
        return dto
    }

    @JvmStatic
    fun toGetPaymentOptionsDTO(getPaymentOptionsResponseModel: GetPaymentOptionsResponseModel): GetPaymentOptionsDTO {
        val dto = GetPaymentOptionsDTO()
        // The two blocks are independent. Limits and priority cards need only data, while the
        // payment method flags need data.paymentOptions as well, so either part can be missing
        // without affecting the other.
        getPaymentOptionsResponseModel.data?.let {
            dto.debitCardLimits = it.debitCardLimits
            dto.debitCardLimitText = it.debitCardLimitText
            // toPriorityCardsBO never returns null, so whenever data exists this field holds at
            // least an empty PriorityCardsBO.
            dto.priorityCards = toPriorityCardsBO(it.priorityCards)
        }
        getPaymentOptionsResponseModel.data?.paymentOptions?.let {
            dto.mobilexpress = it.mobilexpress
            dto.bkm = it.bkm
            dto.istCard = it.istCard
            dto.sodexo = it.sodexo
            dto.ticket = it.ticket
            dto.multinet = it.multinet
            dto.getirbnpl = it.getirbnpl
            dto.masterPassDescription = it.masterPass?.description
            // The enable flag is false when the card-payment block is absent. masterpassBO is then
            // null, because toMasterpassBO returns null for null input.
            dto.isMasterpassEnable = it.masterPass?.isEnable ?: false
            dto.masterpassBO = toMasterpassBO(it.masterPass)
        }
        return dto
    }

    @JvmStatic
    fun toSocialSettingsItems(socialData: SocialData): List<SocialSettingsItem> {
        // Always returns exactly three entries in this order: apple, google, facebook.
        return listOf(socialData.apple, socialData.google, socialData.facebook)
    }

    @JvmStatic
    fun toInitDTO(initResponse: InitResponseModel): InitDTO {
        // Inside with, each unqualified name on the right below is read from initResponse.data, so
        // several DTO fields take values from differently named source fields, such as storeUrl
        // from updateURL and currentFoodOrder from foodOrder.
        with(initResponse.data) {
            // currentServiceFlowType falls back to 0, and availableLanguages falls back to an
            // empty list. isExistAvailableServices is false only when
            // isDefaultServiceAvailabilityArea is explicitly false; null counts as available.
            return InitDTO(
                tokenCode = tokenCode,
                client = client,
                config = config,
                shareMessages = shareMessages,
                serviceFlowTypes = serviceFlowTypes,
                currentServiceFlowType = currentServiceFlowType ?: 0,
                currentFoodOrder = foodOrder,
                currentArtisanOrder = artisanOrder,
                currentWaterMpOrder = waterMpOrder,
                currentG10Order = g10Order,
                currentMarketOrder = marketOrder,
                storeUrl = updateURL,
                isPublic = isPublic,
                defaultLanguage = countryBasedLanguageInfo?.defaultLanguage,
                availableLanguages = countryBasedLanguageInfo?.availableLanguages
                    ?: emptyList(),
                isoCountryCode = isoCountryCode,
                decidedLocation = decidedLocation,
                isExistAvailableServices = !isDefaultServiceAvailabilityArea.isNoServicesAvailable(),
                getirFinanceStatus = financeStatus,
                getirSubscriptionStatus = subscriptionStatus,
                landingDesignVariant = landingDesignVariant,
                gridBottomSheetVariant = gridBottomSheetVariant,
                isHidingEnabled = isHidingEnabled,
                isEligibleToShowGridBottomSheet = isEligibleToShowGridBottomSheet,
                isEligibleToShowTooltip = isEligibleToShowTooltip,
                isEligibleToShowTwoBigGridLP = isEligibleToShowTwoBigGridLP,
                buyNowPayLater = buyNowPayLater,
                userSegments = userSegments,
                dynamicGrids = dynamicGrids
            )
        }
    }

    internal fun toInvoiceCountryDTOs(invoiceCountryResponseModel: InvoiceCountryResponseModel): ArrayList<InvoiceCountryDTO> {
        val invoiceCountryDTOList = ArrayList<InvoiceCountryDTO>()
        // Destructuring reads each invoice option through its component1 to component4 by
        // position, not by name. If the option class changes the order of those properties, the
        // values here shift fields without any compile error.
        for ((countryCode, requiresCompany, requiresState, requiresVknVerification) in invoiceCountryResponseModel.data.invoiceOptions) {
            invoiceCountryDTOList.add(
                    InvoiceCountryDTO(
                            countryCode = countryCode,
                            requiresCompany = requiresCompany,
                            requiresState = requiresState,
                            requiresVknVerification = requiresVknVerification
                    )
            )
        }
        return invoiceCountryDTOList
    }

    /**
     * Options missing a method or a balance are dropped. When nothing is left, including when the
     * receiver is null, the result is null rather than an empty list. For example, two options
     * where only the second has both fields give a one-element list.
     */
    private fun List<MixedPaymentOption>?.toMixedPayments(): List<MixedPayment>? {
        val paymentList = mutableListOf<MixedPayment>()
        this?.forEach { paymentOption ->
            paymentOption.run {
                if (method != null && balance != null)
                    paymentList.add(
                        MixedPayment(
                        method,
                        balance,
                        description,
                        balanceText,
                        isEnabled,
                        isSelectable)
                    )
            }
        }
        return paymentList.ifEmpty { null }
    }

    private fun toMasterpassBO(masterPass: Masterpass?): MasterpassBO? {
        // Null input gives null output; otherwise every field is copied, and the mixed payments
        // are filtered through toMixedPayments.
        return masterPass?.run {
            MasterpassBO(
                this.isEnable,
                this.description,
                this.priority,
                this.availableMixedPayments.toMixedPayments(),
                isServiceDown,
                hasActiveCard)
        }
    }

    private fun toPriorityCardsBO(priorityCards: PriorityCards?): PriorityCardsBO {
        return if (priorityCards != null) {
            val showCount = priorityCards.showCount
            val priorityCardBinList = priorityCards.priorityCardBinList
            val priorityCardInfoList = mutableListOf<PriorityCardInfoItemBO>()
            // Card entries are copied one to one in their response order, keeping bin, name and
            // priority.
            priorityCardBinList.forEach { priorityCard ->
                priorityCardInfoList.add(
                    PriorityCardInfoItemBO(
                        priorityCard.cardBin,
                        priorityCard.cardName,
                        priorityCard.priority)
                )
            }
            PriorityCardsBO(
                showCount,
                priorityCardInfoList)
        } else {
            // A missing priority-cards block becomes PriorityCardsBO's default instance instead of
            // null.
            PriorityCardsBO()
        }
    }

    fun toUpdateInvoiceInfoDTO(updateInvoiceInfoResponseModel: UpdateInvoiceInfoResponseModel): UpdateInvoiceInfoDTO {
        val updateInvoiceInfo = updateInvoiceInfoResponseModel.data.updatedInvoiceInfo
        val invoiceInfos = updateInvoiceInfoResponseModel.data.invoiceInfoList
        // The constructor takes the list first and the updated entry second, the reverse of the
        // order the locals are read in.
        return UpdateInvoiceInfoDTO(invoiceInfos, updateInvoiceInfo)
    }

    fun toAddInvoiceInfoDTO(addInvoiceInfoResponseModel: AddInvoiceInfoResponseModel): AddInvoiceInfoDTO {
        val addInvoiceInfoDTO = AddInvoiceInfoDTO()

        val addedInvoiceInfo = addInvoiceInfoResponseModel.data.addedInvoiceInfo
        // Each field is overwritten only when present, so missing values leave AddInvoiceInfoDTO's
        // defaults in place instead of setting null.
        if (addedInvoiceInfo != null)
            addInvoiceInfoDTO.addedInvoiceInfo = addedInvoiceInfo

        val invoiceInfoList = addInvoiceInfoResponseModel.data.invoiceInfoList
        if (invoiceInfoList != null)
            addInvoiceInfoDTO.invoiceInfoList = invoiceInfoList

        return addInvoiceInfoDTO
    }

    fun addCampaignItem(type: Int, item: CampaignBO?, campaignArray: ArrayList<CampaignBO?>) {
        // Item codes not listed here add nothing, and a null item adds nothing for any code.
        // Callers therefore cannot tell a skipped item from one that was never sent.
        when (type) {
            // These types keep the campaign item itself
            1, 2, 3, 5, 7, 8, 9 -> item?.let {
                // For these codes the incoming campaign object itself is changed and added, so its
                // buttonType is overwritten in place.
                it.buttonType = type
                campaignArray.add(it)
            }
            // For codes 4, 100, 10 and 11, a new wrapper is built from the campaign and the code
            // is set on the wrapper, not on the original object.
            4 -> item?.let {
                campaignArray.add(PromoAddAddressBO(it).apply { buttonType = type })
            }
            100 -> item?.let {
                campaignArray.add(PromoSectionBO(it).apply { buttonType = type })
            }
            10 -> item?.let {
                campaignArray.add(LoyaltyItemGetirBO(it).apply { buttonType = type })
            }
            11 -> item?.let {
                campaignArray.add(LoyaltyItemRestaurantBO(it).apply { buttonType = type })
            }
        }
    }


    private fun addDisplayedCampaign(item: CampaignBO, campaignArray: ArrayList<CampaignBO?>) {
        // Nested campaigns are routed by their own displayType, not by the type of the item that
        // contains them.
        addCampaignItem(item.displayType, item, campaignArray)
    }

    fun toCheckVknDTO(checkVknResponseModel: CheckVknResponseModel): CheckVknDTO {
        val checkVknDTO = CheckVknDTO()
        // The invoice is read from the top level of the response, not from a data field. Without
        // one, the DTO keeps its default.
        val invoiceBO = checkVknResponseModel.invoiceBO
        if (invoiceBO != null)
            checkVknDTO.invoiceBO = invoiceBO
        return checkVknDTO
    }

    fun toGetAllInvoiceInfoDTO(getAllInvoiceInfoResponseModel: GetAllInvoiceInfoResponseModel): GetAllInvoiceInfoDTO {
        val dto = GetAllInvoiceInfoDTO()
        val invoiceInfoList = getAllInvoiceInfoResponseModel.data.invoiceInfoList
        // A null list leaves the DTO's default list instead of assigning null.
        if (invoiceInfoList != null)
            dto.invoiceInfoList = invoiceInfoList
        return dto
    }

    private fun Boolean?.isNoServicesAvailable(): Boolean {
        // Returns true only for an explicit false. Both null and true return false.
        return this != null && this.not()
    }

    fun toGlobalMainDTO(globalEtaResponseModel: GetGlobalMainResponseModel): GlobalMainDTO {
        // When data is null, both banners and the main warehouse are passed as null.
        return GlobalMainDTO(globalEtaResponseModel.data?.banners,globalEtaResponseModel.data?.mainWarehouse)
    }

    fun toGlobalSearchKeywordsDTO(globalSearchKeywords: GlobalSearchKeywordsResponseModel): GlobalSearchKeywordsDTO {
        // A missing keyword list becomes a new empty ArrayList, and a missing title becomes "".
        return GlobalSearchKeywordsDTO(globalSearchKeywords.data.popularKeywords
                ?: ArrayList(), globalSearchKeywords.data.title ?: "")
    }
}
