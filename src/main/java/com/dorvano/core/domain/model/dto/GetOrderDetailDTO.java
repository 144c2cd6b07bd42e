/*
 * Pairs one order with its live support data in two public fields.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.commonfeatures.model.business.LiveSupport;
import com.dorvano.core.domain.model.business.GetirMergeOrderBO;

public class GetOrderDetailDTO {
    public GetirMergeOrderBO order;

    public LiveSupport liveSupport;
}
