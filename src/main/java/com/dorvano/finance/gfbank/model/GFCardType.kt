/*
 * Lists the four ID card kinds: new or old, front or back.
 */
package com.dorvano.finance.gfbank.model

enum class GFCardType {
    NEW_ID,
    NEW_ID_BACK,
    OLD_ID,
    OLD_ID_BACK
}
