/*
 * Carries one dashboard entry as a mutable, serializable set of public fields covering shop,
 * order, delivery, badge, loyalty progress and display data, with lists of its own type for nested
 * entries. Only the two rating getters derive anything: getRating turns the numeric rating into
 * comma-decimal text and getRatingCount substitutes an empty string. The nested value types are
 * non-static inner classes, so each needs an enclosing item to be created, written as item.new
 * Badge(), and serializing one also writes out its enclosing item.
 */
package com.dorvano.getirartisan.domain.model.business;

import androidx.annotation.Nullable;

import com.dorvano.common.util.TextUtils;
import com.dorvano.commonfeatures.model.business.LoyaltyProgress;
import com.dorvano.core.domain.model.business.ActionButtonBO;
import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.getirartisan.api.model.RedirectionInfoResponseModel;
import com.dorvano.getirartisan.ui.customview.loyalty.ProgressValue;
import com.dorvano.local.checkout.data.model.DeliveryTimeOptions;
import com.dorvano.local.common.model.product.ArtisanProductBO;
import com.zaltario.view.progressbar.BarData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("All")
public class ArtisanDashboardItemBO implements Serializable {
    private Badge listBadge;
    @Nullable
    public ProgressBar progressBar;
    /**
     * Concatenation goes through Double.toString, then every dot becomes a comma: 4.5 gives "4,5",
     * 4.0 gives "4,0" because the string form keeps one decimal, and an unset rating gives "0,0".
     */
    public String getRating() {
        return (ratingPoint + "").replace(".", ",");
    }

    /**
     * Falls back to an empty string when TextUtils.isEmpty reports ratingCount as empty; otherwise
     * the stored count is returned as is.
     */
    public String getRatingCount() {
        return TextUtils.isEmpty(ratingCount) ? "" : ratingCount;
    }

    public Badge getListBadge() {
        return listBadge;
    }

    /**
     * May be null when the item carries no navigation action, so callers check before use.
     */
    @Nullable
    public ArtisanDashboardNavigationActionBO action;
    public String id;
    public String shopId;
    public String shopName;
    public String name;
    public String shop;
    public String smartSortingResponseId;
    public String tagName;
    public boolean isFavorite;
    public String picUrl;
    public String price;
    public String type;
    /**
     * Boxed so it can be null, which is distinct from 0; the primitive int fields of this class
     * default to 0 instead.
     */
    public @Nullable
    Integer typeNumber;
    public String imageURL;
    public String iconURL;
    public String title;
    public String dataTitle;
    public String shortName;
    /**
     * Source for getRating; reads 0.0 when never assigned.
     */
    public double ratingPoint;
    public String ratingCount;
    public boolean isClosed;
    public DeliveryInfo deliveryInfo;
    public MinBasketSize minBasketSize;
    public int shopType;
    public int status;
    public String statusText;
    public int deliveryType;
    public String deliveryFee;
    public ArrayList<FieldItem> messages;
    public String sortingMessage;
    public String openClosedTime;
    public String closedText;
    public ArrayList<Badge> badges;
    public String checkoutDateColor;
    public Date checkoutDate;
    public boolean isTrackable;
    public boolean isQueued;
    public boolean isRetail;
    public boolean isGifting;
    public ArrayList<DeliveryOption> deliveryOptions;
    public ArrayList<Cuisine> cuisines;
    public ShopInfo about;
    /**
     * These lists hold items of this same class, so one entry can contain child entries that
     * contain further entries.
     */
    public ArrayList<ArtisanDashboardItemBO> verticals;
    public ArrayList<ArtisanDashboardItemBO> innerItems;
    public ArrayList<ArtisanProductBO> searchedProducts;
    public boolean isChain;
    public String chainId;
    public String estimatedDeliveryDuration;
    public OrderAddressDetail orderAddressDetail;
    public int displayType;
    public boolean closeButton;
    public int priority;
    public int responsePosition;
    public String rowIndex;
    @Nullable
    public Reward reward;

    public ActionButtonBO actionButton;
    public boolean isPageEnabled;
    public ArrayList<ArtisanDashboardDisplayTypeBO> displayTypes;
    /**
     * Also holds items of this same class.
     */
    public ArrayList<ArtisanDashboardItemBO> activeartisanOrders;
    public DiscountedProduct discountedProduct;
    /**
     * Fully qualified because the inner ProgressBar class declared here shadows the library type's
     * simple name inside this class.
     */
    public com.zaltario.view.progressbar.ProgressBar orderProgressBar;
    public String campaignName;
    public int discountedProductCount;

    public @Nullable
    String analyticsKey;
    public String analyticsValue;

    public int rowCount;
    public boolean fromSmartSorting;

    public String estimatedDeliveryTimeIconURL;
    public @Nullable
    String date;
    public @Nullable
    RedirectionInfoResponseModel deepLinkData;
    public @Nullable
    String subTitle;
    public @Nullable
    String description;
    public @Nullable
    String thumbnailUrl;
    public @Nullable
    String progressMessage;
    public boolean isSeeAllVisible;

    @Nullable
    public ArrayList<BannerBO> miniBanner;
    @Nullable
    public BarData activeOrderBarData;

    public int rowItemCount;
    public String trackOrderLabel;

    public String bgColor;
    public double bgColorAlpha;
    public String overlayColor;

    public String strokeColor;

    public String slottedTimeText;
    public String slottedDateText;
    public String lastCalculatedEstimatedDeliveryDurationTimeInterval;

    public int pageCount;

    /**
     * Created only through an enclosing item, and serializing it also serializes that item.
     */
    public class DeliveryInfo implements Serializable {
        public String orderId;
        /**
         * Boxed, so it can be null as well as true or false; unboxing a null value throws
         * NullPointerException.
         */
        public Boolean isRunnerRequired;
        public OrderVerification verification;


    }

    public class MinBasketSize implements Serializable {
        public String value;
        public String text;

    }

    public class FieldItem implements Serializable {
        public String icon;
        public String tinyIcon;
        public String value;
        public String info;
        public String infoDescription;
        public String infoTitle;
        public String title;
        public String text;
        public String benefitIcon;
        public boolean isStruck;
    }

    public class OrderAddressDetail implements Serializable {
        public String address;
        public String addressTitle;
    }

    /**
     * Groups per-option display fields, each a FieldItem, with selection state; type starts at 0
     * and both setters return this for chaining, as in
     * option.setSelectable(true).setSelected(false).
     */
    public class DeliveryOption implements Serializable {
        public FieldItem deliveryType;
        public FieldItem scheduledDelivery;
        public FieldItem deliveryFee;
        public FieldItem minBasketSize;
        public FieldItem discountAmount;
        public FieldItem estimatedDeliveryDuration;
        public FieldItem deliveryDisabled;
        public int type = 0;
        public boolean isSelectable;
        public boolean isSelected;
        public String subscriptionIcon;

        @Nullable
        public DeliveryTimeOptions deliveryTimeOptions;

        /**
         * Returns the same option, not a copy, so every chained call changes this one object.
         */
        public DeliveryOption setSelectable(boolean selectable) {
            isSelectable = selectable;
            return this;
        }

        public DeliveryOption setSelected(boolean selected) {
            isSelected = selected;
            return this;
        }
    }

    public class ShopInfo implements Serializable {
        public @Nullable
        String title;
        public @Nullable
        String informationText;
        public @Nullable
        ArrayList<ShopInfoItems> infos;

    }

    public class ShopInfoItems implements Serializable {
        public @Nullable
        String title;

        public @Nullable
        String description;

    }

    public class ClickableBadgeInfo implements Serializable {
        public @Nullable
        String title;
        public @Nullable
        String icon;
        public @Nullable
        String description;

    }

    /**
     * All three values are boxed so each may be absent; this type is separate from the library
     * ProgressBar used by orderProgressBar.
     */
    public class ProgressBar implements Serializable {
        public @Nullable Integer percentage;

        public @Nullable Integer actual;
        public @Nullable Integer expected;
    }

    public class Reward implements Serializable {
        public @Nullable
        String receiveBenefit;
        public @Nullable
        String receiveBenefitIcon;
    }

    /**
     * Holds list-prefixed colors alongside general colors plus three icon URL sizes;
     * isDiscountedProductLabel is boxed and may be null, while isStruck is a primitive that
     * defaults to false.
     */
    public class Badge implements Serializable {
        public String color;
        public String listBorderColor;
        public String listBgColor;
        public String listTextColor;

        public String bgColor;
        public String textColor;
        public String text;
        public boolean isStruck;

        public String iconURL3x;
        public String iconURL2x;
        public String iconURL;

        public Boolean isDiscountedProductLabel;
        public ClickableBadgeInfo clickable;
    }

    public class Cuisine implements Serializable {
        public String id;
        public String name;
    }

    /**
     * masterProductId is a primitive int, so an unset id reads as 0 rather than null.
     */
    public class DiscountedProduct implements Serializable {
        public int masterProductId;
        public String shelfId;
        public String id;
        public String shortName;
        public String priceText;
        public String struckPriceText;
        public String amountText;
        public ArrayList<String> imageURLs;
    }

    public class OrderVerification implements Serializable {
        public Boolean isRequired;
        public String code;
    }


    /**
     * Loyalty progress display fields, all nullable; they are declared after the inner classes but
     * belong to the item itself.
     */
    public @Nullable
    String progressScoreText;
    public @Nullable
    String progressEmptyColor;
    public @Nullable
    String progressFillColor;

    public @Nullable
    ProgressValue progressStartValue;
    public @Nullable
    ProgressValue progressMaxValue;
    public @Nullable
    ProgressValue progressCurrentValue;
    public @Nullable
    List<LoyaltyProgress> processesIcons;

    /**
     * Boxed, so it holds three states: true, false, or null when unset.
     */
    public @Nullable
    Boolean isGained;

    public @Nullable
    String giftImageText;

    /**
     * Stays null until assigned; hideCategory defaults to false.
     */
    public ArtisanSeeAllButtonBO seeAllButton;
    public boolean hideCategory;
}
