/*
 * Lists the two operation kinds, LINK and ASK_FOR_UPDATE, that CreateTicketModel can carry.
 */
package com.dorvano.finance.gfkyc.login.domain.model

enum class OpsType {
    LINK, ASK_FOR_UPDATE
}
