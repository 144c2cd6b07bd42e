/*
 * Holds a list of orders; it is null until assigned, not an empty list.
 */
package com.dorvano.getirmarket.domain.model.dto;

import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;

import java.util.ArrayList;

public class GetOrdersDTO {
    public ArrayList<GetirMergeOrderBO>   orders;
}
