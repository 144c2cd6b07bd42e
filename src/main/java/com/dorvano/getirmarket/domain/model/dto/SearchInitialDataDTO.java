/*
 * Holds popular search keywords, a title and a transaction id.
 */
package com.dorvano.getirmarket.domain.model.dto;

import java.util.ArrayList;

public class SearchInitialDataDTO {
    public ArrayList<String> popularKeywords;
    public String title;
    public String transactionId;
}
