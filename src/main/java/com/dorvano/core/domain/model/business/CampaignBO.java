/*
 * Serializable campaign record with promo, loyalty and progress-bar fields. Its helpers pick which
 * text or icon to show for a given style code and check whether two campaigns differ field by
 * field. The description getters give codes 1 to 5 special handling and getIconUrl treats only
 * code 1 specially; any other code falls back to the plain fields. dataList lets one campaign hold
 * nested campaigns of the same type.
 */
package com.dorvano.core.domain.model.business;

import com.dorvano.common.util.Enums;
import com.dorvano.common.util.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class CampaignBO implements Serializable {
    public String id;
    public String title;
    public String description;
    public int maxItemCount;
    public String picURL;
    public String text;
    public boolean isSelected;
    public String thumbnailURL;
    public String promoContentURL;
    public String promoContentSectionTitle;
    public String promoContentHTML;
    public int viewType;
    public String promoType;
    public String promoCode;
    public int displayType;
    public Double discountAmount;
    public String loyaltyName;
    public String loyaltyIconUrl;
    public String loyaltyGetirImageUrl;
    public String loyaltyDetailImageUrl;
    public String loyaltyDetailIconUrl;
    public String loyaltyListImageUrl;
    public String loyaltyContentHTML;
    public String loyaltyBgColor;
    public String promoPageTitle;
    public String loyaltyListName;
    public String shortDesc;
    public String longDesc;
    public String progressCurrentValue;
    public String progressMaxValue;
    public int progressStyle;
    public String progressEmptyColor;
    public String progressFillColor;
    public String progressIconUrl;
    public DeeplinkActionButtonBO button;
    public boolean shouldUseWebView;
    public int buttonType;
    public String progressScoreText;
    public String progressDateText;
    public String progressBottomText;
    public ArrayList<ShareButtonBO> shareButtons;
    public String accessibilityLabel;
    public ArrayList<String> items;

    public ArrayList<CampaignBO> dataList;

    /**
     * Maps a displayType of 10 to 4, and every other value, including 0 for an unset field, to 5.
     */
    public int getDisplayTypeForDetail() {
        if (displayType == 10)
            return 4;
        else
            return 5;
    }

    // type is a campaign style code
    public String getIconUrl(int type) {
        // Style 1 yields null, so callers must handle a missing icon; every other code returns
        // loyaltyIconUrl.
        switch (type) {
            case 1:
                return null;
            default:
                return loyaltyIconUrl;
        }
    }

    /**
     * Returns true at the first field that differs, comparing with equals so that null matches
     * null. For text, promoType, promoCode and discountAmount, only a non-null local value is
     * compared, so a local null against a set value on item counts as equal. The exception is
     * text, whose null case is checked last, after maxItemCount. Fields not listed here, such as
     * id or the progress values, never make two items differ. item must be non-null, or the first
     * field read throws NullPointerException.
     */
    public boolean isDifferent(CampaignBO item) {
        if (promoContentURL != null && !promoContentURL.equals(item.promoContentURL))
            return true;
        else if (promoContentURL == null && item.promoContentURL != null)
            return true;
        else if (description != null && !description.equals(item.description))
            return true;
        else if (description == null && item.description != null)
            return true;
        else if (title != null && !title.equals(item.title))
            return true;
        else if (title == null && item.title != null)
            return true;
        else if (picURL != null && !picURL.equals(item.picURL))
            return true;
        else if (picURL == null && item.picURL != null)
            return true;
        else if (promoContentSectionTitle != null && !promoContentSectionTitle.equals(item.promoContentSectionTitle))
            return true;
        else if (promoContentSectionTitle == null && item.promoContentSectionTitle != null)
            return true;
        else if (loyaltyIconUrl != null && !loyaltyIconUrl.equals(item.loyaltyIconUrl))
            return true;
        else if (loyaltyIconUrl == null && item.loyaltyIconUrl != null)
            return true;
        else if (loyaltyContentHTML != null && !loyaltyContentHTML.equals(item.loyaltyContentHTML))
            return true;
        else if (loyaltyContentHTML == null && item.loyaltyContentHTML != null)
            return true;
        else if (text != null && !text.equals(item.text))
            return true;
        else if (promoType != null && !promoType.equals(item.promoType))
            return true;
        else if (promoCode != null && !promoCode.equals(item.promoCode))
            return true;
        else if (discountAmount != null && !discountAmount.equals(item.discountAmount))
            return true;
        else if (maxItemCount != item.maxItemCount)
            return true;
        else if (text == null && item.text != null)
            return true;

        return false;
    }

    /**
     * Example: type 2 gives loyaltyListName, types 1 and 3 to 5 give loyaltyName, and any other
     * type, such as 0, gives shortDesc.
     */
    public String getShortDesc(int type) {
        switch (type) {
            case 2:
                return loyaltyListName;
            case 1:
            case 3:
            case 4:
            case 5:
                return loyaltyName;
            default:
                return shortDesc;
        }
    }

    /**
     * Types 2 and 3 reuse shortDesc, and types 1, 4 and 5 return an empty string rather than null.
     * All other types return longDesc, which may be null.
     */
    public String getLongDesc(int type) {
        switch (type) {
            case 2:
            case 3:
                return shortDesc;
            case 1:
            case 4:
            case 5:
                return "";
            default:
                return longDesc;
        }
    }

    /**
     * Matches progressStyle against the enum's type codes; a value matching neither falls back to
     * TYPE_LINE, so the result is never null.
     */
    public Enums.ProgressStyle getStyle() {
        if (progressStyle == Enums.ProgressStyle.TYPE_LINE.getType())
            return Enums.ProgressStyle.TYPE_LINE;
        else if (progressStyle == Enums.ProgressStyle.TYPE_DASH.getType())
            return Enums.ProgressStyle.TYPE_DASH;
        else
            return Enums.ProgressStyle.TYPE_LINE;
    }

    /**
     * Returns an empty string whenever TextUtils.isEmpty reports the colour empty, and otherwise
     * the stored colour; getProgressFillColor follows the same rule.
     */
    public String getProgressEmptyColor() {
        return TextUtils.isEmpty(progressEmptyColor) ? "" : progressEmptyColor;
    }

    public String getProgressFillColor() {
        return TextUtils.isEmpty(progressFillColor) ? "" : progressFillColor;
    }
}
