/*
 * Turns a CampaignBO into the shop loyalty variant by copying its fields onto a new instance.
 */
package com.dorvano.getirartisan.domain.model.business;

import com.dorvano.core.domain.model.business.CampaignBO;

import java.io.Serializable;

public class ArtisanLoyaltyItemShopBO extends CampaignBO implements Serializable {
    /**
     * Leaves every inherited field at its Java default.
     */
    public ArtisanLoyaltyItemShopBO(){

    }
    /**
     * Copies each listed field by plain assignment, so object-typed values such as items, button,
     * shareButtons and dataList are shared with the source rather than duplicated, and a change
     * made through one object is seen through the other. A null item throws NullPointerException
     * at the first read. Any CampaignBO field not listed here keeps its default on the new
     * instance.
     */
    public ArtisanLoyaltyItemShopBO(CampaignBO item){
        this.id = item.id;
        this.title = item.title;
        this.description = item.description;
        this.picURL = item.picURL;
        this.thumbnailURL = item.thumbnailURL;
        this.promoContentURL = item.promoContentURL;
        this.shouldUseWebView = item.shouldUseWebView;
        this.promoContentHTML = item.promoContentHTML;
        this.items = item.items;
        this.promoPageTitle = item.promoPageTitle;
        this.promoContentSectionTitle = item.promoContentSectionTitle;
        this.text = item.text;
        this.buttonType = item.buttonType;
        this.button = item.button;
        this.shareButtons = item.shareButtons;
        this.isSelected = item.isSelected;
        this.dataList = item.dataList;
        this.loyaltyContentHTML = item.loyaltyContentHTML;
        this.displayType = item.displayType;
        this.accessibilityLabel = item.accessibilityLabel;
        this.loyaltyName = item.loyaltyName;
        this.loyaltyListName = item.loyaltyListName;
        this.shortDesc = item.shortDesc;
        this.longDesc = item.longDesc;
        this.loyaltyIconUrl = item.loyaltyIconUrl;
        this.loyaltyListImageUrl = item.loyaltyListImageUrl;
        this.loyaltyDetailImageUrl = item.loyaltyDetailImageUrl;
        this.loyaltyDetailIconUrl = item.loyaltyDetailIconUrl;
        this.loyaltyGetirImageUrl = item.loyaltyGetirImageUrl;
        this.loyaltyBgColor = item.loyaltyBgColor;
        this.progressIconUrl = item.progressIconUrl;
        this.progressFillColor = item.progressFillColor;
        this.progressEmptyColor = item.progressEmptyColor;
        this.progressDateText = item.progressDateText;
        this.progressBottomText = item.progressBottomText;
        this.progressStyle = item.progressStyle;
        this.progressMaxValue = item.progressMaxValue;
        this.progressCurrentValue = item.progressCurrentValue;
        this.progressScoreText = item.progressScoreText;
    }
}
