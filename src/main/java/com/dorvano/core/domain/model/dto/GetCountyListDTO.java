/*
 * Response that holds a list of county names as plain strings.
 */
package com.dorvano.core.domain.model.dto;

import java.util.ArrayList;

public class GetCountyListDTO {

    public ArrayList<String> countyList;
}
