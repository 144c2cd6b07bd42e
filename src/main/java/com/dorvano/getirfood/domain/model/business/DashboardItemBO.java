/*
 * A mutable, serializable record for one dashboard entry, carrying restaurant, order and section
 * data in public fields that callers read and write directly. Nested types hold messages, badges,
 * cuisines, schedules, delivery options and the minimum basket size. A few getters format values
 * for display. Each type copies itself with a shallow clone, so an original and its copy share
 * lists and nested objects. The nested types are inner classes, so each of their instances is tied
 * to an enclosing DashboardItemBO.
 */
package com.dorvano.getirfood.domain.model.business;

import com.dorvano.common.util.TextUtils;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.core.domain.model.business.ActionButtonBO;
import com.dorvano.getirfood.api.util.IDashboardItemBO;
import com.zaltario.view.progressbar.AddressDetail;
import com.zaltario.view.progressbar.BarData;
import com.zaltario.view.progressbar.ProgressBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class DashboardItemBO implements IDashboardItemBO, Serializable, Cloneable {

    public String restaurantId;
    public String recommendationSource;
    public boolean isSeeAllVisible;
    public String id;
    public String dataIcon;
    public String dataTitle;
    public String description;
    public String strokeColor;
    public String bgColor;
    public double bgColorAlpha;
    public String overlayColor;
    public int dashboardSectionType;
    public boolean isReviewEnabled;
    public boolean isTrackable;
    public String restaurant;
    public ArrayList<FieldItem> messages;
    public int type;

    public ActionButtonBO actionButton;

    /**
     * super.clone copies field values, so a clone shares messages, innerItems, badges and every
     * other reference with the original. A change made to a list through one is seen through the
     * other. The catch cannot be reached because the class implements Cloneable; it raises
     * AssertionError rather than returning null.
     */
    @Override
    public DashboardItemBO clone() {
        try {
            return (DashboardItemBO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    /**
     * listBadge is private, so outside code reads it through this getter.
     */
    public Badge getListBadge() {
        return listBadge;
    }

    // Formats the rating with a comma as decimal separator
    public String getRating() {
        // Concatenating with "" uses Double.toString, so 4.5 becomes "4,5", and a whole value like
        // 4.0 becomes "4,0", not "4".
        return ("" + ratingPoint).replace(".", ",");
    }

    public String getRatingCount() {
        // Returns ratingCount unless TextUtils.isEmpty reports it empty, in which case an empty
        // string is returned instead.
        return TextUtils.isEmpty(ratingCount) ? "" : ratingCount;
    }

    /**
     * Inner (non-static) class: creating one needs an enclosing DashboardItemBO, and serializing
     * one also writes that enclosing item. Its clone is shallow, like the outer one.
     */
    public class FieldItem implements Serializable, Cloneable {
        public String title;
        public String text;
        public String icon;
        public String benefitIcon;
        public boolean isEnabled;
        public boolean isStruck;
        public String freeText;
        public String value;
        public String tinyIcon;

        @Override
        public FieldItem clone() {
            try {
                return (FieldItem) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError();
            }
        }
    }

    public int displayType;
    public String name;

    public RestaurantCardCommonBadge locationBadge;

    public String price;
    public String estimatedDeliveryDuration;
    public String lastCalculatedEstimatedDeliveryDuration;
    public String estimatedDeliveryTimeIconURL;
    public boolean isClosed;
    public boolean closeButton;
    public String closedText;
    public ArrayList<Cuisine> cuisines;
    public String mainCuisineId;
    public String iconURL;
    public String imageURL;
    public String openClosedTime;
    public double ratingPoint;
    public String ratingCount;
    public int reviewCount;

    public RestaurantCardCommonBadge ratingBadge;
    public CampaignBO campaign;
    public ArrayList<Badge> badges;

    /**
     * Also an inner class, so each Badge keeps a reference to the DashboardItemBO it was created
     * from.
     */
    public class Badge implements Serializable, Cloneable {
        public String text;
        public String color;
        public String bgColor;
        public boolean isStruck;
        public String iconURL;

        public String textColor;

        @Override
        public Badge clone() {
            try {
                return (Badge) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError();
            }
        }
    }

    public class Cuisine implements Serializable, Cloneable {
        public String id;
        public String name;

        @Override
        public Cuisine clone() {
            try {
                return (Cuisine) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError();
            }
        }
    }

    public int status;
    public String statusText;
    public String trackOrderLabel;
    public Scheduled scheduled;

    public class Scheduled implements Serializable, Cloneable {
        public String statusText;
        public String scheduledTime;

        @Override
        public Scheduled clone() {
            try {
                return (Scheduled) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError();
            }
        }
    }

    /**
     * Private, unlike the surrounding fields; it is exposed through getListBadge.
     */
    private Badge listBadge;
    public ArrayList<String> infoItems;
    public ArrayList<DeliveryOption> deliveryOptions;
    public ArrayList<DashboardItemBO> activefoodOrders;
    public MinBasketSize minBasketSize;
    public AdditionalDeliveryInfoBO deliveryOptionsInfo;

    public class MinBasketSize implements Serializable, Cloneable {
        public String text;
        public String value;

        @Override
        public MinBasketSize clone() {
            try {
                return (MinBasketSize) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError();
            }
        }
    }

    /**
     * innerItems starts as an empty list, so it is non-null on a new item while the other list
     * fields stay null until assigned. A clone keeps the same list instance.
     */
    public ArrayList<DashboardItemBO> innerItems = new ArrayList<>();

    public String sponsoredText;
    public BarData activeOrderBarData;
    public String adTrackingId;
    public String sourceName;
    public ArrayList<RestaurantCardCommonBadge> deliveryBadges;

    /**
     * Eight of its fields are FieldItem values, so a DeliveryOption also depends on an enclosing
     * DashboardItemBO. Its clone shares those FieldItem objects with the original.
     */
    public class DeliveryOption implements Serializable, Cloneable {
        public FieldItem isActive;
        public FieldItem deliveryType;
        public FieldItem info;
        public FieldItem deliveryFee;
        public FieldItem minBasketSize;
        public FieldItem estimatedDeliveryDuration;
        public FieldItem deliveryDisabled;
        public FieldItem discountAmount;
        public int type;
        public boolean isSelectable;
        public boolean isSelected;

        public boolean isRadioButtonVisible;

        @Override
        public DeliveryOption clone() {
            try {
                return (DeliveryOption) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError();
            }
        }

        /**
         * Returns this so calls can be chained; for example,
         * option.setSelectable(true).setSelected(false) sets both flags on the same object.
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

    public String deliveryFee;
    public AddressDetail deliveryAddress;
    public ArrayList<DashboardDisplayTypeBO> displayTypes;
    public FilterOptionsBaseBO filterBaseOptions;
    public ArrayList<RestaurantAboutPaymentOptionsBO> paymentOptions;
    public ArrayList<RestaurantAboutWorkingHoursBO> workingHours;
    public String checkoutDateColor;
    public Date checkoutDate;
    public ArrayList<Tag> tags;
    public RestaurantRatingScoreBO restaurantRatingScore;
    public PersonalizedNavigationButtonsBO personalizedNavigationButtons;
    public int deliveryType;
    public ArrayList<FoodProductBO> searchedProducts;
    /**
     * isQueued, isSponsored and hasRealPhoto are Boolean objects, so they may be null, and
     * unboxing a null one in a condition throws NullPointerException. isClosed and isFavorite are
     * primitives and default to false.
     */
    public Boolean isQueued;
    public Boolean isSponsored;

    public ProgressBar orderProgressBar;
    /**
     * Typed as Object, so its structure is not fixed by this class.
     */
    public Object restaurantClickEventFields;
    public Boolean hasRealPhoto;
    public boolean isFavorite;
    public NavigationButtonsDataBO navigationButtons;
    public String restaurantName;
    public RecommendedRestaurantBannersBO recommendedRestaurantBanners;
    public FoodHomeSectionInformationBO sectionInformation;
    public String restId;
    public SeeAllButtonBO seeAllButton;
}
