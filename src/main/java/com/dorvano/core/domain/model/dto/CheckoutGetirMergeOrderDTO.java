/*
 * Public-field holder for a checkout result: the resulting order, applied promo ids, an optional
 * dialog and popup, and extra payloads for a card return, a web-view step and a slot
 * recommendation.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.commonfeatures.model.business.DialogBO;
import com.dorvano.core.domain.model.business.GetirMergeOrderBO;
import com.dorvano.core.domain.model.business.IstCardReturnBO;
import com.dorvano.core.domain.model.business.SlotRecommendationPopupBO;
import com.dorvano.core.feature.mobilexpress.model.MobilexpressWebViewBO;

import java.util.List;

public class CheckoutGetirMergeOrderDTO {
    public GetirMergeOrderBO currentOrder;

    public List<String> appliedPromoIds;

    /**
     * A boxed Integer, so it is null when no count was set.
     */
    public Integer sucOrderCount;

    public DialogBO dialog;

    public DialogBO popup;

    public IstCardReturnBO istCardReturnBO;

    public MobilexpressWebViewBO mobilexpressWebViewBO;

    public SlotRecommendationPopupBO slotRecommendationPopupBO;
}
