/*
 * Converts network response models into the DTOs and business objects the rest of the app
 * consumes, one static method per response type. The class has no fields, so its methods share no
 * state and may be called in any order. The only internal call is mapCourierTipDisplay delegating
 * its amount list to mapCourierTipDisplayAmounts. Null handling differs by method. The slotted
 * options, change-slot prompt and cancel-reason mappers return null when data is missing. The
 * checkout amounts, highlights, popup and search mappers return default-filled objects. The rest
 * dereference nested data directly and throw NullPointerException when it is absent.
 */
package com.dorvano.market.api.util;

import com.dorvano.common.api.model.CheckoutCourierTipResponseModel;
import com.dorvano.common.api.model.GetCancelPaymentResponseModel;
import com.dorvano.common.api.model.GetCourierTipDetailsResponseModel;
import com.dorvano.common.api.model.GetRatingReasonsResponseModel;
import com.dorvano.commonfeatures.model.dto.PopupDTO;
import com.dorvano.core.domain.model.basket.response.UpdateBasketProductResponse;
import com.dorvano.core.domain.model.basket.response.UpdateBasketProductResponseWithData;
import com.dorvano.core.domain.model.basket.response.UpdateBasketResponse;
import com.dorvano.core.domain.model.business.DeliveryTimeOptionBO;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.dto.CalculateCheckoutAmountsDTO;
import com.dorvano.core.domain.model.dto.CancelPaymentDTO;
import com.dorvano.core.domain.model.dto.ChangeItemOfOrderDTO;
import com.dorvano.core.domain.model.dto.CheckoutCourierTipDTO;
import com.dorvano.core.domain.model.dto.CheckoutGetirMergeOrderDTO;
import com.dorvano.core.domain.model.dto.CourierTipDetailsDTO;
import com.dorvano.core.domain.model.dto.CourierTipDisplayAmountDTO;
import com.dorvano.core.domain.model.dto.CourierTipDisplayDTO;
import com.dorvano.core.domain.model.dto.CourierTipStatusDTO;
import com.dorvano.core.domain.model.dto.CustomAmountDTO;
import com.dorvano.core.domain.model.dto.GetCategoryProductsDTO;
import com.dorvano.core.domain.model.dto.GetFavoriteProductsDTO;
import com.dorvano.core.domain.model.dto.GetHighlightsAndBuyAgainDTO;
import com.dorvano.core.domain.model.dto.GetOrdersDTO;
import com.dorvano.core.domain.model.dto.GetProductDetailDTO;
import com.dorvano.core.domain.model.dto.GetProductsDTO;
import com.dorvano.core.domain.model.dto.RatingOptionsDTO;
import com.dorvano.core.domain.model.dto.RatingReasonsDTO;
import com.dorvano.core.domain.model.dto.SearchInitialDataDTO;
import com.dorvano.core.domain.model.dto.SearchProductDTO;
import com.dorvano.core.domain.model.dto.SetProductFavoriteStatusDTO;
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeDTO;
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeInfoDTO;
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO;
import com.dorvano.core.domain.model.dto.SlottedTabInfoDTO;
import com.dorvano.core.domain.model.dto.SlottedTabsDTO;
import com.dorvano.core.domain.model.dto.UpdateBasketDTO;
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryComponent;
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptDTO;
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptType;
import com.dorvano.getirmarket.domain.model.dto.CancelOrderReason;
import com.dorvano.getirmarket.domain.model.dto.CancelOrderReasonsDTO;
import com.dorvano.market.api.model.CalculateCheckoutAmountsResponseModel;
import com.dorvano.market.api.model.CancelOrderReasonsResponse;
import com.dorvano.market.api.model.ChangeDeliveryTimeSlotResponse;
import com.dorvano.market.api.model.CheckoutOrderResponseModel;
import com.dorvano.market.api.model.DeliveryTimeOptionResponse;
import com.dorvano.market.api.model.FavoriteProductsResponse;
import com.dorvano.market.api.model.GetCategoryProductsResponseModel;
import com.dorvano.market.api.model.GetCourierTipDetailsStatusResponseModel;
import com.dorvano.market.api.model.GetCourierTipDisplayResponseModel;
import com.dorvano.market.api.model.GetFavoriteProductsResponseModel;
import com.dorvano.market.api.model.GetHighlightsAndBuyAgainResponseModel;
import com.dorvano.market.api.model.GetOrdersResponseModel;
import com.dorvano.market.api.model.GetPopupResponseModel;
import com.dorvano.market.api.model.GetProductDetailResponseModel;
import com.dorvano.market.api.model.GetProductsResponseModel;
import com.dorvano.market.api.model.GetRatingOptionsResponseModel;
import com.dorvano.market.api.model.SearchInitialDataResponseModel;
import com.dorvano.market.api.model.SearchProductResponseModelNew;
import com.dorvano.market.api.model.SetProductFavoriteStatusResponseModel;
import com.dorvano.market.api.model.SlottedDeliverySelectionResponse;
import com.dorvano.market.api.model.SlottedDeliveryTimeOptionsResponse;
import com.dorvano.market.api.model.SlottedDeliveryTimeResponse;
import com.dorvano.market.api.model.SlottedTabsResponse;
import com.dorvano.market.api.model.SlottedVariantResponse;
import com.dorvano.market.api.model.TipDisplayAmountResponseModel;
import com.dorvano.market.api.model.UpdateBasketResponseModel;
import com.dorvano.market.domain.model.business.GetirMergeFavoriteProductBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResponseModelMapper {
    public static SetProductFavoriteStatusDTO mapSetProductFavoriteStatus(SetProductFavoriteStatusResponseModel setProductFavoriteStatusResponseModel){
        SetProductFavoriteStatusDTO setProductFavoriteStatusDTO = new SetProductFavoriteStatusDTO();
        // The data and favorite are read in one chain, so a response whose getData() or
        // getFavorite() returns null throws NullPointerException here. Only the id and product are
        // carried over.
        SetProductFavoriteStatusResponseModel.Favorite f = setProductFavoriteStatusResponseModel.getData().getFavorite();
        setProductFavoriteStatusDTO.setId(f.getId());
        setProductFavoriteStatusDTO.setProduct(f.getProduct());
        return setProductFavoriteStatusDTO;
    }

    /**
     * Picks the first delivery-time option whose component name equals CORNED_SLOT_DELIVERY's
     * value and turns it into a single info entry, with slots grouped per tab, plus an optional
     * confirmation prompt. Returns null when the response has no data. With data but no matching
     * option, it returns a DTO with an empty info list and a null dateTime.
     */
    public static SlottedDeliveryTimeOptionsDTO mapSlottedDeliveryTimeOptions(SlottedDeliverySelectionResponse response){
        if(response.getData()!= null){

            List<SlottedDeliveryTimeInfoDTO> slottedDeliveryTimeInfoDTOS  = new ArrayList<>();
            // This is created once, outside the loop. Because the loop breaks at the first match,
            // at most one info entry ever receives it. When slot tab info is absent, it is passed
            // on with whatever defaults its no-argument constructor gives.
            final SlottedTabInfoDTO slottedTabInfoDTO = new SlottedTabInfoDTO();
            // Holds the matched option's dateTime, which is reused both in the info entry and as
            // the result's top-level dateTime. It stays null if no option matches.
            String dateTime = null;
            if (response.getData().getDeliveryTimeOptions() != null){
                for (SlottedDeliveryTimeOptionsResponse options : response.getData().getDeliveryTimeOptions()) {
                    // A null component name is checked before equals so it cannot throw. This
                    // comparison is case-sensitive, unlike the tab-to-variant match below, which
                    // ignores case.
                    if (options.getComponentName() != null && options.getComponentName().equals(SlottedDeliveryComponent.CORNED_SLOT_DELIVERY.getValue())){
                        dateTime = options.getDateTime();
                        // Maps tab id to that tab's slot list. Example: tabs [A, B] and variants
                        // [a with two slots, c] give {A: [2 slots]}, because
                        // "A".equalsIgnoreCase("a") holds and no variant id matches B.
                        final HashMap<String,List<SlottedDeliveryTimeDTO>> deliveryTimeSlotsDTOMap = new HashMap<>();

                        // The slot list only gates whether the map is filled; its elements are not
                        // read. The slots themselves come from each matching variant. The map is
                        // also left empty when tab info, tabs or variants are null.
                        if (options.getSlotDeliveryTimeSlots() != null){
                            if (options.getSlotTabInfo() != null &&
                                    options.getSlotTabInfo().getSlotTabs() != null &&
                                    options.getVariant() != null){
                                for (SlottedTabsResponse slottedTabsResponse : options.getSlotTabInfo().getSlotTabs()) {
                                    // Every variant is compared against every tab, so the work
                                    // grows as tabs times variants. If two variants match the same
                                    // tab, the later put replaces the earlier list for that key.
                                    for (SlottedVariantResponse variantResponse : options.getVariant()) {
                                        if (slottedTabsResponse.getId().equalsIgnoreCase(variantResponse.getVariantId())) {
                                            final List<SlottedDeliveryTimeDTO> deliveryTimeDTOS = new ArrayList<>();
                                            // A matching variant whose slots are null adds no
                                            // entry for that tab. A matching variant with an empty
                                            // slot list adds the tab with an empty list.
                                            if (variantResponse.getSlots() != null) {
                                                for (SlottedDeliveryTimeResponse deliveryTimeResponse : variantResponse.getSlots()) {
                                                    // Boxed Boolean flags collapse to primitives: null
                                                    // and FALSE give false, and only TRUE gives true. So
                                                    // a missing isActive or isSelected reads as inactive
                                                    // or unselected. The remaining slot fields are
                                                    // passed through unchanged.
                                                    SlottedDeliveryTimeDTO slottedDeliveryTimeDTO = new SlottedDeliveryTimeDTO(
                                                            (deliveryTimeResponse.isActive()==null || !deliveryTimeResponse.isActive())? false : true,
                                                            deliveryTimeResponse.getTimeInterval(),
                                                            deliveryTimeResponse.getTimeIntervalText(),
                                                            (deliveryTimeResponse.isSelected()==null || !deliveryTimeResponse.isSelected())? false : true,
                                                            deliveryTimeResponse.getSlotId(),
                                                            deliveryTimeResponse.getDeliveryFee(),
                                                            deliveryTimeResponse.getDeliveryFeeText(),
                                                            deliveryTimeResponse.getStart(),
                                                            deliveryTimeResponse.getEnd(),
                                                            deliveryTimeResponse.getTimezone());
                                                    deliveryTimeDTOS.add(slottedDeliveryTimeDTO);
                                                }
                                                deliveryTimeSlotsDTOMap.put(slottedTabsResponse.getId(), deliveryTimeDTOS);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Tab titles, date texts and ids are copied for every tab, whether or not
                        // a variant matched it, keeping the server's tab order. The selected tab
                        // id is set only when non-null, so the DTO's own value is kept otherwise.
                        if (options.getSlotTabInfo() != null && options.getSlotTabInfo().getSlotTabs() != null){
                            if (options.getSlotTabInfo().getSelectedTabId() != null){
                                slottedTabInfoDTO.setSelectedTabId(options.getSlotTabInfo().getSelectedTabId());
                            }
                            final List<SlottedTabsDTO> slottedTabsDTOS = new ArrayList<>();
                            for (SlottedTabsResponse slottedTabsResponse : options.getSlotTabInfo().getSlotTabs())
                                slottedTabsDTOS.add(new SlottedTabsDTO(slottedTabsResponse.getTitle(),slottedTabsResponse.getDateText(),slottedTabsResponse.getId()));
                            slottedTabInfoDTO.setSlotTabs(slottedTabsDTOS);
                        }
                        slottedDeliveryTimeInfoDTOS.add(
                                new SlottedDeliveryTimeInfoDTO(
                                        options.getComponentName(),
                                        options.getTitle(),
                                        dateTime,
                                        options.getStrikeTroughInfoText(),
                                        options.getFeeInfoText(),
                                        deliveryTimeSlotsDTOMap,
                                        slottedTabInfoDTO));

                        // Stops after the first matching component, so later options with the same
                        // component name are ignored.
                        break;
                    }
                }

            }
            // Stays null unless a confirmation bottom sheet is present. If present, the prompt has
            // type CONFIRMATION and a null fourth argument, the slot that the INFO prompt in
            // mapChangeDeliveryTimeSlotPrompt fills with an image URL.
            SlottedDeliveryPromptDTO slottedDeliveryPromptDTO = null;
            if (response.getData().getConfirmationBottomSheet() != null){
                slottedDeliveryPromptDTO = new SlottedDeliveryPromptDTO(
                        SlottedDeliveryPromptType.CONFIRMATION,
                        response.getData().getConfirmationBottomSheet().getTitle(),
                        response.getData().getConfirmationBottomSheet().getDescription(),
                        null,
                        response.getData().getConfirmationBottomSheet().getPositiveButtonTitle(),
                        response.getData().getConfirmationBottomSheet().getNegativeButtonTitle());
            }

            return new SlottedDeliveryTimeOptionsDTO(
                    response.getData().getTitle(),
                    response.getData().getDescription(),
                    dateTime,
                    slottedDeliveryTimeInfoDTOS,
                    response.getData().getPositiveButtonTitle(),
                    response.getData().getNegativeButtonTitle(),
                    slottedDeliveryPromptDTO);
        }
        return null;
    }

    /**
     * Unlike the slotted mapper, a null response yields an empty DTO rather than null. With a
     * non-null response, getData() and getCheckoutAmounts() are dereferenced without checks, so
     * either one being null throws NullPointerException.
     */
    public static CalculateCheckoutAmountsDTO mapCalculateCheckoutAmounts(CalculateCheckoutAmountsResponseModel calculateCheckoutAmountsResponseModel){
        CalculateCheckoutAmountsDTO calculateCheckoutAmountsDTO = new CalculateCheckoutAmountsDTO();

        if (calculateCheckoutAmountsResponseModel != null) {
            final CalculateCheckoutAmountsResponseModel.Data calculateCOADataResponse = calculateCheckoutAmountsResponseModel.getData();
            final CalculateCheckoutAmountsResponseModel.CheckoutAmounts checkoutAmounts = calculateCOADataResponse.getCheckoutAmounts();
            // Amount fields such as the master-pass amount, promo, amount fields, promo animation
            // URL and component fields come from the nested checkout amounts. Order, bag usage,
            // invoice, total, charge and drop-off fields come from the data level.
            calculateCheckoutAmountsDTO.masterPassAmount = checkoutAmounts.getMasterPassAmount();
            calculateCheckoutAmountsDTO.promo = checkoutAmounts.getPromo();
            calculateCheckoutAmountsDTO.amountFields = checkoutAmounts.getAmountFields();

            calculateCheckoutAmountsDTO.currentOrder = calculateCOADataResponse.getOrder();
            calculateCheckoutAmountsDTO.bagUsage = calculateCOADataResponse.getBagUsage();
            calculateCheckoutAmountsDTO.isAddInvoiceInfoButtonVisible = calculateCOADataResponse.isAddInvoiceInfoButtonVisible();
            calculateCheckoutAmountsDTO.estimatedInvoiceInfo = calculateCOADataResponse.getEstimatedInvoiceInfo();
            calculateCheckoutAmountsDTO.totalAmount = calculateCOADataResponse.getTotalAmount();
            calculateCheckoutAmountsDTO.chargeAmount = calculateCOADataResponse.getChargeAmount();
            calculateCheckoutAmountsDTO.isDropOffAtDoorEnabled = calculateCOADataResponse.isDropOffAtDoorEnabled();
            calculateCheckoutAmountsDTO.invoiceIconUrl = calculateCOADataResponse.getInvoiceIconUrl();
            calculateCheckoutAmountsDTO.promoAnimationUrl = checkoutAmounts.getPromoAnimationUrl();
            calculateCheckoutAmountsDTO.amountComponentFields = checkoutAmounts.getAmountComponentFields();

            // When the response has no options list, the DTO's deliveryTimeOptions field is not
            // assigned at all. It receives an empty list only when options exist but every one is
            // filtered out.
            if (calculateCOADataResponse.getDeliveryTimeOptions() != null) {
                List<DeliveryTimeOptionBO> deliveryTimeOptions = new ArrayList<>();
                for (DeliveryTimeOptionResponse deliveryTimeOptionResponse : calculateCOADataResponse.getDeliveryTimeOptions()) {
                    // Options lacking a key or a text are dropped. Example: [{k1, t1}, {null, t2},
                    // {k3, null}] gives a single option with key k1.
                    if (deliveryTimeOptionResponse.getKey() != null && deliveryTimeOptionResponse.getText() != null) {
                        // The selected, active and change-button-enabled flags use the same
                        // null-to-false collapse as the slot mapper. All other option fields are
                        // passed through unchanged and in constructor order.
                        DeliveryTimeOptionBO deliveryTimeOption = new DeliveryTimeOptionBO(
                                deliveryTimeOptionResponse.getKey(),
                                deliveryTimeOptionResponse.getText(),
                                deliveryTimeOptionResponse.getTag(),
                                deliveryTimeOptionResponse.getTimeIntervalText(),
                                (deliveryTimeOptionResponse.isSelected() == null || !deliveryTimeOptionResponse.isSelected()) ? false : true,
                                (deliveryTimeOptionResponse.isActive() == null || !deliveryTimeOptionResponse.isActive()) ? false : true,
                                deliveryTimeOptionResponse.getFeeInfoText(),
                                deliveryTimeOptionResponse.getStrikeThroughInfoText(),
                                (deliveryTimeOptionResponse.isChangeButtonEnabled() == null || !deliveryTimeOptionResponse.isChangeButtonEnabled()) ? false : true,
                                deliveryTimeOptionResponse.getChangeButtonText(),
                                deliveryTimeOptionResponse.getMessageText(),
                                deliveryTimeOptionResponse.getLogo(),
                                deliveryTimeOptionResponse.getProperties(),
                                deliveryTimeOptionResponse.getSlotInfoText(),
                                deliveryTimeOptionResponse.getSlotInfoImageUrl()
                        );
                        deliveryTimeOptions.add(deliveryTimeOption);
                    }
                }
                calculateCheckoutAmountsDTO.deliveryTimeOptions = deliveryTimeOptions;
            }
        }
        return calculateCheckoutAmountsDTO;
    }

    /**
     * getData() must be non-null; the resulting DTO carries only the success flag.
     */
    public static CancelPaymentDTO mapCancelPayment(GetCancelPaymentResponseModel getIstCardReturnResponseModel){
        return new CancelPaymentDTO((getIstCardReturnResponseModel.getData().isSuccess()));
    }


    /**
     * Builds an INFO prompt with no title and no negative button, carrying only the description,
     * image URL and positive button title. Returns null when the response has no data.
     */
    public static SlottedDeliveryPromptDTO mapChangeDeliveryTimeSlotPrompt(ChangeDeliveryTimeSlotResponse changeDeliveryTimeSlotResponse){
        if(changeDeliveryTimeSlotResponse.getData()!=null){
            final SlottedDeliveryPromptDTO slottedDeliveryPromptDTO = new SlottedDeliveryPromptDTO(
                    SlottedDeliveryPromptType.INFO,
                    null,
                    changeDeliveryTimeSlotResponse.getData().getDescription(),
                    changeDeliveryTimeSlotResponse.getData().getImageUrl(),
                    changeDeliveryTimeSlotResponse.getData().getPositiveButtonTitle(),
                    null);

            return slottedDeliveryPromptDTO;
        }
        return null;
    }

    /**
     * The basket is copied as-is. restrictedAge is set only when the response has an age
     * restriction, so a null restriction leaves the DTO's own default in place.
     */
    public static UpdateBasketDTO mapUpdateBasketProduct(UpdateBasketProductResponse updateBasketProductResponse){
        UpdateBasketDTO updateBasketDTO = new UpdateBasketDTO();
        updateBasketDTO.setBasket(updateBasketProductResponse.getBasket());
        if (updateBasketProductResponse.getAgeRestriction() != null)
            updateBasketDTO.setRestrictedAge(updateBasketProductResponse.getAgeRestriction());
        return updateBasketDTO;
    }

    /**
     * Same mapping as mapUpdateBasketProduct, but with the basket and age restriction nested under
     * getData(), which must be non-null.
     */
    public static UpdateBasketDTO mapUpdateBasketProductWithData(UpdateBasketProductResponseWithData updateBasketProductResponseWithData){
        UpdateBasketDTO updateBasketDTO = new UpdateBasketDTO();
        updateBasketDTO.setBasket(updateBasketProductResponseWithData.getData().getBasket());
        if (updateBasketProductResponseWithData.getData().getAgeRestriction() != null)
            updateBasketDTO.setRestrictedAge(updateBasketProductResponseWithData.getData().getAgeRestriction());
        return updateBasketDTO;
    }

    /**
     * Unlike the basket mappers, restrictedAge is assigned directly, so a null age restriction
     * writes null into the DTO.
     */
    public  static ChangeItemOfOrderDTO mapChangeItemOfOrder(UpdateBasketResponse changeItemOfOrderResponse){
        final ChangeItemOfOrderDTO changeItemOfOrderDTO = new ChangeItemOfOrderDTO();
        changeItemOfOrderDTO.currentOrder = changeItemOfOrderResponse.getOrder();
        changeItemOfOrderDTO.restrictedAge = changeItemOfOrderResponse.getAgeRestriction();
        return changeItemOfOrderDTO;
    }

    /**
     * Same mapping as mapChangeItemOfOrder, with the order and age restriction read from
     * getData(), which must be non-null.
     */
    public static ChangeItemOfOrderDTO mapChangeItemOfOrderModel(UpdateBasketResponseModel updateBasketResponseModel){
        final ChangeItemOfOrderDTO changeItemOfOrderDTO = new ChangeItemOfOrderDTO();
        final UpdateBasketResponseModel.Data data = updateBasketResponseModel.getData();
        changeItemOfOrderDTO.currentOrder = data.getOrder();
        changeItemOfOrderDTO.restrictedAge = data.getAgeRestriction();
        return changeItemOfOrderDTO;
    }

    public static CheckoutCourierTipDTO mapCheckoutCourierTip(CheckoutCourierTipResponseModel checkoutCourierTipResponseModel){
        final CheckoutCourierTipDTO checkoutCourierTipDTO = new CheckoutCourierTipDTO();
        return checkoutCourierTipDTO;
    }

    /**
     * Every field except popup comes from getData(). popup is read from the public result.dialog
     * field, separate from the data-level dialog, so both dialogs reach the DTO. The write-card
     * return and mobile express web view are stored under their BO-named fields.
     */
    public static CheckoutGetirMergeOrderDTO mapCheckoutGetirMergeOrder(CheckoutOrderResponseModel checkoutOrderResponseModel){
        final CheckoutGetirMergeOrderDTO checkoutGetirMergeOrderDTO = new CheckoutGetirMergeOrderDTO();
        final CheckoutOrderResponseModel.Data data = checkoutOrderResponseModel.getData();
        checkoutGetirMergeOrderDTO.currentOrder = data.getOrder();
        checkoutGetirMergeOrderDTO.istCardReturnBO = data.getWriteCardReturn();
        checkoutGetirMergeOrderDTO.dialog = data.getDialog();
        checkoutGetirMergeOrderDTO.popup = checkoutOrderResponseModel.result.dialog;
        checkoutGetirMergeOrderDTO.appliedPromoIds = data.getAppliedPromoIds();
        checkoutGetirMergeOrderDTO.slotRecommendationPopupBO = data.getSlotRecommendationPopup();
        checkoutGetirMergeOrderDTO.mobilexpressWebViewBO = data.getMobilExpressWeb();
        checkoutGetirMergeOrderDTO.sucOrderCount = data.getSucOrderCount();
        return checkoutGetirMergeOrderDTO;
    }

    /**
     * Produces one DTO per input element, in the same order, copying amount, amount text and
     * pre-selected flag. An empty list gives an empty list; a null list throws
     * NullPointerException in the for-each.
     */
    public static List<CourierTipDisplayAmountDTO> mapCourierTipDisplayAmounts(List<TipDisplayAmountResponseModel> amountResponseModels){
        final List<CourierTipDisplayAmountDTO> amounts = new ArrayList<>();
        for(TipDisplayAmountResponseModel responseModel : amountResponseModels){
            final CourierTipDisplayAmountDTO amountDTO = new CourierTipDisplayAmountDTO(
                    responseModel.getAmount(),
                    responseModel.getAmountText(),
                    responseModel.getPreSelected());
            amounts.add(amountDTO);
        }
        return amounts;
    }

    /**
     * Returns null when there is no data. With data, a null reasons list gives an empty list
     * rather than null. The parameter shares the class's name: as an expression it means the
     * parameter, while in the loop's type position it names the nested response type.
     */
    public static CancelOrderReasonsDTO mapCancelOrderReasons(CancelOrderReasonsResponse CancelOrderReasonsResponse){
        if(CancelOrderReasonsResponse.getData()!=null){
            final List<CancelOrderReason> cancelOrderReasons = new ArrayList<>();
            if(CancelOrderReasonsResponse.getData().getCancelReasons()!=null){
                for(CancelOrderReasonsResponse.CancelOrderReasonResponse reasonResponse : CancelOrderReasonsResponse.getData().getCancelReasons()){
                    // Reasons missing an id, a reason text or an option type are skipped. Example:
                    // three reasons where the second has a null option type produce two entries,
                    // the first and third.
                    if(reasonResponse.getId() == null || reasonResponse.getReasonText() == null || reasonResponse.getOptionType() == null)
                        continue;
                    // Each kept reason gets false as its fourth constructor argument; no response
                    // field sets it.
                    final CancelOrderReason reasonDto = new CancelOrderReason(reasonResponse.getId(), reasonResponse.getReasonText(), reasonResponse.getOptionType(), false);
                    cancelOrderReasons.add(reasonDto);
                }
            }
            // The title, button titles and text-field placeholder come from the data level and are
            // passed through even when null.
            final CancelOrderReasonsDTO cancelOrderReasonsDTO = new CancelOrderReasonsDTO(
                    CancelOrderReasonsResponse.getData().getTitle(),
                    cancelOrderReasons,
                    CancelOrderReasonsResponse.getData().getPositiveButtonTitle(),
                    CancelOrderReasonsResponse.getData().getNegativeButtonTitle(),
                    CancelOrderReasonsResponse.getData().getCancelTextfieldPlaceholder()
            );
            return cancelOrderReasonsDTO;
        }
        return null;
    }

    /**
     * Copies the category and its filter, tooltip and filter-page data from getData(), which must
     * be non-null.
     */
    public static GetCategoryProductsDTO mapCategoryProducts(GetCategoryProductsResponseModel getCategoryProductsResponseModel) {
        GetCategoryProductsDTO getCategoryProductsDTO = new GetCategoryProductsDTO();
        GetCategoryProductsResponseModel.Data data = getCategoryProductsResponseModel.getData();
        getCategoryProductsDTO.category = data.getCategory();
        getCategoryProductsDTO.filters = data.getFilters();
        getCategoryProductsDTO.filterTooltip = data.getFilterTooltip();
        getCategoryProductsDTO.filterPageConfig = data.getFilterPageConfig();
        return getCategoryProductsDTO;
    }

    /**
     * Reads the public data field directly, so a null data throws NullPointerException. Order id,
     * payment multiplier and tip section are copied unchanged.
     */
    public static CourierTipDetailsDTO mapCourierTipDetails(GetCourierTipDetailsResponseModel getCourierTipDetailsResponseModel){
        final CourierTipDetailsDTO courierTipDetailsDTO = new CourierTipDetailsDTO();
        courierTipDetailsDTO.setOrderId(getCourierTipDetailsResponseModel.data.orderId);
        courierTipDetailsDTO.setPaymentMultiplier(getCourierTipDetailsResponseModel.data.paymentMultiplier);
        courierTipDetailsDTO.setTipSection(getCourierTipDetailsResponseModel.data.tipSection);
        return courierTipDetailsDTO;
    }

    /**
     * Requires getCourierTip() and its getCustomAmount() to be non-null. The amount list is
     * converted by mapCourierTipDisplayAmounts, so it must be non-null too.
     */
    public static CourierTipDisplayDTO mapCourierTipDisplay(GetCourierTipDisplayResponseModel getCourierTipDisplayResponseModel){
        final CourierTipDisplayDTO courierTipDisplayDTO = new CourierTipDisplayDTO(
                getCourierTipDisplayResponseModel.getCourierTip().getShowComponent(),
                getCourierTipDisplayResponseModel.getCourierTip().getTitle(),
                getCourierTipDisplayResponseModel.getCourierTip().getMessage(),
                new CustomAmountDTO(
                        getCourierTipDisplayResponseModel.getCourierTip().getCustomAmount().getAmountHint(),
                        getCourierTipDisplayResponseModel.getCourierTip().getCustomAmount().getAmountSymbol(),
                        getCourierTipDisplayResponseModel.getCourierTip().getCustomAmount().getAmountTitle()
                ),
                mapCourierTipDisplayAmounts(getCourierTipDisplayResponseModel.getCourierTip().getAmounts())
        );

        return courierTipDisplayDTO;
    }

    /**
     * Passes the tip and retry interval from getData() straight through; getData() must be
     * non-null.
     */
    public static CourierTipStatusDTO mapCourierTipStatus(GetCourierTipDetailsStatusResponseModel getCourierTipDetailsStatusResponseModel){
        final CourierTipStatusDTO courierTipStatusDTO = new CourierTipStatusDTO(
                getCourierTipDetailsStatusResponseModel.getData().getTip(),
                getCourierTipDetailsStatusResponseModel.getData().getRetryInterval());
        return courierTipStatusDTO;
    }

    /**
     * Unwraps the product from each favorite, keeping their order. The favorites are read from the
     * response's top level, unlike mapFavoriteProductsModel, and a null list throws in the loop.
     */
    public static GetFavoriteProductsDTO mapFavoriteProducts(FavoriteProductsResponse getFavoriteProductsResponseModel) {
        GetFavoriteProductsDTO getFavoriteProductsDTO = new GetFavoriteProductsDTO();
        ArrayList<MarketProductBO> favoriteProduct = new ArrayList<>();
        for(GetirMergeFavoriteProductBO getirMergeFavoriteProductBO : getFavoriteProductsResponseModel.getFavorites()){
            favoriteProduct.add(getirMergeFavoriteProductBO.getProduct());
        }
        getFavoriteProductsDTO.favoriteProducts = favoriteProduct;
        return getFavoriteProductsDTO;
    }

    /**
     * Same unwrapping as mapFavoriteProducts, but with the favorites under getData().
     */
    public static GetFavoriteProductsDTO mapFavoriteProductsModel(GetFavoriteProductsResponseModel getFavoriteProductsResponseModel) {
        GetFavoriteProductsDTO getFavoriteProductsDTO = new GetFavoriteProductsDTO();
        ArrayList<MarketProductBO> favoriteProduct = new ArrayList<>();
        for(GetirMergeFavoriteProductBO getirMergeFavoriteProductBO : getFavoriteProductsResponseModel.getData().getFavorites()){
            favoriteProduct.add(getirMergeFavoriteProductBO.getProduct());
        }
        getFavoriteProductsDTO.favoriteProducts = favoriteProduct;
        return getFavoriteProductsDTO;
    }

    /**
     * Returns a non-null DTO on every path. Missing data or a missing category yields a Category
     * of defaults: empty strings, an empty product list and type -1.
     */
    public static GetHighlightsAndBuyAgainDTO mapHighlightsAndBuyAgain(GetHighlightsAndBuyAgainResponseModel getHighlightsAndBuyAgainResponseModel){
        String name = "";
        ArrayList<MarketProductBO> products = new ArrayList<>();
        int type = -1;
        String typeName = "";
        String modelName = "";
        String transactionId = "";
        // With no data at all, the defaults go straight into the DTO without reading any category.
        if(getHighlightsAndBuyAgainResponseModel.getData()==null){
            GetHighlightsAndBuyAgainDTO.Category category = new GetHighlightsAndBuyAgainDTO.Category(
                    name, products, type, typeName, modelName, transactionId);
            GetHighlightsAndBuyAgainDTO getHighlightsAndBuyAgainDTO = new GetHighlightsAndBuyAgainDTO(category);
            return getHighlightsAndBuyAgainDTO;
        }
        GetHighlightsAndBuyAgainResponseModel.Category category2 = getHighlightsAndBuyAgainResponseModel.getData().getCategory();
        // Each field replaces its default only when non-null. Example: a category with name
        // "Picks" and every other field null gives Category("Picks", [], -1, "", "", "").
        if(category2!=null){
            if(category2.getProducts()!=null)
                products = category2.getProducts();
            if(category2.getName()!=null)
                name = category2.getName();
            if(category2.getType()!=null)
                type = category2.getType();
            if(category2.getTypeName()!=null)
                typeName = category2.getTypeName();
            if(category2.getModelName()!=null)
                modelName = category2.getModelName();
            if(category2.getTransactionId()!=null)
                transactionId = category2.getTransactionId();
        }
        GetHighlightsAndBuyAgainDTO.Category category = new GetHighlightsAndBuyAgainDTO.Category(
                name, products, type, typeName, modelName, transactionId);
        GetHighlightsAndBuyAgainDTO getHighlightsAndBuyAgainDTO = new GetHighlightsAndBuyAgainDTO(category);
        return getHighlightsAndBuyAgainDTO;
    }

    /**
     * Copies the order list as-is; getData() must be non-null.
     */
    public static GetOrdersDTO mapOrders(GetOrdersResponseModel getOrdersResponseModel){
        final GetOrdersDTO ordersDTO = new GetOrdersDTO();
        ordersDTO.orders = getOrdersResponseModel.getData().getOrders();
        return ordersDTO;
    }

    /**
     * Both branches return a PopupDTO: one wrapping the dialog when both data and dialog exist,
     * otherwise one from the no-argument constructor. Callers therefore receive an object, not
     * null, when no dialog is sent.
     */
    public static PopupDTO mapPopup(GetPopupResponseModel getPopupResponseModel){
        if (getPopupResponseModel.getData() != null && getPopupResponseModel.getData().getDialog() != null){
            final PopupDTO popupDTO = new PopupDTO(getPopupResponseModel.getData().getDialog());
            return popupDTO;
        }

        return new PopupDTO();
    }

    /**
     * Copies the product and the action button config from getData(), which must be non-null.
     */
    public static GetProductDetailDTO mapProductDetail(GetProductDetailResponseModel getProductDetailResponseModel){
        GetProductDetailDTO getProductDetailDTO = new GetProductDetailDTO();
        getProductDetailDTO.product = getProductDetailResponseModel.getData().getProduct();
        getProductDetailDTO.actionButtonConfig = getProductDetailResponseModel.getData().getActionButtonConfig();
        return getProductDetailDTO;
    }

    /**
     * Copies the product list from getData(), which must be non-null.
     */
    public static GetProductsDTO mapProducts(GetProductsResponseModel getProductsResponseModel){
        GetProductsDTO getProductsDTO = new GetProductsDTO();
        getProductsDTO.products = getProductsResponseModel.getData().getProducts();
        return getProductsDTO;
    }

    public static RatingOptionsDTO mapRatingOptions(GetRatingOptionsResponseModel getRatingOptionsResponseModel){
        // Wraps the rating options from getData(), which must be non-null.
        return new RatingOptionsDTO(getRatingOptionsResponseModel.getData().getRatingOptions());
    }

    public static RatingReasonsDTO mapRatingReasons(GetRatingReasonsResponseModel getRatingReasonsResponseModel){
        RatingReasonsDTO ratingReasonsDTO = new RatingReasonsDTO();
        // Reads the public data field directly, so a null data throws NullPointerException.
        ratingReasonsDTO.setRatingReasons(getRatingReasonsResponseModel.data.ratingReasons);
        return ratingReasonsDTO;
    }

    public static SearchInitialDataDTO mapSearchInitialData(SearchInitialDataResponseModel searchInitialDataResponseModel){
        SearchInitialDataDTO dto = new SearchInitialDataDTO();
        // getData() must be non-null; the title, popular keywords and transaction id are copied
        // unchanged.
        SearchInitialDataResponseModel.Data data = searchInitialDataResponseModel.getData();
        dto.title = data.getTitle();
        dto.popularKeywords = data.getPopularKeywords();
        dto.transactionId = data.getTransactionId();
        return dto;
    }

    /**
     * Each part of the search data is optional and handled on its own. A setter runs only when its
     * value is non-null, so absent fields keep the DTO's defaults, and a null data returns an
     * untouched DTO.
     */
    public static SearchProductDTO mapSearchProduct(SearchProductResponseModelNew sprmn) {
        SearchProductDTO dto = new SearchProductDTO();
        SearchProductResponseModelNew.Data data = sprmn.getData();
        if (data != null) {
            // Title, products and filters of the normal results are each copied only when present,
            // so a response with products but no title still sets the products.
            SearchProductResponseModelNew.Data.SearchResultResponseModel searchResults = data.getSearchResults();
            if (searchResults != null) {
                String title = searchResults.getTitle();
                if (title != null) {
                    dto.setTitle(title);
                }
                List<MarketProductBO> products = searchResults.getProducts();
                if (products != null) {
                    dto.setProducts(products);
                }

                if (searchResults.getFilters() != null) {
                    dto.setFilters(searchResults.getFilters());
                }
            }

            // The no-results info text is stored as the DTO's error message.
            SearchProductResponseModelNew.Data.NoSearchResultsResponseModel noSearchResults = data.getNoSearchResults();
            if (noSearchResults != null) {
                String errorMessage = noSearchResults.getInfo();
                if (errorMessage != null) {
                    dto.setErrorMessage(errorMessage);
                }
            }

            // The recommendation title and products go to their own recommended fields, separate
            // from the main search products.
            SearchProductResponseModelNew.Data.RecommendationsResponseModel recommendations = data.getRecommendations();
            if (recommendations != null) {
                String title = recommendations.getTitle();
                if (title != null) {
                    dto.setRecommendedProductsTitle(title);
                }
                List<MarketProductBO> recommendedProducts = recommendations.getProducts();
                if (recommendedProducts != null) {
                    dto.setRecommendedProducts(recommendedProducts);
                }
            }

            // Transaction id and model name sit at the data level and are set independently of
            // every section above.
            String transactionId = data.getTransactionId();
            if (transactionId != null) {
                dto.setTransactionId(transactionId);
            }
            String modelName = data.getModelName();
            if (modelName != null) {
                dto.setModelName(modelName);
            }

            // Redirection fields are copied one by one when present. The component reason is
            // stored through setNoRedirectionComponentReason.
            SearchProductResponseModelNew.Data.RedirectionComponent redirectionComponent = data.getRedirectionComponent();
            if (redirectionComponent != null) {
                String title = redirectionComponent.getTitle();
                if (title != null) {
                    dto.setRedirectionComponentTitle(title);
                }
                List<MarketProductBO> products = redirectionComponent.getProducts();
                if (products != null) {
                    dto.setRedirectionComponentProducts(products);
                }

                Integer type = redirectionComponent.getComponentType();
                if (type != null) {
                    dto.setRedirectionComponentType(type);
                }
                String reason = redirectionComponent.getComponentReason();
                if (reason != null) {
                    dto.setNoRedirectionComponentReason(reason);
                }

                String buttonText = redirectionComponent.getButtonText();
                if (buttonText != null) {
                    dto.setButtonText(buttonText);
                }

                Integer animationDuration = redirectionComponent.getAnimationDuration();
                if (animationDuration != null) {
                    dto.setAnimationDuration(animationDuration);
                }

                // The estimated delivery duration is nested inside the redirection component, so
                // it is read only when that component exists.
                SearchProductResponseModelNew.Data.EstimatedDeliveryDuration estimatedDeliveryDuration = redirectionComponent.getEstimatedDeliveryDuration();
                if (estimatedDeliveryDuration != null) {
                    String redirectionDeliveryDurationTitle = estimatedDeliveryDuration.getTitle();
                    if (redirectionDeliveryDurationTitle != null) {
                        dto.setRedirectionDeliveryDurationTitle(redirectionDeliveryDurationTitle);
                    }
                    String redirectionDeliveryDurationText = estimatedDeliveryDuration.getText();
                    if (redirectionDeliveryDurationText != null) {
                        dto.setRedirectionDeliveryDurationText(redirectionDeliveryDurationText);
                    }
                }
            }
            SearchProductResponseModelNew.Data.OutOfStockProductsComponent outOfStockComponent = data.getOutOfStockSearchResults();
            // Unlike the other sections, both out-of-stock fields are set whenever the component
            // exists, with "" and a new empty list replacing null values. Example: info null and
            // products null give title "" and an empty list.
            if (outOfStockComponent != null) {
                String title = outOfStockComponent.getInfo();
                dto.setOutOfStockProductsComponentTitle(title == null ? "" : title);

                List<MarketProductBO> products = outOfStockComponent.getProducts();
                dto.setOutOfStockProducts(products == null ? new ArrayList<>() : products);
            }


        }
        return dto;
    }

}
