/*
 * An empty class with no fields; only its type carries meaning.
 */
package com.dorvano.finance.gfdob.domain.model

class CancelApplicationModel
