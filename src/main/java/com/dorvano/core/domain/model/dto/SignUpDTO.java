/*
 * Sign-up response that carries only the client record.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.core.domain.model.business.ClientBO;

public class SignUpDTO {

    public ClientBO client;
}
