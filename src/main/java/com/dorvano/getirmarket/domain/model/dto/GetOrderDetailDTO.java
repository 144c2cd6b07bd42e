/*
 * Carries an order detail result as two public, freely assignable fields: the merged order and
 * live support.
 */
package com.dorvano.getirmarket.domain.model.dto;

import com.dorvano.commonfeatures.model.business.LiveSupport;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;

public class GetOrderDetailDTO {
    /**
     * Also starts null; nothing here sets or checks it.
     */
    public GetirMergeOrderBO    order;

    /**
     * It is null until assigned.
     */
    public LiveSupport         liveSupport;
}
