/*
 * Holds a single bkmToken string from the account link response.
 */
package com.dorvano.core.domain.model.dto;

public class LinkBKMAccountDTO {

    public String bkmToken;
}
