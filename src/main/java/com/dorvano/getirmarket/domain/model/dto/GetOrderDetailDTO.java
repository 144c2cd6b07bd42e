/*
 * Holds one order and a RatingPrompt named liveSupport; both are null until assigned.
 */
package com.dorvano.getirmarket.domain.model.dto;

import com.dorvano.support.domain.model.business.RatingPrompt;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;

public class GetOrderDetailDTO {
    public GetirMergeOrderBO    order;

    public RatingPrompt         liveSupport;
}
