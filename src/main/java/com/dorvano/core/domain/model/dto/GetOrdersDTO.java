/*
 * Wraps a single public list of orders and has no behavior.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.core.domain.model.business.GetirMergeOrderBO;

import java.util.ArrayList;

public class GetOrdersDTO {
    public ArrayList<GetirMergeOrderBO> orders;
}
