/*
 * Holds a checkout's resulting order, card write-back result and payment action; all three are
 * null until assigned.
 */
package com.dorvano.getirmarket.domain.model.dto;

import com.dorvano.core.domain.model.business.AdyenActionBO;
import com.dorvano.core.domain.model.business.IstCardReturnBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;

public class CheckoutGetirMergeOrderDTO {
    public GetirMergeOrderBO currentOrder;
    public IstCardReturnBO  istCardReturnBO;
    public AdyenActionBO    adyenAction;
}
