/*
 * Converts network response models into the DTOs and business objects that the domain layer reads,
 * using static methods that share no state. Most mappers copy fields across by reference. Some
 * return an empty DTO when the payload is missing, while others read the data object directly and
 * require it to be present. mapFoodOrderDetail turns checkout amount lists into grouped
 * price-summary headers and payment lines through the price-summary helpers. mapLoyaltyList
 * expands campaigns by display type through addCampaignByButtonType, and mapRestaurantDashboard
 * flattens server sections into one ordered row list that markLastSectionHeader finishes. Several
 * mappers change the response objects in place, for example section data, see-all button tags and
 * a food order's summary lists.
 */
package com.dorvano.getirfood.api.util;

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel;
import com.dorvano.common.api.model.GetCourierTipDetailsResponseModel;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.commonfeatures.model.business.LiveSupport;
import com.dorvano.commonfeatures.model.business.PromoAddAddressBO;
import com.dorvano.commonfeatures.model.dto.CheckAddressDTO;
import com.dorvano.commonfeatures.model.dto.PopupDTO;
import com.dorvano.core.api.model.GetUnratedFoodOrderCountResponseModel;
import com.dorvano.core.domain.model.business.CheckoutAmountBO;
import com.dorvano.core.domain.model.dto.CheckoutCourierTipDTO;
import com.dorvano.core.domain.model.dto.CourierTipDetailsDTO;
import com.dorvano.getirfood.api.model.ChangeProductOfFoodOrderResponseModel;
import com.dorvano.getirfood.api.model.CheckAddressResponseModel;
import com.dorvano.getirfood.api.model.CheckoutFoodOrderResponseModel;
import com.dorvano.getirfood.api.model.FoodRateOrderResponseModel;
import com.dorvano.getirfood.api.model.GetEvaluationCriteriaReviewsResponseModel;
import com.dorvano.getirfood.api.model.GetFilteredRestaurantByDeeplinkResponseModel;
import com.dorvano.getirfood.api.model.GetFoodOrderDetailResponseModel;
import com.dorvano.getirfood.api.model.GetFoodOrdersResponseModel;
import com.dorvano.getirfood.api.model.GetFoodPaymentOptionsResponseModel;
import com.dorvano.getirfood.api.model.GetFoodRateChipsResponseModel;
import com.dorvano.getirfood.api.model.GetLoyaltyListResponseModel;
import com.dorvano.getirfood.api.model.GetPopupResponseModel;
import com.dorvano.getirfood.api.model.GetRestaurantDashboardResponseModel;
import com.dorvano.getirfood.api.model.GetRestaurantFoodProductResponseModel;
import com.dorvano.getirfood.api.model.GetRestaurantMenuResponseModel;
import com.dorvano.getirfood.api.model.GetRestaurantPhoneNumberResponseModel;
import com.dorvano.getirfood.api.model.GetRestaurantReviewsResponseModel;
import com.dorvano.getirfood.api.model.GetRestaurantsSearchAndFilterResponseModel;
import com.dorvano.getirfood.api.model.GetScheduledDeliveryOptionsResponseModel;
import com.dorvano.getirfood.api.model.SearchDashboardResponseModel;
import com.dorvano.getirfood.api.model.SearchRestaurantResponseModel;
import com.dorvano.getirfood.api.model.SpecialOffersResponseModel;
import com.dorvano.getirfood.api.model.UpdateAddressResponseModel;
import com.dorvano.getirfood.api.model.UpdateDashboardDisplayTypeResponseModel;
import com.dorvano.getirfood.api.model.VirtualStampDialogResponse;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO;
import com.dorvano.getirfood.domain.model.business.FoodDashboardConfigBO;
import com.dorvano.getirfood.domain.model.business.FoodHomeSectionInformationBO;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirfood.domain.model.business.FoodProductBO;
import com.dorvano.getirfood.domain.model.business.FoodProductCategoryBO;
import com.dorvano.getirfood.domain.model.business.FoodRateBO;
import com.dorvano.getirfood.domain.model.business.LoyaltyItemGetirBO;
import com.dorvano.getirfood.domain.model.business.LoyaltyItemRestaurantBO;
import com.dorvano.getirfood.domain.model.business.PaymentInfo;
import com.dorvano.getirfood.domain.model.business.PersonalizedNavigationButtonsBO;
import com.dorvano.getirfood.domain.model.business.PriceSummaryHeader;
import com.dorvano.getirfood.domain.model.business.PriceSummaryText;
import com.dorvano.getirfood.domain.model.business.PromoSectionBO;
import com.dorvano.getirfood.domain.model.business.RecommendedRestaurantBannersBO;
import com.dorvano.getirfood.domain.model.dto.ChangeProductOfOrderDTO;
import com.dorvano.getirfood.domain.model.dto.CheckoutFoodOrderDTO;
import com.dorvano.getirfood.domain.model.dto.DashboardDTO;
import com.dorvano.getirfood.domain.model.dto.FilteredRestaurantByDeeplinkDTO;
import com.dorvano.getirfood.domain.model.dto.FoodOrderDetailDTO;
import com.dorvano.getirfood.domain.model.dto.FoodPaymentOptionsDTO;
import com.dorvano.getirfood.domain.model.dto.FoodScheduledOrderOptionsDTO;
import com.dorvano.getirfood.domain.model.dto.GetCriteriaDTO;
import com.dorvano.getirfood.domain.model.dto.GetFoodOrdersDTO;
import com.dorvano.getirfood.domain.model.dto.GetFoodRateChipsDTO;
import com.dorvano.getirfood.domain.model.dto.GetRestaurantFoodProductDTO;
import com.dorvano.getirfood.domain.model.dto.GetRestaurantMenuDTO;
import com.dorvano.getirfood.domain.model.dto.LoyaltyListDTO;
import com.dorvano.getirfood.domain.model.dto.RateFoodOrderDTO;
import com.dorvano.getirfood.domain.model.dto.RestaurantReviewsDTO;
import com.dorvano.getirfood.domain.model.dto.RestaurantsSearchAndFilterDTO;
import com.dorvano.getirfood.domain.model.dto.SearchDashboardDTO;
import com.dorvano.getirfood.domain.model.dto.SearchRestaurantDTO;
import com.dorvano.getirfood.domain.model.dto.SpecialOffersDTO;
import com.dorvano.getirfood.domain.model.dto.UnratedFoodOrderCountDTO;
import com.dorvano.getirfood.domain.model.dto.UpdateAddressDTO;
import com.dorvano.getirfood.domain.model.dto.UpdateDashboardDisplayTypeDTO;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;
import com.dorvano.getirfood.domain.model.dto.VirtualStampAnalytics;
import com.dorvano.getirfood.domain.model.dto.VirtualStampBrand;
import com.dorvano.getirfood.domain.model.dto.VirtualStampProgress;
import com.dorvano.getirfood.domain.model.mapper.TimerMapperKt;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Holds only static methods and no fields, so calls do not depend on each other and may run in any
 * order or concurrently on different inputs.
 */
public class ResponseModelMapper {

    /**
     * Scans linearly and returns false at the first header whose non-null title equals
     * summaryHeader; an empty list, or a list with no match, gives true. A null summaryHeader
     * never matches, because a non-null title's equals(null) is false.
     */
    public static boolean isNewSummaryTitle(List<PriceSummaryHeader> priceSummaryHeaders, String summaryHeader){
        for(PriceSummaryHeader priceSummaryHeader : priceSummaryHeaders){
            if(priceSummaryHeader.getPriceSummaryTitle() != null && priceSummaryHeader.getPriceSummaryTitle().equals(summaryHeader))
                return false;
        }
        return true;
    }

    /**
     * Collects one text per field whose header equals summaryHeader, in checkoutFields order.
     * Fields with a null header or key, or with key charge, are skipped. Unlike
     * buildPriceSummaryHeaders, this filter does not exclude key toBeCharged.
     */
    public static List<PriceSummaryText> buildPriceSummaryTexts(ArrayList<CheckoutAmountBO> checkoutFields, String summaryHeader){
        List<PriceSummaryText> texts = new ArrayList<>();
        for(CheckoutAmountBO checkoutField : checkoutFields){
            if (checkoutField.getHeader() != null && checkoutField.getHeader().equals(summaryHeader) && checkoutField.getKey() != null && !checkoutField.getKey().equals("charge"))
                texts.add(new PriceSummaryText(checkoutField.getDisplayText(), checkoutField.getAmountText(), checkoutField.isHighlighted(), checkoutField.getIcon()));
        } return texts;
    }

    /**
     * Groups checkout fields into headers in first-seen order. For fields with headers A, A, B, A,
     * the first A opens header A with all three A fields as texts, B opens header B, and the last
     * A is skipped because isNewSummaryTitle already finds A. Each header's amount and key come
     * from the field that opened it. Cost is quadratic, because each new header rescans the whole
     * field list.
     */
    public static List<PriceSummaryHeader> buildPriceSummaryHeaders(ArrayList<CheckoutAmountBO> checkoutFields){
        List<PriceSummaryHeader> headers = new ArrayList<>();
        // A cheap check that skips runs of the same header before the list scan; isNewSummaryTitle
        // still catches repeats that are not next to each other.
        String currentHeader = null;
        for(CheckoutAmountBO amountBO : checkoutFields){
            // Fields keyed charge or toBeCharged never open a header. buildPaymentInfos turns them
            // into a payment line instead. A header can still appear if another field with the
            // same header is not one of those keys.
            if(amountBO.getHeader() != null && amountBO.getKey() != null && !amountBO.getHeader().equals(currentHeader) &&
                    !amountBO.getKey().equals("charge") && !amountBO.getKey().equals("toBeCharged") && isNewSummaryTitle(headers, amountBO.getHeader())){
                currentHeader = amountBO.getHeader();
                // Texts are gathered from the whole field list and not only from this position
                // onward, so later fields under the same header join this group.
                headers.add(new PriceSummaryHeader(amountBO.getHeader(), amountBO.getHeaderAmount(), amountBO.getHeaderKey(), buildPriceSummaryTexts(checkoutFields, currentHeader), false));
            }
        }
        return headers;
    }

    /**
     * Builds one entry per card in cardInfoList order, with a null title, then adds at most one
     * extra line. Example: two cards plus fields [subtotal, toBeCharged, charge] give three
     * entries, the last built from toBeCharged.
     */
    public static List<PaymentInfo> buildPaymentInfos(ArrayList<CheckoutAmountBO> checkoutFields, ArrayList<FoodOrderBO.CardInfo> cardInfoList){
        List<PaymentInfo> payments = new ArrayList<>();
        for(FoodOrderBO.CardInfo info : cardInfoList){
            payments.add(new PaymentInfo(null, info.getCardName(), info.getCardNo(), info.getAmountText(), info.getPaymentMethod(), info.getImageUrl()));
        }
        for (CheckoutAmountBO checkoutField : checkoutFields){
            // A key check runs before equals, so fields with a null key are ignored rather than
            // throwing.
            if(checkoutField.getKey() != null && (checkoutField.getKey().equals("charge") ||
                    checkoutField.getKey().equals("toBeCharged"))){
                // The summary line has no card name, number or image, and payment method 0. Only
                // its display text and amount come from the field.
                payments.add(new PaymentInfo(checkoutField.getDisplayText(), null, null, checkoutField.getAmountText(), 0, null));
                // Stops at the first matching field, so a list holding both charge and toBeCharged
                // adds only whichever appears first.
                break;
            }
        }
        return payments;
    }

    /**
     * Passes the campaign's own display type as the switch value. mapLoyaltyList uses it for
     * nested campaigns, while top-level items pass their item type instead.
     */
    public static void addCampaignByDisplayType(CampaignBO campaignBO, ArrayList<CampaignBO> dataList){
        addCampaignByButtonType(campaignBO.getDisplayType(), campaignBO, dataList);
    }

    /**
     * Appends to dataList according to displayType. Values 100, 4, 10 and 11 add a new wrapper
     * object built from dataItem, and the button type is set on the wrapper. Values 1 to 3 set the
     * button type on dataItem itself and add that same object, so the caller's item is changed.
     * Any other value adds nothing, and the item is dropped without error.
     */
    public static void addCampaignByButtonType(int displayType, CampaignBO dataItem, ArrayList<CampaignBO> dataList){
        CampaignBO campaignBO;
        switch (displayType) {
            case 100: {
                // From here on each case builds a fresh wrapper from dataItem, so setButtonType on
                // the wrapper leaves the original dataItem's button type unchanged.
                campaignBO = new PromoSectionBO(dataItem);
                campaignBO.setButtonType(displayType);
                dataList.add(campaignBO);
                break;
            }

            case 1:
            case 2:
            case 3: {
                dataItem.setButtonType(displayType);
                dataList.add(dataItem);
                break;
            }
            case 4: {

                campaignBO = new PromoAddAddressBO(dataItem);
                campaignBO.setButtonType(displayType);
                dataList.add(campaignBO);

                break;
            }
            case 10: {
                campaignBO = new LoyaltyItemGetirBO(dataItem);
                campaignBO.setButtonType(displayType);
                dataList.add(campaignBO);
                break;
            }
            case 11: {
                campaignBO = new LoyaltyItemRestaurantBO(dataItem);
                campaignBO.setButtonType(displayType);
                dataList.add(campaignBO);
                break;
            }
            // Unknown display types fall through here; callers get no signal that the item was
            // left out.
            default: {
                break;
            }
        }
    }

    /**
     * Scans the whole list and remembers the last item of type 66. Only that item gets
     * dashboardSectionType 1. Earlier headers are not reset, and a list with no header, or an
     * empty list, is left unchanged.
     */
    public static void markLastSectionHeader(ArrayList<DashboardItemBO> dashboardItems) {
        DashboardItemBO lastHeaderItem = null;
        for (int i = 0; i < dashboardItems.size(); i++) {
            DashboardItemBO item = dashboardItems.get(i);
            // 66 is the section header item type
            if (item.type == 66) {
                lastHeaderItem = item;
            }
        }
        if (lastHeaderItem != null) {
            lastHeaderItem.dashboardSectionType = 1;
        }
    }

    /**
     * The chain from positive button to action to data must be non-null, or that chain throws
     * NullPointerException on its own. A null card id then throws the explicit exception with a
     * message. Progress, brand and analytics are optional, and each becomes null when absent.
     */
    public static VirtualStamp mapVirtualStampDTO(VirtualStampDialogResponse.VirtualStampDialog dialog) throws NullPointerException {
        String loyaltyCardId = dialog.getPositiveButton().getAction().getData().getLoyaltyCardId();
        // The card id is the only value checked; title, message and URLs are copied even when
        // null.
        if (loyaltyCardId == null) throw new NullPointerException("Loyalty card id is a must");

        VirtualStampDialogResponse.VirtualStampProgress apiProgress = dialog.getProgress();
        VirtualStampDialogResponse.VirtualStampBrand apiBrand = dialog.getBrand();
        VirtualStampDialogResponse.VirtualStampAnalytics apiAnalytic = dialog.getAnalytics();

        // Arguments are positional and must follow the VirtualStamp constructor order. The
        // positive button and loyalty details are passed as the same references, not converted.
        VirtualStamp virtualStamp = new VirtualStamp(
                loyaltyCardId,
                dialog.getTitle(),
                dialog.getMessage(),
                dialog.getIconUrl(),
                dialog.getAnimationUrl(),
                dialog.getNegativeButtonText(),
                dialog.getPositiveButton(),
                apiProgress != null ? new VirtualStampProgress(
                        apiProgress.getGiftStampIndex(),
                        apiProgress.getCurrent(),
                        apiProgress.getTotal(),
                        apiProgress.getProgressFillColor(),
                        apiProgress.getProgressEmptyColor()) : null,
                apiBrand != null ? new VirtualStampBrand(
                        apiBrand.getName(),
                        apiBrand.getTextHighlightColor(),
                        apiBrand.getLogoImageUrl(),
                        apiBrand.getBackgroundImageUrl()) : null,
                dialog.getLoyaltyDetails(),
                apiAnalytic != null ? new VirtualStampAnalytics(
                        apiAnalytic.getGivenStampCount(),
                        apiAnalytic.getPreviousStampCount(),
                        apiAnalytic.getAfterStampCount()) : null
        );
        return virtualStamp;
    }

    /**
     * Builds one config per section in server order. mModel.data and its dashboardSections must be
     * non-null, or the loop throws NullPointerException.
     */
    public static SearchDashboardDTO mapSearchDashboard(SearchDashboardResponseModel mModel) {
        ArrayList<FoodDashboardConfigBO> foodDashboardConfigBOS = new ArrayList<FoodDashboardConfigBO>();
        for(SearchDashboardResponseModel.SearchDashboardSection dashboardSection : mModel.data.dashboardSections){
            foodDashboardConfigBOS.add(new FoodDashboardConfigBO(dashboardSection.title, dashboardSection.limit, dashboardSection.type,
                    dashboardSection.keywords, dashboardSection.chains, dashboardSection.sponsoredRestaurants));
        }
        SearchDashboardDTO mDTO = new SearchDashboardDTO();
        mDTO.foodDashboardConfig = foodDashboardConfigBOS;
        return mDTO;
    }

    /**
     * Copies search results by reference and reads mModel.data without a check, so data must be
     * present.
     */
    public static SearchRestaurantDTO mapSearchRestaurant(SearchRestaurantResponseModel mModel) {
        SearchRestaurantDTO mDTO = new SearchRestaurantDTO();
        mDTO.searchResultRestaurants = mModel.data.restaurants;
        FilterOptionsBaseBO filterOptionsBaseBO = mModel.data.filterAndSortSection;
        mDTO.filterAndSortSection = filterOptionsBaseBO;
        mDTO.restaurantsTitle = mModel.data.restaurantsTitle;
        mDTO.infoText = mModel.data.infoText;
        mDTO.searchNotFoundText = mModel.data.searchNotFoundText;

        FoodHomeSectionInformationBO foodHomeSectionInformationBO = mModel.data.sectionInformationBO;
        mDTO.sectionInformationBO = foodHomeSectionInformationBO;
        // Assigns the feedback section only when present, so a missing one leaves whatever default
        // the DTO has.
        if (mModel.data.searchFeedbackSection != null) {
            mDTO.searchFeedbackSectionBO = mModel.data.searchFeedbackSection;
        }
        // Changes the response's filter section, which the DTO shares, by attaching the same
        // section information object; a null filter section skips this step.
        if (filterOptionsBaseBO != null) {
            filterOptionsBaseBO.setFoodHomeSectionInformationBO(foodHomeSectionInformationBO);
        }
        mDTO.searchTransactionId = mModel.data.searchTransactionId;
        mDTO.initialSearchText = mModel.data.initialSearchText;
        mDTO.correctedSearchText = mModel.data.correctedSearchText;

        return mDTO;
    }

    /**
     * A null payload returns an empty DTO. Banner and timer go through the TimerMapperKt
     * functions, and the rest is copied by reference.
     */
    public static SpecialOffersDTO mapSpecialOffers(SpecialOffersResponseModel mModel) {
        SpecialOffersDTO specialOffersDTO = new SpecialOffersDTO();
        if(mModel.getData() != null){
            specialOffersDTO.setBanner(TimerMapperKt.mapBannerApiToDto(mModel.getData().getBanner()));
            specialOffersDTO.setTimer(TimerMapperKt.mapTimerApiToDto(mModel.getData().getTimer()));
            specialOffersDTO.setRestaurants(mModel.getData().getRestaurantList());
            specialOffersDTO.setSeeAll(mModel.getData().getSeeAll());
            specialOffersDTO.setSectionInformation(mModel.getData().getSectionInformation());
        }
        return specialOffersDTO;

    }

    /**
     * Reads mModel.data without a check; the address field name is used exactly as the response
     * model declares it.
     */
    public static UpdateAddressDTO mapUpdateAddress(UpdateAddressResponseModel mModel) {
        UpdateAddressDTO mDTO = new UpdateAddressDTO();
        mDTO.setAddress(mModel.data.addressInnfo);
        return mDTO;
    }

    /**
     * Copies only the display type; data must be non-null.
     */
    public static UpdateDashboardDisplayTypeDTO mapUpdateDashboardDisplayType(UpdateDashboardDisplayTypeResponseModel mModel) {
        UpdateDashboardDisplayTypeDTO mDTO = new UpdateDashboardDisplayTypeDTO();
        mDTO.dashboardDisplayType = mModel.data.displayType;
        return mDTO;
    }

    /**
     * getData() is dereferenced directly, so a response without data throws here.
     */
    public static ChangeProductOfOrderDTO mapChangeProductOfOrder(ChangeProductOfFoodOrderResponseModel mModel) {
        ChangeProductOfOrderDTO mDTO = new ChangeProductOfOrderDTO();
        mDTO.foodOrder = mModel.getData().getFoodOrder();
        return mDTO;
    }

    /**
     * Only the bottom sheet info is carried over; data must be non-null.
     */
    public static CheckAddressDTO mapCheckAddress(CheckAddressResponseModel mModel) {
        CheckAddressDTO mDTO = new CheckAddressDTO();
        mDTO.setBottomSheetInfo(mModel.data.bottomSheetInfo);
        return mDTO;
    }

    /**
     * Takes no response input and returns a fresh default DTO for callers that need an empty
     * courier tip object.
     */
    public static CheckoutCourierTipDTO createCheckoutCourierTip() {
        return new CheckoutCourierTipDTO();
    }

    /**
     * A null data yields a DTO with only its defaults, so callers must handle a missing food
     * order.
     */
    public static CheckoutFoodOrderDTO mapCheckoutFoodOrder(CheckoutFoodOrderResponseModel mModel) {
        CheckoutFoodOrderDTO mDTO = new CheckoutFoodOrderDTO();
        if(mModel.data != null) {
            mDTO.foodOrder = mModel.data.foodOrder;
            mDTO.eta = mModel.data.eta;
            mDTO.selectedDeliveryType = mModel.data.selectedDeliveryType;
            mDTO.overlay = mModel.data.overlay;
            mDTO.restaurantDeliveryType = mModel.data.restaurantDeliveryType;
            mDTO.paymentErrorBottomSheet = mModel.data.paymentErrorBottomSheet;
            // Redirect and return URLs are set only when the order carries pre-process payment
            // info; otherwise they keep the DTO defaults.
            if (mDTO.foodOrder != null && mDTO.foodOrder.getPreProcessPaymentInfo() != null) {
                mDTO.redirectUrl = mModel.data.foodOrder.getPreProcessPaymentInfo().getRedirectUrl();
                mDTO.returnUrl = mModel.data.foodOrder.getPreProcessPaymentInfo().getReturnUrl();
            }
        }
        return mDTO;
    }

    /**
     * Builds a new rating object field by field instead of reusing the response object. data and
     * foodRatingObject must both be non-null.
     */
    public static RateFoodOrderDTO mapRateFoodOrder(FoodRateOrderResponseModel mModel) {
        RateFoodOrderDTO rateFoodOrderDTO = new RateFoodOrderDTO();
        rateFoodOrderDTO.foodRateOrder = new FoodRateBO();
        rateFoodOrderDTO.foodRateOrder.setRestaurantRating(mModel.data.foodRatingObject.restaurantRating);
        rateFoodOrderDTO.foodRateOrder.setCourierRating(mModel.data.foodRatingObject.courierRating);
        rateFoodOrderDTO.foodRateOrder.setRestaurantNote(mModel.data.foodRatingObject.restaurantNote);
        rateFoodOrderDTO.foodRateOrder.setCourierNote(mModel.data.foodRatingObject.courierNote);
        rateFoodOrderDTO.foodRateOrder.setCourierRatable(mModel.data.foodRatingObject.isCourierRatable);
        rateFoodOrderDTO.foodRateOrder.setRestaurantRatable(mModel.data.foodRatingObject.isRestaurantRatable);
        rateFoodOrderDTO.foodRateOrder.setRatableCount(mModel.data.foodRatingObject.ratableCount);
        rateFoodOrderDTO.foodRateOrder.setRestaurantCommentPublished(
                mModel.data.foodRatingObject.restaurantCommentPublished);
        return rateFoodOrderDTO;
    }

    /**
     * Copies order id, payment multiplier and tip section; responseModel.data must be non-null.
     */
    public static CourierTipDetailsDTO mapCourierTipDetails(
            GetCourierTipDetailsResponseModel responseModel) {
        CourierTipDetailsDTO dto = new CourierTipDetailsDTO();
        dto.setOrderId(responseModel.data.orderId);
        dto.setPaymentMultiplier(responseModel.data.paymentMultiplier);
        dto.setTipSection(responseModel.data.tipSection);
        return dto;
    }

    /**
     * Uses only the first criteria entry, and any later entries are ignored. A missing payload or
     * an empty criteria list gives a blank DTO.
     */
    public static GetCriteriaDTO mapEvaluationCriteria(GetEvaluationCriteriaReviewsResponseModel mApiModel){
        GetCriteriaDTO getCriteriaDTO = new GetCriteriaDTO();
        if (mApiModel.getData() != null && mApiModel.getData().getCriteria() != null && !mApiModel.getData().getCriteria().isEmpty()) {
            getCriteriaDTO.setTitle(mApiModel.getData().getCriteria().get(0).getTitle());
            getCriteriaDTO.setDescription(mApiModel.getData().getCriteria().get(0).getDescription());
            getCriteriaDTO.setSentences(mApiModel.getData().getCriteria().get(0).getCriteria());
        }
        return getCriteriaDTO;
    }

    /**
     * Tolerates both a null model and a null payload by returning an empty DTO.
     */
    public static FilteredRestaurantByDeeplinkDTO mapFilteredRestaurantByDeeplink(
            GetFilteredRestaurantByDeeplinkResponseModel mApiModel){
        FilteredRestaurantByDeeplinkDTO mDto = new FilteredRestaurantByDeeplinkDTO();
        if (mApiModel != null && mApiModel.getData() != null) {
            GetFilteredRestaurantByDeeplinkResponseModel.Data data = mApiModel.getData();
            mDto.setFilters(data.getFilters());
            mDto.setSource(data.getSource());
            mDto.setDeeplinkSource(data.getDeeplinkSource());
            mDto.setDeeplinkName(data.getDeeplinkName());
        }
        return mDto;
    }

    /**
     * mDto.foodOrder is the same object as the response's food order, so setting the price
     * summary, payment info and timeline changes the response order too.
     */
    public static FoodOrderDetailDTO mapFoodOrderDetail(GetFoodOrderDetailResponseModel mApiModel) {
        FoodOrderDetailDTO mDto = new FoodOrderDetailDTO();
        mDto.foodOrder = mApiModel.data.foodOrder;
        if(mApiModel.data.foodOrder != null && mApiModel.data.foodOrder.getAmountFields() != null) {
            mDto.foodOrder.setPriceSummaryList(buildPriceSummaryHeaders(mApiModel.data.foodOrder.getAmountFields()));
        }

        // Payment lines need both amount fields and additional card info; with only amount fields
        // the order gets a price summary but no payment list.
        if(mApiModel.data.foodOrder != null && mApiModel.data.foodOrder.getAmountFields() != null && mApiModel.data.foodOrder.getAdditionalCardInfo() != null) {
            mDto.foodOrder.setPaymentInfoList(buildPaymentInfos(mApiModel.data.foodOrder.getAmountFields(), mApiModel.data.foodOrder.getAdditionalCardInfo()));
        }
        // Copies the timeline onto the order only when both the order and the live support
        // timeline are present.
        if(mApiModel.data.foodOrder != null && mApiModel.data.liveSupport != null && mApiModel.data.liveSupport.orderTimeline != null) {
            mDto.foodOrder.setTimeline(mApiModel.data.liveSupport.orderTimeline);
        }
        // Builds LiveSupport only when the response has it. Two constructor slots are passed as
        // null, and the order id is read from data.foodOrder.
        if(mApiModel.data.liveSupport != null) {
            mDto.liveSupport = new LiveSupport(
                    mApiModel.data.liveSupport.isActive,
                    mApiModel.data.liveSupport.isEnabled,
                    mApiModel.data.liveSupport.categories,
                    mApiModel.data.liveSupport.orderDetailURL,
                    mApiModel.data.liveSupport.departmentType,
                    mApiModel.data.liveSupport.orderTimeline,
                    null,
                    mApiModel.data.liveSupport.foodOrderTimeDetail,
                    mApiModel.data.foodOrder.getId(),
                    mApiModel.data.liveSupport.restaurantPhone,
                    mApiModel.data.liveSupport.restaurantCallText,
                    null,
                    mApiModel.data.liveSupport.liveSupportEta
                    );
        }
        return mDto;
    }

    /**
     * Passes the order list through by reference; data must be non-null.
     */
    public static GetFoodOrdersDTO mapFoodOrders(GetFoodOrdersResponseModel mApiModel){
        GetFoodOrdersDTO mDto = new GetFoodOrdersDTO();
        mDto.foodOrders = mApiModel.data.foodOrders;
        return mDto;
    }

    /**
     * Copies payment sections only; data must be non-null.
     */
    public static FoodPaymentOptionsDTO mapFoodPaymentOptions(
            GetFoodPaymentOptionsResponseModel responseModel) {
        FoodPaymentOptionsDTO dto = new FoodPaymentOptionsDTO();
        dto.paymentSections = responseModel.data.paymentSections;

        return dto;
    }

    /**
     * Moves the chips model unchanged into the DTO.
     */
    public static GetFoodRateChipsDTO mapFoodRateChips(
            GetFoodRateChipsResponseModel mApiModel) {
        GetFoodRateChipsDTO mDto = new GetFoodRateChipsDTO();
        mDto.setChipsResponseModel(mApiModel.getChipsResponseModel());
        return mDto;
    }

    /**
     * Flattens loyalty items into one list. Each parent campaign is added by its item type first,
     * then its nested campaigns by their own display types, so parents come before their children.
     * Example: an item of type 10 with children of display types 1 and 100 gives a type-10
     * wrapper, the first child itself, then a new promo-section wrapper.
     */
    public static LoyaltyListDTO mapLoyaltyList(GetLoyaltyListResponseModel mApiModel) {
        LoyaltyListDTO loyaltyListDTO = new LoyaltyListDTO();

        ArrayList<CampaignBO> dataList = new ArrayList<>();

        for (CampaignAndAnnouncementResponseModel.Item dataItem :
                mApiModel.data.items) {

            // Both branches add the parent the same way; the only difference is whether nested
            // campaigns are walked. An unhandled parent type drops the parent, but its children
            // are still added.
            if (dataItem.campaign.getDataList() != null && !dataItem.campaign.getDataList().isEmpty()) {
                addCampaignByButtonType(dataItem.type, dataItem.campaign, dataList);
                for (CampaignBO data : dataItem.campaign.getDataList()) {
                    addCampaignByDisplayType(data, dataList);
                }
            } else {
                addCampaignByButtonType(dataItem.type, dataItem.campaign, dataList);
            }
        }

        loyaltyListDTO.items = dataList;
        return loyaltyListDTO;
    }

    /**
     * A missing payload or dialog gives a no-argument PopupDTO rather than null.
     */
    public static PopupDTO mapPopup(GetPopupResponseModel responseModel) {
        if (responseModel.getData() != null && responseModel.getData().getDialog() != null) {
            return new PopupDTO(responseModel.getData().getDialog());
        } else {
            return new PopupDTO();
        }
    }

    /**
     * Copies top-level dashboard fields, then walks sections in server order and appends display
     * rows to mDTO.dashboardItems. It finishes by marking the last section header. data must be
     * non-null.
     */
    public static DashboardDTO mapRestaurantDashboard(GetRestaurantDashboardResponseModel mModel) {
        DashboardDTO mDTO = new DashboardDTO();
        mDTO.infoMessage = mModel.data.infoMessage;
        mDTO.recommendedRestaurantScreenTitle = mModel.data.screenTitle;
        mDTO.autoSelectedAddressId = mModel.data.autoSelectedAddressId;
        mDTO.currentFoodOrder = mModel.data.foodOrder;
        mDTO.banners = mModel.data.banners;
        mDTO.clientDisplayType = mModel.data.clientDisplayType;
        mDTO.displayTypes = mModel.data.displayTypes;
        mDTO.activeFoodOrders = mModel.data.activeFoodOrders;
        // Guarantees a list so that cell type 5 sections below can add to it and read its first
        // element.
        if (mDTO.activeFoodOrders == null)
            mDTO.activeFoodOrders = new ArrayList<>();
        mDTO.bottomSheetNotification = mModel.data.bottomSheetNotification;
        mDTO.estimatedDeliveryDuration = mModel.data.estimatedDeliveryDuration;
        mDTO.promotionBadgeCount = mModel.data.promotionBadgeCount;
        mDTO.promotionBadge = mModel.data.promotionBadge;
        mDTO.buttonText = mModel.data.buttonText;
        mDTO.emptyMessageText = mModel.data.emptyMessageText;
        mDTO.allRestaurants = mModel.data.restaurantsData;


        // With no sections, only the top-level fields are filled and no rows are built.
        if (mModel.data.sections != null) {
            for (GetRestaurantDashboardResponseModel.DashboardSection section : mModel.data.sections) {
                // Cell types 2 and 4 replace section.data with the result of merging against
                // allRestaurants. This runs before the emptiness check, so that check sees the
                // merged data.
                if (section.cellType == 2) {
                    section.data = ResponseModelMapperUtil.mergeRestaurants(section.data, mDTO.allRestaurants);
                } else if (section.cellType == 4) {
                    section.data = ResponseModelMapperUtil.mergeSponsoredRestaurants(section.data, mDTO.allRestaurants);
                }

                // An empty section produces a row only for cell types 7 to 11 when the matching
                // payload is present; any other empty section adds nothing.
                if (section.data == null || section.data.isEmpty()) {
                    // For cell type 7, the same filter options object is stored both on the DTO
                    // and on the row.
                    if (section.filterAndSortSections != null && section.cellType == 7) {
                        mDTO.filterBaseOptions = section.filterAndSortSections;
                        DashboardItemBO headerItem = new DashboardItemBO();
                        headerItem.type = section.cellType;
                        headerItem.displayType = section.displayType;
                        headerItem.filterBaseOptions = section.filterAndSortSections;
                        headerItem.sectionInformation = section.sectionInformation;
                        mDTO.dashboardItems.add(headerItem);
                    } else if (section.navigationData != null && section.cellType == 8) {
                        // Builds two separate button objects from the same navigation data, one
                        // held on the DTO and one on the row.
                        mDTO.personalizedNavigationButtons =
                                new PersonalizedNavigationButtonsBO(section.navigationData);

                        DashboardItemBO headerItem = new DashboardItemBO();
                        headerItem.type = section.cellType;
                        headerItem.displayType = section.displayType;
                        headerItem.personalizedNavigationButtons =
                                new PersonalizedNavigationButtonsBO(section.navigationData);
                        headerItem.sectionInformation = section.sectionInformation;
                        mDTO.dashboardItems.add(headerItem);
                    } else if (section.bannerData != null && section.cellType == 9) {
                        // As with navigation buttons, the DTO and the row each get their own
                        // banner object built from the same banner data.
                        mDTO.recommendedRestaurantsBanner = new RecommendedRestaurantBannersBO(section.bannerData);

                        DashboardItemBO headerItem = new DashboardItemBO();
                        headerItem.type = section.cellType;
                        headerItem.displayType = section.displayType;
                        headerItem.recommendedRestaurantBanners =
                                new RecommendedRestaurantBannersBO(section.bannerData);
                        headerItem.sectionInformation = section.sectionInformation;
                        mDTO.dashboardItems.add(headerItem);
                    } else if (section.navigationButtonsData != null
                            && section.cellType == 10) {
                        // For cell type 10, a section with a title first gets a type-66 header
                        // row, which markLastSectionHeader may later mark, followed by the row
                        // holding the buttons.
                        mDTO.navigationButtons = section.navigationButtonsData;
                        if (section.title != null) {
                            DashboardItemBO headerItem = new DashboardItemBO();
                            headerItem.type = 66;
                            headerItem.name = section.title;
                            mDTO.dashboardItems.add(headerItem);
                        }
                        DashboardItemBO headerItem = new DashboardItemBO();
                        headerItem.type = section.cellType;
                        headerItem.displayType = section.displayType;
                        headerItem.navigationButtons = section.navigationButtonsData;
                        headerItem.sectionInformation = section.sectionInformation;
                        mDTO.dashboardItems.add(headerItem);
                    } else if (section.loyaltyData != null && section.cellType == 11) {
                        // For cell type 11, the loyalty data is kept only on the row as its
                        // campaign; nothing is stored on the DTO.
                        DashboardItemBO headerItem = new DashboardItemBO();
                        headerItem.type = section.cellType;
                        headerItem.displayType = section.displayType;
                        headerItem.campaign = section.loyaltyData;
                        headerItem.sectionInformation = section.sectionInformation;
                        mDTO.dashboardItems.add(headerItem);
                    }
                } else {
                    // Every non-empty section except cell type 6 first gets a type-66 header row
                    // with its title, see-all button and source name, and each data item is given
                    // the section's source name.
                    if (section.cellType != 6) {
                        DashboardItemBO headerItem = new DashboardItemBO();
                        headerItem.type = 66;
                        headerItem.displayType = section.displayType;
                        headerItem.seeAllButton = section.seeAllButton;
                        headerItem.isSeeAllVisible = true;
                        headerItem.name = section.title;
                        headerItem.sourceName = section.sourceName;
                        mDTO.dashboardItems.add(headerItem);
                        // The row is already in the list, but fields set afterwards still show
                        // because the list holds the same reference.
                        headerItem.displayTypes = mModel.data.displayTypes;
                        headerItem.sectionInformation = section.sectionInformation;
                        // The casts require every data item to be a DashboardItemBO; any other
                        // implementation throws ClassCastException.
                        for (IDashboardItemBO item : section.data) {
                            ((DashboardItemBO) item).sourceName = section.sourceName;
                        }
                    }

                    // Cell type 2 items become separate rows stamped with the section's cell type,
                    // display type and see-all button.
                    if (section.cellType == 2) {
                        for (IDashboardItemBO item : section.data) {
                            ((DashboardItemBO) item).type = section.cellType;
                            ((DashboardItemBO) item).displayType = section.displayType;
                            ((DashboardItemBO) item).seeAllButton = section.seeAllButton;
                            mDTO.dashboardItems.add((DashboardItemBO) item);
                        }
                    } else if (section.cellType == 5) {
                        // All items are appended to activeFoodOrders, but only its first element,
                        // typed 5, becomes a row. That element may come from data.activeFoodOrders
                        // when that list was non-empty.
                        for (IDashboardItemBO item : section.data) {
                            mDTO.activeFoodOrders.add((DashboardItemBO) item);
                        }

                        // Records the section's index in the server list, not its row index. If
                        // this section is third, the value is 2 even when earlier header rows push
                        // its row further down.
                        mDTO.activeOrderPosition = mModel.data.sections.indexOf(section);
                        mDTO.activeFoodOrders.get(0).type = section.cellType;
                        mDTO.dashboardItems.add(mDTO.activeFoodOrders.get(0));
                    } else if (section.cellType == 6) {
                        // Cell type 6 rows are built like cell type 2 ones, but the check above
                        // skips the header row, so these items appear without a title row.
                        for (IDashboardItemBO item : section.data) {
                            ((DashboardItemBO) item).type = section.cellType;
                            ((DashboardItemBO) item).displayType = section.displayType;
                            ((DashboardItemBO) item).seeAllButton = section.seeAllButton;
                            mDTO.dashboardItems.add((DashboardItemBO) item);
                        }
                    } else if (section.cellType == 3) {
                        // Cell type 3 items are collected into cuisines before any see-all item is
                        // appended. Example: four cuisines and a see-all button with no filter
                        // index give cuisines of four and innerItems of five.
                        for (IDashboardItemBO item : section.data) {
                            mDTO.cuisines.add((DashboardItemBO) item);
                        }
                        DashboardItemBO headerItem = new DashboardItemBO();
                        headerItem.type = section.cellType;
                        headerItem.displayType = section.displayType;
                        headerItem.seeAllButton = section.seeAllButton;
                        headerItem.isSeeAllVisible = true;
                        // This branch already has non-empty data, so only the see-all button and
                        // its filter index decide whether the extra item is added.
                        if (section.data != null && !section.data.isEmpty()) {
                            if (section.seeAllButton != null && section.seeAllButton.getFilterIndex() == null) {
                                DashboardItemBO seeAllButton = new DashboardItemBO();
                                // The extra type-60 item is appended to section.data itself,
                                // changing the response list, and the button is tagged with the
                                // section title.
                                seeAllButton.type = 60;
                                seeAllButton.displayType = section.displayType;
                                seeAllButton.isSeeAllVisible = true;
                                section.seeAllButton.setTag(section.title);
                                seeAllButton.seeAllButton = section.seeAllButton;
                                section.data.add(seeAllButton);
                            }
                        }
                        for (IDashboardItemBO dashboardItemBO : section.data) {
                            headerItem.innerItems.add((DashboardItemBO) dashboardItemBO);
                        }
                        headerItem.sectionInformation = section.sectionInformation;
                        mDTO.dashboardItems.add(headerItem);
                    } else {
                        // Every remaining cell type, including 4 and any unlisted value, is
                        // wrapped the same way as cell type 3 but without filling cuisines.
                        DashboardItemBO headerItem = new DashboardItemBO();
                        headerItem.type = section.cellType;
                        headerItem.displayType = section.displayType;
                        headerItem.seeAllButton = section.seeAllButton;
                        headerItem.isSeeAllVisible = true;
                        if (section.data != null && !section.data.isEmpty()) {
                            if (section.seeAllButton != null && section.seeAllButton.getFilterIndex() == null) {
                                DashboardItemBO seeAllButton = new DashboardItemBO();
                                seeAllButton.type = 60;
                                seeAllButton.displayType = section.displayType;
                                seeAllButton.isSeeAllVisible = true;
                                section.seeAllButton.setTag(section.title);
                                seeAllButton.seeAllButton = section.seeAllButton;
                                section.data.add(seeAllButton);
                            }
                        }
                        for (IDashboardItemBO dashboardItemBO : section.data) {
                            headerItem.innerItems.add((DashboardItemBO) dashboardItemBO);
                        }
                        headerItem.sectionInformation = section.sectionInformation;
                        mDTO.dashboardItems.add(headerItem);
                    }
                }
            }
        }
        // Runs after all sections are built, so only the final type-66 row among all of them gets
        // dashboardSectionType 1.
        markLastSectionHeader(mDTO.dashboardItems);
        return mDTO;
    }

    /**
     * Passes the product through by reference; data must be non-null.
     */
    public static GetRestaurantFoodProductDTO mapRestaurantFoodProduct(GetRestaurantFoodProductResponseModel mApiModel){
        GetRestaurantFoodProductDTO mDTO = new GetRestaurantFoodProductDTO();
        mDTO.foodProduct = mApiModel.data.foodProduct;
        return mDTO;
    }

    /**
     * Flattens categories into one list, where each category with products gives a type-1 row (its
     * id and name) followed by its products. Categories A with 2 products, B with none and C with
     * 1 give [A, a1, a2, C, c1]. A null payload leaves products unset.
     */
    public static GetRestaurantMenuDTO mapRestaurantMenu(GetRestaurantMenuResponseModel responseModel) {
        GetRestaurantMenuDTO dto = new GetRestaurantMenuDTO();
        GetRestaurantMenuResponseModel.Data data = responseModel.getData();
        if (data != null) {
            dto.restaurant = data.getRestaurant();
            dto.ratingInformation = data.getRatingInformation();
            dto.bottomSheetBO = data.getBottomSheet();
            dto.loyaltyInfo = data.getLoyaltyInfo();
            dto.products = new ArrayList<>();
            dto.isSearchHidden = data.isSearchHidden();

            dto.restaurantLabel = data.getRestaurantLabel();
            dto.restaurantDetailEventFields = data.getRestaurantDetailEventFields();
            dto.adTrackingId = data.getAdTrackingId();
            dto.restaurantId = data.getRestaurantId();

            // Reads the same data object again, so any null check on data above also covers mData.
            GetRestaurantMenuResponseModel.Data mData = responseModel.getData();

            if (mData.getProductCategories() != null) {
                for (FoodProductCategoryBO foodProductCategoryBO : mData.getProductCategories()) {
                    FoodProductBO foodProductBO = new FoodProductBO();
                    foodProductBO.setId(foodProductCategoryBO.getId());
                    foodProductBO.setName(foodProductCategoryBO.getName());
                    // category header row
                    foodProductBO.setType(1);

                    // Categories with null or empty products add no header row, so the list never
                    // has a header without items under it.
                    if (foodProductCategoryBO.getProducts() != null && !foodProductCategoryBO.getProducts().isEmpty()){
                        dto.products.add(foodProductBO);
                        dto.products.addAll(foodProductCategoryBO.getProducts());
                    }
                }
            }
            // Set after the products loop, but it does not depend on it.
            dto.suggestedRestaurantsBottomSheet = data.getSuggestedRestaurantsBottomSheet();
        }

        return dto;
    }

    /**
     * Returns an empty string instead of null when the model, its data or the number is missing,
     * so callers can use the result without a null check.
     */
    public static String extractPhoneNumber(
            @Nullable GetRestaurantPhoneNumberResponseModel responseModel) {
        if (responseModel != null
            && responseModel.getData() != null
            && responseModel.getData().getPhoneNumber() != null) {
            return responseModel.getData().getPhoneNumber();
        } else {
            return "";
        }
    }

    /**
     * A null model or payload gives a default DTO.
     */
    public static RestaurantReviewsDTO mapRestaurantReviews(
            GetRestaurantReviewsResponseModel responseModel) {
        RestaurantReviewsDTO dto = new RestaurantReviewsDTO();
        if (responseModel != null
                && responseModel.getData() != null) {
            // Reviews and total count are assigned only when non-null, keeping the DTO defaults
            // otherwise.
            if (responseModel.getData().getReviews() != null) {
                dto.setReviews(responseModel.getData().getReviews());
            }
            if (responseModel.getData().getTotalCount() != null) {
                dto.setTotalCount(responseModel.getData().getTotalCount());
            }
            // Chip options, the error message (stored as noComment) and the page limit are copied
            // even when null.
            dto.setChipFilterOptions(responseModel.getData().getChipFilterOptions());
            dto.setNoComment(responseModel.getData().getErrorMessage());
            dto.setPageLimit(responseModel.getData().getPageLimit());
        }
        return dto;
    }
    /**
     * All-or-nothing: the restaurant section, title, search text and filter section must all be
     * non-null, or an empty DTO is returned even if other fields exist. Selected delivery type and
     * section information are not part of that check.
     */
    public static RestaurantsSearchAndFilterDTO mapRestaurantsSearchAndFilter(GetRestaurantsSearchAndFilterResponseModel mApiModel) {
        RestaurantsSearchAndFilterDTO mDTO = new RestaurantsSearchAndFilterDTO();
        if (mApiModel != null && mApiModel.getData() != null && mApiModel.getData().getRestaurantSection() != null &&
                mApiModel.getData().getTitle() != null && mApiModel.getData().getSearchText() != null
                && mApiModel.getData().getFilterAndSortSection() != null) {
            GetRestaurantsSearchAndFilterResponseModel.Data data = mApiModel.getData();
            mDTO.setSearchText(data.getSearchText());
            mDTO.setScreenTitle(data.getTitle());
            mDTO.setFilterAndSortSections(data.getFilterAndSortSection());
            mDTO.setRestaurants(data.getRestaurantSection().getRestaurants());
            mDTO.setTitle(data.getRestaurantSection().getTitle());
            mDTO.setDescription(data.getRestaurantSection().getDescription());
            mDTO.setDisplayType(data.getRestaurantSection().getDisplayType());
            mDTO.setDisplayTypes(data.getRestaurantSection().getDisplayTypes());
            mDTO.setInfoText(data.getRestaurantSection().getInfoText());
            mDTO.setClientDisplayType(data.getRestaurantSection().getClientDisplayType());
            mDTO.setSelectedDeliveryType(data.getSelectedDeliveryType());
            mDTO.setSectionInformation(data.getSectionInformationBO());
        }
        return mDTO;
    }

    /**
     * Copies the scheduled options by reference; data must be non-null.
     */
    public static FoodScheduledOrderOptionsDTO mapScheduledDeliveryOptions(
            GetScheduledDeliveryOptionsResponseModel responseModel) {
        FoodScheduledOrderOptionsDTO dto = new FoodScheduledOrderOptionsDTO();
        dto.scheduledOrderOptions = responseModel.data.scheduledOrderOptions;
        return dto;
    }

    /**
     * Reads both counts from getData() with no check, so a response without data throws
     * NullPointerException.
     */
    public static UnratedFoodOrderCountDTO mapUnratedFoodOrderCount(
            GetUnratedFoodOrderCountResponseModel responseModel) {
        UnratedFoodOrderCountDTO dto = new UnratedFoodOrderCountDTO();
        dto.unratedCount = responseModel.getData().getUnratedCount();
        dto.unseenCount = responseModel.getData().getUnseenCount();
        return dto;
    }
}
