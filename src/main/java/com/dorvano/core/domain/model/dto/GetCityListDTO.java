/*
 * Response that holds a list of city names as plain strings.
 */
package com.dorvano.core.domain.model.dto;

import java.util.ArrayList;

public class GetCityListDTO {

    public ArrayList<String> cityList;
}
