/*
 * Response that names, as strings, the input fields marked as incorrect.
 */
package com.dorvano.core.domain.model.dto;

import java.util.ArrayList;

public class IncorrectFieldsDTO {

    public ArrayList<String> incorrectFields;
}
