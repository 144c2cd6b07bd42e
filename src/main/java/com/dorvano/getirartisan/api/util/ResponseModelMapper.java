/*
 * Converts network response models into the DTOs handed to the domain and UI layers, using only
 * static methods and no shared state. Most methods copy fields from the response's data object
 * into a new DTO, so they need a non-null response and, unless a method checks for it, a non-null
 * data. A few methods do real restructuring. The schedule-slot mapper nests slot values under each
 * day. The dashboard mapper flattens server sections into one ordered list of title, item, wrapper
 * and see-all rows, and calls appendItemCount for section titles. The shop-shelves mapper fills
 * optional fields only when present and makes up a fallback banner.
 */
package com.dorvano.getirartisan.api.util;

import com.dorvano.common.api.model.GetCourierTipDetailsResponseModel;
import com.dorvano.common.api.model.GetDeliveryOptionsForArtisanResponseModel;
import com.dorvano.commonfeatures.model.dto.PopupDTO;
import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.core.domain.model.dto.CheckoutCourierTipDTO;
import com.dorvano.core.domain.model.dto.CourierTipDetailsDTO;
import com.dorvano.getirartisan.api.model.ArtisanCalculateCheckoutAmountsResponseModel;
import com.dorvano.getirartisan.api.model.ArtisanRepeatOrderResponseModel;
import com.dorvano.getirartisan.api.model.ChangeProductOfArtisanOrderResponseModel;
import com.dorvano.getirartisan.api.model.CheckoutArtisanOrderResponseModel;
import com.dorvano.getirartisan.api.model.GetArtisanOrderDetailResponseModel;
import com.dorvano.getirartisan.api.model.GetArtisanOrdersResponseModel;
import com.dorvano.getirartisan.api.model.GetArtisanPaymentOptionsResponseModel;
import com.dorvano.getirartisan.api.model.GetGiftingDetailResponseModel;
import com.dorvano.getirartisan.api.model.GetPopupResponseModel;
import com.dorvano.getirartisan.api.model.GetReturnAvailabilityResponseModel;
import com.dorvano.getirartisan.api.model.GetShopArtisanProductResponseModel;
import com.dorvano.getirartisan.api.model.GetShopDashboardResponseModel;
import com.dorvano.getirartisan.api.model.LocalScheduleDeliverySlotsResponseModel;
import com.dorvano.getirartisan.api.model.SearchDashboardResponseModel;
import com.dorvano.getirartisan.api.model.SearchShopResponseModel;
import com.dorvano.getirartisan.api.model.Slot;
import com.dorvano.getirartisan.api.model.SlotValue;
import com.dorvano.getirartisan.api.model.UpdateDashboardDisplayTypeResponseModel;
import com.dorvano.getirartisan.domain.mapper.productmapper.ArtisanProductMapper;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardConfigBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.dto.ArtisanCalculateCheckoutAmountsDTO;
import com.dorvano.getirartisan.domain.model.dto.ArtisanDashboardDTO;
import com.dorvano.getirartisan.domain.model.dto.ArtisanGiftingDetailDTO;
import com.dorvano.getirartisan.domain.model.dto.ArtisanOrderDetailDTO;
import com.dorvano.getirartisan.domain.model.dto.ArtisanPaymentOptionsDTO;
import com.dorvano.getirartisan.domain.model.dto.ChangeProductOfOrderDTO;
import com.dorvano.getirartisan.domain.model.dto.CheckoutArtisanOrderDTO;
import com.dorvano.getirartisan.domain.model.dto.GetArtisanOrdersDTO;
import com.dorvano.getirartisan.domain.model.dto.GetDiscountedProductsDTO;
import com.dorvano.getirartisan.domain.model.dto.GetNearestShopDTO;
import com.dorvano.getirartisan.domain.model.dto.GetShopArtisanProductDTO;
import com.dorvano.getirartisan.domain.model.dto.GetShopDetailShelvesDTO;
import com.dorvano.getirartisan.domain.model.dto.RepeatArtisanOrderDTO;
import com.dorvano.getirartisan.domain.model.dto.ScheduleDeliverySlotsDTO;
import com.dorvano.getirartisan.domain.model.dto.SearchDashboardDTO;
import com.dorvano.getirartisan.domain.model.dto.SearchShopDTO;
import com.dorvano.getirartisan.domain.model.dto.ShopDeliveryOptionsDTO;
import com.dorvano.getirartisan.domain.model.dto.SlotValueDTO;
import com.dorvano.getirartisan.domain.model.dto.UpdateDashboardDisplayTypeDTO;
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel;
import com.dorvano.getirartisan.feature.shopdetail.data.model.response.DiscountedProductsResponse;
import com.dorvano.getirartisan.feature.shopdetail.data.model.response.NearestShopResponse;
import com.dorvano.getirartisan.feature.shopdetail.data.model.response.ShopDetailShelvesResponse;
import com.dorvano.getirartisan.feature.shopdetail.domain.mapper.ShelfProductsUIModelDataMapper;
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel;
import com.dorvano.getirartisan.util.CommonArtisanUtils;
import com.dorvano.local.common.model.ArtisanRateBO;
import com.dorvano.local.common.model.UnratedArtisanOrderCountDTO;
import com.dorvano.local.common.model.rateorder.RateArtisanOrderDTO;
import com.dorvano.local.common.model.response.GetUnratedArtisanOrderCountResponseModel;
import com.dorvano.local.order.model.dto.ArtisanReturnAvailabilityDTO;
import com.dorvano.local.order.model.response.ArtisanRateOrderResponseModel;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Holds no instance state, so every method can be called on its own in any order.
 */
public class ResponseModelMapper {
    /**
     * Copies the checkout totals, promotions and delivery data one field at a time; the response's
     * artisanOrder becomes currentArtisanOrder and the singular deliveryOption fills
     * deliveryOptions.
     */
    public static ArtisanCalculateCheckoutAmountsDTO toCalculateCheckoutAmountsDTO(ArtisanCalculateCheckoutAmountsResponseModel response){
        ArtisanCalculateCheckoutAmountsDTO dto = new ArtisanCalculateCheckoutAmountsDTO();
        dto.masterPassAmount = response.data.masterPassAmount;
        dto.promo = response.data.promo;
        dto.promotions = response.data.promotions;
        dto.amountFields = response.data.amountFields;
        dto.currentArtisanOrder = response.data.artisanOrder;
        dto.ecoFriendlyTitle = response.data.ecoFriendlyTitle;
        dto.ecoFriendlyText = response.data.ecoFriendlyText;
        dto.deliveryOptions = response.data.deliveryOption;
        dto.selectedDeliveryType = response.data.selectedDeliveryType;
        dto.isDropOffAtDoorOptionHidden = response.data.isDropOffAtDoorOptionHidden;
        dto.toasts = response.data.toasts;
        dto.totalAmount = response.data.totalAmount;
        dto.chargeAmount = response.data.chargeAmount;
        dto.priceDifferenceWarningText = response.data.priceDifferenceWarningText;
        dto.estimatedInvoiceInfo = response.data.estimatedInvoiceInfo;
        dto.installmentInfo = response.data.installmentInfo;
        dto.chargeAmountValue = response.data.chargeAmountValue;
        // A missing button flag is read as false, so the DTO never holds null for it.
        if (response.data.isAddInvoiceInfoButtonVisible == null) {
            dto.isAddInvoiceInfoButtonVisible = false;
        } else {
            dto.isAddInvoiceInfoButtonVisible = response.data.isAddInvoiceInfoButtonVisible;
        }
        return dto;
    }

    /**
     * Builds a new ArtisanRateBO from the nested rating object, so artisanRatingObject must be
     * non-null or the first setter call fails.
     */
    public static RateArtisanOrderDTO toRateOrderDTO(ArtisanRateOrderResponseModel response) {
        RateArtisanOrderDTO dto = new RateArtisanOrderDTO();
        dto.artisanRateOrder = new ArtisanRateBO();
        dto.artisanRateOrder.setShopRating(response.data.artisanRatingObject.shopRating);
        dto.artisanRateOrder.setCourierRating(response.data.artisanRatingObject.courierRating);
        dto.artisanRateOrder.setShopNote(response.data.artisanRatingObject.shopNote);
        dto.artisanRateOrder.setCourierNote(response.data.artisanRatingObject.courierNote);
        dto.artisanRateOrder.setCourierRatable(response.data.artisanRatingObject.isCourierRatable);
        dto.artisanRateOrder.setShopRatable(response.data.artisanRatingObject.isShopRatable);
        dto.artisanRateOrder.setRatableCount(response.data.artisanRatingObject.ratableCount);
        return dto;
    }

    /**
     * Assigns the response's product lists and order by reference, so the DTO and the response
     * share the same list objects.
     */
    public static RepeatArtisanOrderDTO toRepeatOrderDTO(ArtisanRepeatOrderResponseModel response) {
        RepeatArtisanOrderDTO dto = new RepeatArtisanOrderDTO();
        dto.shopId = response.data.shopId;
        dto.successfulProducts = response.data.successfulProducts;
        dto.unavailableProducts = response.data.unavailableProducts;
        dto.artisanOrder = response.data.artisanOrder;
        return dto;
    }

    /**
     * Carries over the updated order and any basket mismatch popup the server returned.
     */
    public static ChangeProductOfOrderDTO toChangeProductOfOrderDTO(ChangeProductOfArtisanOrderResponseModel response) {
        ChangeProductOfOrderDTO dto = new ChangeProductOfOrderDTO();
        dto.artisanOrder = response.data.artisanOrder;
        dto.basketMismatchPopup = response.data.basketMismatchPopup;
        return dto;
    }
    /**
     * Carries over the order together with both the selected delivery type and the shop's delivery
     * type.
     */
    public static CheckoutArtisanOrderDTO toCheckoutOrderDTO(CheckoutArtisanOrderResponseModel response) {
        CheckoutArtisanOrderDTO dto = new CheckoutArtisanOrderDTO();
        dto.artisanOrder = response.data.artisanOrder;
        dto.selectedDeliveryType = response.data.selectedDeliveryType;
        dto.shopDeliveryType = response.data.shopDeliveryType;
        return dto;
    }

    /**
     * Takes no input and returns a default-constructed DTO.
     */
    public static CheckoutCourierTipDTO toCheckoutCourierTipDTO(){
        return new CheckoutCourierTipDTO();
    }

    /**
     * Adds a count suffix only for cell type 2 with at least one item; for example "Popular", 4, 2
     * gives "Popular (4)", while the same title with size 0 or cell type 3 comes back unchanged.
     */
    public static String appendItemCount(String sectionName, int dataSize, int cellType) {
        if (cellType == 2 && dataSize > 0) {
            sectionName += " (" + dataSize + ")";
        }
        return sectionName;
    }

    /**
     * Passes the data object to the constructor, and a null data is passed as null.
     */
    public static ArtisanGiftingDetailDTO toGiftingDetailDTO(GetGiftingDetailResponseModel response){
        if (response.getData() == null)
            return new ArtisanGiftingDetailDTO(null);
        else
            return new ArtisanGiftingDetailDTO(response.getData());
    }

    /**
     * Copies the order, live-support info and price-difference warning text.
     */
    public static ArtisanOrderDetailDTO toOrderDetailDTO(GetArtisanOrderDetailResponseModel response) {
        ArtisanOrderDetailDTO dto = new ArtisanOrderDetailDTO();
        dto.artisanOrder = response.data.artisanOrder;
        dto.liveSupport = response.data.liveSupport;
        dto.priceDifferenceWarningText = response.data.priceDifferenceWarningText;
        return dto;
    }

    /**
     * Assigns the order list reference as is.
     */
    public static GetArtisanOrdersDTO toArtisanOrdersDTO(GetArtisanOrdersResponseModel response){
        GetArtisanOrdersDTO dto = new GetArtisanOrdersDTO();
        dto.artisanOrders = response.data.artisanOrders;
        return dto;
    }

    /**
     * Assigns the payment sections reference as is.
     */
    public static ArtisanPaymentOptionsDTO toPaymentOptionsDTO(GetArtisanPaymentOptionsResponseModel response){
        ArtisanPaymentOptionsDTO dto = new ArtisanPaymentOptionsDTO();
        dto.paymentSections = response.data.paymentSections;
        return dto;
    }

    /**
     * Wraps the data object, and a null data is passed on as null.
     */
    public static ArtisanReturnAvailabilityDTO toReturnAvailabilityDTO(GetReturnAvailabilityResponseModel response){
        if (response.getData() == null)
            return new ArtisanReturnAvailabilityDTO(null);
        else
            return new ArtisanReturnAvailabilityDTO(response.getData());
    }

    /**
     * Fills the tip DTO through its setters with the order id, payment multiplier and tip section.
     */
    public static CourierTipDetailsDTO toCourierTipDetailsDTO(GetCourierTipDetailsResponseModel response) {
        CourierTipDetailsDTO dto = new CourierTipDetailsDTO();
        dto.setOrderId(response.data.orderId);
        dto.setPaymentMultiplier(response.data.paymentMultiplier);
        dto.setTipSection(response.data.tipSection);
        return dto;
    }

    /**
     * Reads all three values from the nested shopDeliveryType, which must be non-null.
     */
    public static ShopDeliveryOptionsDTO toShopDeliveryOptionsDTO(GetDeliveryOptionsForArtisanResponseModel response) {
        ShopDeliveryOptionsDTO dto = new ShopDeliveryOptionsDTO();
        dto.deliveryOptions = response.data.shopDeliveryType.getDeliveryOptions();
        dto.title = response.data.shopDeliveryType.getTitle();
        dto.selectedDeliveryType = response.data.shopDeliveryType.getSelectedDeliveryType();
        return dto;
    }

    /**
     * Returns null, not an empty list, when data or its slot list is missing, so callers must
     * check for null.
     */
    public static ArrayList<ScheduleDeliverySlotsDTO> toScheduleDeliverySlotsDTOs(LocalScheduleDeliverySlotsResponseModel response){
        LocalScheduleDeliverySlotsResponseModel.Data data = response.getData();
        ArrayList<ScheduleDeliverySlotsDTO> dtos = null;
        if (data != null && data.getSlot() != null) {
            dtos = new ArrayList<>();
            for (Slot slot : data.getSlot()) {
                // A day whose slot values are null is left out entirely, while an empty list still
                // gives a day DTO with no slot values.
                if (slot.getSlotValues() != null) {
                    ArrayList<SlotValueDTO> slotValueDTOS = new ArrayList<>();
                    for (SlotValue slotValue : slot.getSlotValues()) {
                        // Constructor order is id, availability, status description, start, end,
                        // then time interval.
                        slotValueDTOS.add(new SlotValueDTO(slotValue.getId(), slotValue.isAvailable(), slotValue.getStatusDescription(), slotValue.getStart(), slotValue.getEnd(), slotValue.getTimeInterval()));
                    }
                    // The day DTO keeps the date, day text, the converted slot values and the
                    // isToday flag.
                    dtos.add(new ScheduleDeliverySlotsDTO(slot.getDate(), slot.getDayText(), slotValueDTOS, slot.isToday()));
                }
            }
        }

        return dtos;
    }

    /**
     * The DTO always carries shelfUIModel. When data is null, an empty list still goes through
     * copyProductList.
     */
    public static GetDiscountedProductsDTO toDiscountedProductsDTO(DiscountedProductsResponse response, ShelfUIModel shelfUIModel){
        ArrayList<ArtisanProductUIModel> artisanProductUIModels = new ArrayList<>();
        if (response.getData() != null) {
            // The mapper is given the shelf title plus two null arguments; shelfUIModel is
            // dereferenced here only when data is present, but it is stored in the DTO either way.
            artisanProductUIModels.addAll(
                    ArtisanProductMapper.INSTANCE.mapArtisanProductBOListToUIModelList(
                            response.getData().getDiscountedProducts(), null, shelfUIModel.getTitle(), null));
        }
        // The DTO receives the list returned by copyProductList rather than the local list.
        return new GetDiscountedProductsDTO(shelfUIModel, CommonArtisanUtils.Companion.copyProductList(artisanProductUIModels));
    }

    /**
     * Reads the shop straight from getData(), so data must be non-null.
     */
    public static GetNearestShopDTO toNearestShopDTO(NearestShopResponse response){
        GetNearestShopDTO dto = new GetNearestShopDTO();
        dto.shop = response.getData().getShop();
        return dto;
    }

    /**
     * Never returns null: a missing data or dialog yields a default PopupDTO.
     */
    public static PopupDTO toPopupDTO(GetPopupResponseModel response){
        if(response.getData() != null && response.getData().getDialog() != null){
            return new PopupDTO(response.getData().getDialog());
        }
        else{
            return new PopupDTO();
        }
    }

    /**
     * Sets the product and its shop through setters.
     */
    public static GetShopArtisanProductDTO toShopArtisanProductDTO(GetShopArtisanProductResponseModel response) {
        GetShopArtisanProductDTO dto = new GetShopArtisanProductDTO();
        dto.setArtisanProduct(response.data.artisanProduct);
        dto.setShop(response.data.shop);
        return dto;
    }

    /**
     * Copies the dashboard's top-level fields, then turns each server section into rows appended
     * to dto.dashboardItems in section order.
     */
    public static ArtisanDashboardDTO toArtisanDashboardDTO(GetShopDashboardResponseModel response) {
        ArtisanDashboardDTO dto = new ArtisanDashboardDTO();
        dto.infoMessage = response.data.infoMessage;
        dto.autoSelectedAddressId = response.data.autoSelectedAddressId;
        dto.currentArtisanOrder = response.data.artisanOrder;
        dto.banners = response.data.banners;
        dto.clientDisplayType = response.data.clientDisplayType;
        dto.displayTypes = response.data.displayTypes;
        // This value is replaced later if a section with cell type 5 has items.
        dto.activeArtisanOrders = response.data.activeArtisanOrders;
        dto.bottomSheetNotification = response.data.bottomSheetNotification;
        dto.estimatedDeliveryDuration = response.data.estimatedDeliveryDuration;
        dto.promotionBadgeCount = response.data.promotionBadgeCount;
        dto.addressHasNoFlorist = response.data.addressHasNoFlorist;
        dto.promoBadgeConfig = response.data.promoBadgeConfig;


        // With null sections only the scalar fields above are set; a section whose data is null or
        // empty adds no rows.
        if (response.data.sections != null) {
            for (GetShopDashboardResponseModel.DashboardSection section : response.data.sections) {
                if (section.data != null && section.data.size() > 0) {
                    if (section.seeAllButton != null) {
                        // Writes the section's analytics value into its see-all button, which
                        // changes the response object that later rows point to.
                        section.seeAllButton.setAnalyticsValue(section.analyticsValue);
                    }

                    // A title row comes before every section except cell types 3, 5, 6, 10, 11,
                    // 12, 13, 14, 15 and 16; cell type 2 and all unlisted types get one.
                    if(section.cellType != 6 &&
                        section.cellType != 3 &&
                            section.cellType != 5 &&
                            section.cellType != 12 &&
                            section.cellType != 10 &&
                            section.cellType != 11 &&
                            section.cellType != 13 &&
                            section.cellType != 14 &&
                            section.cellType != 15 &&
                            section.cellType != 16){
                        ArtisanDashboardItemBO artisanDashboardTitleItemBO = new ArtisanDashboardItemBO();
                        // Only a non-empty title marks the row as a title row (shopType 66);
                        // otherwise shopType keeps the item's default. section.title must be
                        // non-null here.
                        if (!section.title.isEmpty()) {
                            // section title row
                            artisanDashboardTitleItemBO.shopType = 66;
                        }
                        artisanDashboardTitleItemBO.displayType = section.displayType;
                        artisanDashboardTitleItemBO.seeAllButton = section.seeAllButton;
                        artisanDashboardTitleItemBO.isSeeAllVisible = true;
                        // For cell type 2 the title gets the count, e.g. "Near you" with 3 items
                        // becomes "Near you (3)"; other types keep the plain title.
                        artisanDashboardTitleItemBO.name = ResponseModelMapper.appendItemCount(section.title, section.data.size(), section.cellType);
                        artisanDashboardTitleItemBO.analyticsValue = section.analyticsValue;
                        artisanDashboardTitleItemBO.sortingMessage = section.sortingMessage;
                        dto.dashboardItems.add(artisanDashboardTitleItemBO);
                        // Set after the add, but the list holds the same object, so the stored row
                        // still gets the display types.
                        artisanDashboardTitleItemBO.displayTypes = response.data.displayTypes;
                    }
                    // Cell type 2 items go straight into the top-level list after the title row,
                    // each tagged with the section's cell type, display type, see-all button and
                    // analytics value.
                    if (section.cellType == 2) {
                        for (ArtisanDashboardItemBO artisanDashboardSectionItemBO : section.data) {
                            artisanDashboardSectionItemBO.shopType = section.cellType;
                            artisanDashboardSectionItemBO.displayType = section.displayType;
                            artisanDashboardSectionItemBO.seeAllButton = section.seeAllButton;
                            artisanDashboardSectionItemBO.analyticsValue = section.analyticsValue;
                        }
                        dto.dashboardItems.addAll(section.data);
                    } else if (section.cellType != 10 &&
                            section.cellType != 11) {

                        // The section's items replace the active orders copied from the top-level
                        // field.
                        if (section.cellType == 5) {
                            dto.activeArtisanOrders = section.data;
                        }
                        // Cuisine items are also gathered into dto.cuisines, and they are still
                        // wrapped below like any other section.
                        if (section.cellType == 3) {
                            dto.cuisines.addAll(section.data);
                        }

                        // Other cell types get a single wrapper row whose shopType is the cell
                        // type and whose innerItems hold the section's items.
                        ArtisanDashboardItemBO artisanDashboardSectionBO = new ArtisanDashboardItemBO();
                        artisanDashboardSectionBO.shopType = section.cellType;
                        artisanDashboardSectionBO.displayType = section.displayType;
                        artisanDashboardSectionBO.seeAllButton = section.seeAllButton;
                        artisanDashboardSectionBO.isSeeAllVisible = true;
                        artisanDashboardSectionBO.analyticsValue = section.analyticsValue;

                        // Paging and grid sizing values are copied only for cell type 15.
                        if (section.cellType == 15) {
                            artisanDashboardSectionBO.pageCount = section.pageCount;
                            artisanDashboardSectionBO.isPageEnabled = section.isPageEnabled;
                            artisanDashboardSectionBO.rowItemCount = section.rowItemCount;
                            artisanDashboardSectionBO.rowCount = section.rowCount;
                        }

                        // Appends a see-all row (shopType 60) to the end of the section's own
                        // list, tagging the button with the section title, so the wrapper's inner
                        // items end with it.
                        if (section.data != null && !section.data.isEmpty() && section.seeAllButton != null) {
                            ArtisanDashboardItemBO seeAllButtonItem = new ArtisanDashboardItemBO();
                            // see-all button row
                            seeAllButtonItem.shopType = 60;
                            seeAllButtonItem.displayType = section.displayType;
                            seeAllButtonItem.isSeeAllVisible = true;
                            section.seeAllButton.setTag(section.title);
                            seeAllButtonItem.seeAllButton = section.seeAllButton;
                            section.data.add(seeAllButtonItem);
                        }
                        if (section.data != null) {
                            // This loop also reaches the see-all row just added, so every inner
                            // row carries the section's analytics value.
                            for (ArtisanDashboardItemBO sectionItemBO : section.data) {
                                sectionItemBO.analyticsValue = section.analyticsValue;
                            }
                        }
                        // The wrapper refers to the response's list directly, including the
                        // appended see-all row.
                        artisanDashboardSectionBO.innerItems = section.data;

                        dto.dashboardItems.add(artisanDashboardSectionBO);
                    }
                }
            }
        }


        return dto;
    }
    /**
     * Each optional field is set only when data and that field are present; otherwise the DTO
     * keeps its default value.
     */
    public static GetShopDetailShelvesDTO toShopDetailShelvesDTO(ShopDetailShelvesResponse shopDetailShelvesResponse){
        GetShopDetailShelvesDTO dto = new GetShopDetailShelvesDTO();
        if(shopDetailShelvesResponse.getData() != null &&
            shopDetailShelvesResponse.getData().getShop() != null){
            dto.shop = shopDetailShelvesResponse.getData().getShop();
        }
        if(shopDetailShelvesResponse.getData() != null &&
                shopDetailShelvesResponse.getData().getBottomSheet() != null){
            dto.artisanBottomSheetBO = shopDetailShelvesResponse.getData().getBottomSheet();
        }
        if(shopDetailShelvesResponse.getData() != null &&
                shopDetailShelvesResponse.getData().getShopLabel() != null){
            dto.shopLabel = shopDetailShelvesResponse.getData().getShopLabel();
        }
        if(shopDetailShelvesResponse.getData() != null &&
            shopDetailShelvesResponse.getData().getCategoryDisplayType() != null){
            dto.categoryDisplayType = shopDetailShelvesResponse.getData().getCategoryDisplayType();
        }
        if(shopDetailShelvesResponse.getData() != null &&
            shopDetailShelvesResponse.getData().getPromotions() != null){
            dto.promotions = shopDetailShelvesResponse.getData().getPromotions();
        }
        // Uses the server banners only when the list is non-null and non-empty; otherwise it
        // builds a single fallback banner.
        if(shopDetailShelvesResponse.getData() != null &&
                shopDetailShelvesResponse.getData().getBanners() != null &&
                shopDetailShelvesResponse.getData().getBanners().isEmpty() == false){
            dto.banners = shopDetailShelvesResponse.getData().getBanners();
        } else {
            BannerBO bannerBO = new BannerBO();
            // The fallback banner shows the shop image when a shop is present and has no picture
            // URL otherwise.
            if(shopDetailShelvesResponse.getData() != null && shopDetailShelvesResponse.getData().getShop() != null ){
                bannerBO.setPicUrl(shopDetailShelvesResponse.getData().getShop().imageURL);
            }
            // A random UUID gives the fallback banner a new id on every call.
            bannerBO.setId(UUID.randomUUID().toString());
            bannerBO.setOwnerService(6);
            dto.banners = new ArrayList<>();
            dto.banners.add(bannerBO);
        }
        // Unlike the fields above, the shelves are read without a null check on data, so data must
        // be non-null for the method to return.
        dto.artisanProductCategories = ShelfProductsUIModelDataMapper.Companion.toShelfUIModelList(shopDetailShelvesResponse.getData().getShelves());
        return dto;
    }
    /**
     * Copies the unrated and unseen order counts.
     */
    public static UnratedArtisanOrderCountDTO toUnratedOrderCountDTO(GetUnratedArtisanOrderCountResponseModel response) {
        UnratedArtisanOrderCountDTO dto = new UnratedArtisanOrderCountDTO();
        dto.unratedCount = response.data.unratedCount;
        dto.unseenCount = response.data.unseenCount;
        return dto;
    }

    /**
     * Makes one config entry per search section in server order; dashboardSections must be
     * non-null. Constructor order is title, limit, type, keywords, categories, then suggestions.
     */
    public static SearchDashboardDTO toSearchDashboardDTO(SearchDashboardResponseModel response) {
        ArrayList<ArtisanDashboardConfigBO> artisanDashboardConfigBOS = new ArrayList<>();
        for (SearchDashboardResponseModel.SearchDashboardSection dashboardSection : response.data.dashboardSections) {
            artisanDashboardConfigBOS.add(new ArtisanDashboardConfigBO(dashboardSection.title, dashboardSection.limit, dashboardSection.type, dashboardSection.keywords, dashboardSection.categories, dashboardSection.suggestions));
        }

        SearchDashboardDTO dto = new SearchDashboardDTO();
        dto.artisanDashboardConfig = artisanDashboardConfigBOS;
        // The search placeholder text is copied next to the section configs.
        dto.placeHolder = response.data.placeHolder;
        return dto;
    }

    /**
     * Keeps the search transaction id with the result shops.
     */
    public static SearchShopDTO toSearchShopDTO(SearchShopResponseModel response) {
        SearchShopDTO searchShopDTO = new SearchShopDTO();
        searchShopDTO.searchResultShops = response.data.shops;
        searchShopDTO.searchTransactionId = response.data.searchTransactionId;
        return searchShopDTO;
    }

    /**
     * Copies only the display type the server returned.
     */
    public static UpdateDashboardDisplayTypeDTO toUpdateDashboardDisplayTypeDTO(UpdateDashboardDisplayTypeResponseModel response) {
        UpdateDashboardDisplayTypeDTO dto = new UpdateDashboardDisplayTypeDTO();
        dto.dashboardDisplayType = response.data.displayType;
        return dto;
    }
}
