/*
 * Declares an empty class with no properties or behavior.
 */
package com.dorvano.finance.gfbank.model

class UserBasedTokenModel
