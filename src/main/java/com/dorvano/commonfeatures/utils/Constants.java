/*
 * Holds app-wide values keyed by service id, timing, payment option ranks, view types and limits,
 * with nested static classes grouping further names by area. Only two methods compute anything:
 * getActiveServiceIds builds a fresh list of ids, and getServiceName turns an id into a display
 * label through a switch. The only shared state is the public static fields, several of which are
 * not final and can be reassigned by any caller. No call order is required.
 */
package com.dorvano.commonfeatures.utils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Constants {

    /**
     * Callers reach the list as Constants.ActiveGetirServices.getActiveServiceIds().
     */
    public static final class ActiveGetirServices {
        /**
         * Builds a new ArrayList on every call, so a caller may add, remove or sort its copy
         * without affecting later callers. The ids come out in insertion order 2, 3, 10, 6, 7, 9,
         * 8, not sorted, so taking the first entry gives 2. Passed through getServiceName they
         * give Food, Market, Market, Artisan, Taxi and Moov, and 8 reaches the default branch.
         */
        public static List<Integer> getActiveServiceIds() {
            ArrayList<Integer> ids = new ArrayList<>();
            ids.add(2);
            ids.add(3);
            ids.add(10);
            ids.add(6);
            ids.add(7);
            ids.add(9);
            ids.add(8);
            return ids;
        }
    }

    /**
     * Each case returns, so there is no fall-through. Ids 3 and 10 both give Market, so a label
     * cannot be turned back into a single id. Ids 4 and 14 have labels but are not in
     * getActiveServiceIds. Any other value, including 0 and negatives, returns Unknown Service
     * rather than null, so callers need no null check.
     */
    public static String getServiceName(int serviceId) {
        switch (serviceId) {
            case 2:
                return "Food";
            case 3:
                return "Market";
            case 4:
                return "Water";
            case 7:
                return "Taxi";
            case 6:
                return "Artisan";
            case 9:
                return "Moov";
            case 10:
                return "Market";
            case 14:
                return "Finance";
            default:
                return "Unknown Service";
        }
    }

    public static final class GetirCrashlyticsServiceTypes {
    }

    /**
     * A boxed Integer holding 3, the id that getServiceName labels Market. Comparing it with a
     * primitive int unboxes it. Id 10, also labelled Market, does not match this constant.
     */
    public static final Integer marketServiceId = 3;

    public static final class MARKET_ANIMATION_DELAY {
        /**
         * A boxed Long of 700 milliseconds. Passing it where a primitive long is expected unboxes
         * it, and because the field is final it cannot be reassigned.
         */
        public static final Long delayMillis = 700L;
    }

    // ----------------------------------------
    // <editor-fold desc="Other">
    public static final class FoodSearchClickType {
    }

    public static final class ArtisanBaketConfirmationSourceType {
    }

    public static final class BrazeCustomEvents {
    }

    public static final class BrowserInfo {
    }

    public static final class PaymentProvider {
    }

    public static final class IntentExtraName {
    }

    public static final class RequestCodes {
    }
    // </editor-fold>

    // ----------------------------------------
    // <editor-fold desc="PAYMENT">
    public static final class TaxiPendingPaymentType {
    }

    public static final class TaxiPaymentAmountFeeType {
    }

    public static final class ArtisanPaymentAmountType {
    }

    public static final class FoodAmountField {
    }

    public static final class PaymentMethodPriority {
    }

    /**
     * Ranks run from 1 to 7 with no gaps. These fields are static but not final, so they are not
     * compile-time constants: they cannot serve as switch case labels, and any code can reassign
     * one and change the order every other reader sees.
     */
    @SuppressWarnings("unused")
    public static final class FoodPaymentOptionPriority {
        public static int rankOne = 1;
        public static int rankTwo = 2;
        public static int rankThree = 3;
        public static int rankFour = 4;
        public static int rankFive = 5;
        public static int rankSix = 6;
        public static int rankSeven = 7;
    }

    /**
     * View type numbers 1 to 7 equal the rank numbers above in value, but the two classes are
     * independent: reassigning a field in one leaves the other unchanged. These fields are also
     * non-final statics.
     */
    public static final class FoodPaymentOptionViewTypes {
        public static int viewTypeOne = 1;
        public static int viewTypeTwo = 2;
        public static int viewTypeThree = 3;
        public static int viewTypeFour = 4;
        public static int viewTypeFive = 5;
        public static int viewTypeSix = 6;
        public static int viewTypeSeven = 7;
    }

    @SuppressWarnings("unused")
    public static final class PaymentOptionViewTypes {

        /**
         * Gapped set 7, 9, 13, 14, 16, 26. viewTypeSeven here and
         * FoodPaymentOptionViewTypes.viewTypeSeven are separate fields that both hold 7, so the
         * number alone cannot tell the two groups apart.
         */
        public static int viewTypeSeven = 7;
        public static int viewTypeNine = 9;
        public static int viewTypeThirteen = 13;
        public static int viewTypeFourteen = 14;
        public static int viewTypeSixteen = 16;
        public static int viewTypeTwentySix = 26;
    }

    @SuppressWarnings("unused")
    public static final class FoodPaymentOptionsLimit {

        public static int maxOptionCount = 5;
        public static int minOptionCount = 1;
        public static int defaultOptionCount = 1;
        /**
         * Valid counts range from minOptionCount 1 to maxOptionCount 5, and defaultOptionCount is
         * also 1. The value -1 is below the minimum, so it cannot be confused with a real count. A
         * plain check such as count <= maxOptionCount would still accept -1 unless this value is
         * tested first.
         */
        public static int unlimitedOptionCount = -1;

        public static int singleOptionLimit = 1;
        public static int pairOptionLimit = 1;
    }

    /**
     * ErrorCode.MasterPass and MasterPass below are two distinct classes with the same simple
     * name, so an import of one hides the other; refer to them by their qualified path.
     */
    @SuppressWarnings("unused")
    public static final class PaymentMethod {

        public static final class ErrorCode {
            public static final class MasterPass {
            }
        }

        public static final class MasterPass {

            public static final class FlowType {
            }

            public static final class PossibleFragment {
            }

            /**
             * PaymentMethod.MasterPass.ActionType is a different class from the top-level
             * Constants.ActionType in the page group; importing either by simple name hides the
             * other.
             */
            public static final class ActionType {
            }

        }

        public static final class MobilExpress {

        }

        public static final class GetirMoney {

        }

        public static final class CASH {
        }

        public static final class BKM {
        }

        public static final class SODEXO {
        }

        public static final class IstCard {
        }

        public static final class BNPL {
        }

        public static final class Installment {
        }

        public static final class TICKET {
        }

        public static final class MULTINET {
        }
    }

    public static final class PaymentType {
    }

    public static final class PaymentTokenReason {
    }

    public static final class PaymentOptionType {
    }

    public static final class PaymentSectionType {
    }

    public static final class InvoiceOptionType {
    }

    public static final class PaymentEvent {

        /**
         * PaymentEvent.Key and PaymentEvent.Event share simple names with AppConstants.Socket.Key
         * and Socket.Event; qualify them through their outer class so the right one is picked.
         */
        public static final class Key {
        }

        public static final class Event {
        }
    }

    public static final class PaymentActions {
    }

    public static final class ChangeProductCountOfOrderCategory {
    }

    public static final class DeeplinkActionSourceName {
    }

    public static final class AnalyticsSourceName {
    }

    public static final class CheckoutErrorAction {
    }

    public static final class FieldErrors {
    }

    public static final class FilterActions {
    }

    public static final class ChainListActions {
    }

    public static final class ImageResourceIds {
    }

    public static final class BrandName {
    }

    public static final class InvoiceActions {
    }

    public static final class CountryCode {
    }

    public static final class CountryKey {
    }

    public static final class SpeechToTextLanguage {
    }

    // </editor-fold>

    // ----------------------------------------
    // <editor-fold desc="TIMELINE ANIMATION">
    public static final class TimelineAnimation {
        public static final class Id {
        }

        public static final class FileName {
        }
    }
    // </editor-fold>

    // ----------------------------------------
    // <editor-fold desc="OTP VERIFICATION">
    public static final class ProductDisplayType {
    }

    public static final class VerificationType {
    }

    public static final class OtpVerificationType {
    }
    // </editor-fold>

    // ----------------------------------------
    // <editor-fold desc="CATEGORY">
    public static final class CategorySpanCount {
    }
    // </editor-fold>

    // ----------------------------------------
    // <editor-fold desc="Dashboard">
    public static final class ActiveOrderDeliveryType {
    }

    public static final class ArtisanDeliveryType {
    }

    public static final class RestaurantDeliveryType {
    }

    public static final class ShopDeliveryType {
    }

    public static final class SearchDashboardConfigType {
    }

    public static final class LoadingAnimationFrame {
    }

    public static final class LottieFiles {
    }

    public static final class IstanbulCardState {
    }

    public static final class IstanbulCardAnimationFrame {
    }

    public static final class IstanbulCardEventType {
    }

    public static final class ApiBottomSheetTypes {
    }

    public static final class FoodProductCategoryType {
    }

    public static final class MarketCategoryType {
    }

    public static final class ViewPromoDetailEvent {
    }

    public static final class SortingType {
    }

    public static final class DeliveryOptionArrayQueue {
    }

    public static final class DashboardPersonalizedNavigationButtonsTypes {
    }

    public static final class UrlConfigHolderType {
    }

    public static final class ApiDataStoreManagerType {
    }

    public static final class MarketCheckoutInfoBoxDesignType {
    }

    public static final class MarketPromoSectionType {
    }

    public static final class ArtisanPromoSectionType {
    }

    public static final class MarketPromotionSelectAction {
    }

    public static final class MarketPromotionAppliedStatus {
    }

    public static final class ArtisanPromotionAppliedStatus {
    }

    public static final class MarketPromoApplyMethod {
    }

    public static final class GetirServiceChangeSourceButtons {
    }

    public static final class YandexStyle {
    }

    public static final class LiveSupportSource {
    }

    public static final class HorizontalGetirServices {
    }

    public static final class GridTypes {
    }

    public static final class DomainNames {
    }

    public static final class ShopDashboardDisplayType {
    }

    public static final class RestaurantDashboardDisplayType {
    }

    public static final class RestaurantDashboardDisplayTypeName {
    }
    // </editor-fold>

    // ----------------------------------------
    // <editor-fold desc="Search">
    public static final class PromoListItemType {
    }

    public static final class FoodPromoAddCodeSourceType {
    }

    public static final class MarketSelectPromoType {
    }

    public static final class ArtisanSelectPromoType {
    }

    public static final class FoodCheckoutPromoCategoryType {
    }

    public static final class ArtisanPromoType {
    }

    public static final class RestaurantDashboardItemType {
    }

    public static final class RestaurantDashboardSectionType {
    }

    public static final class ShopDashboardItemType {
    }

    public static final class FoodAndArtisanProductItemType {
    }

    public static final class FoodPaymentStatus {
    }

    public static final class FoodAndArtisanSeeAllSourceType {
    }

    public static final class OrderButtonStatus {
    }

    public static final class AppIds {
    }

    public static final class Numbers {
    }

    public static final class PromptType {
    }

    public static final class OrderStatus {
    }

    public static final class OrderQueueStatus {
    }

    public static final class BNPLErroCode {
    }

    public static final class FoodOrderStatus {
    }

    public static final class ArtisanOrderStatus {
    }

    public static final class ProductStatus {
    }

    public static final class ClientStatus {
    }

    public static final class ScreenFlag {
    }
    // </editor-fold>

    // ----------------------------------------
    // <editor-fold desc="Address">
    public static final class AddressType {
    }

    public static final class AddressTriggeredBy {
    }

    public static final class ProductFavoriteStatus {
    }

    // </editor-fold>

    public static final class LoyaltyDisplayType {
    }

    // ----------------------------------------
    // <editor-fold desc="Moov">
    public static final class ShareType {
    }

    // </editor-fold>

    // ----------------------------------------
    // <editor-fold desc="PAGE">
    public static final class ActionType {
    }

    public static final class PageId {
    }

    public static final class SourcePageId {
    }
    // </editor-fold>

    // ----------------------------------------
    // <editor-fold desc="TAXI">
    public static final class TaxiSourcePageId {
    }
    // </editor-fold>

}
