package com.dorvano.core.domain.model.dto;

import java.util.ArrayList;

public class SearchInitialDataDTO {

    public String title;
    public ArrayList<String> popularKeywords;
    /**
     * Title, keywords and transactionId all start null.
     */
    public String transactionId;
}
