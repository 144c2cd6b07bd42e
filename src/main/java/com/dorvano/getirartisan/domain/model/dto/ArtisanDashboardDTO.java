/*
 * Holds the data for the artisan dashboard screen in public mutable fields with no logic: active
 * orders, display types, items, banners, cuisines, a bottom-sheet notice, address and delivery
 * details, and promotion badge data.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanPromoBadgeConfigBO;

import java.util.ArrayList;

@SuppressWarnings("all")
public class ArtisanDashboardDTO {
    public String infoMessage;
    public ArrayList<ArtisanDashboardItemBO> activeArtisanOrders;
    public ArrayList<ArtisanDashboardDisplayTypeBO> displayTypes;
    /**
     * This list and cuisines start out empty rather than null, so code can iterate them before any
     * assignment; the other list fields stay null until set.
     */
    public ArrayList<ArtisanDashboardItemBO> dashboardItems = new ArrayList<>();
    public ArrayList<BannerBO> banners;
    public ArtisanBottomSheetBO bottomSheetNotification;
    public ArrayList<ArtisanDashboardItemBO> cuisines = new ArrayList<>();
    public String autoSelectedAddressId;
    public boolean addressHasNoFlorist;
    public int clientDisplayType;
    public ArtisanOrderBO currentArtisanOrder;
    public DeliveryDurationBO estimatedDeliveryDuration;
    public int promotionBadgeCount;
    public ArtisanPromoBadgeConfigBO promoBadgeConfig;
}
