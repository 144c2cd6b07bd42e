/*
 * Declares a class with no properties, methods or constructor parameters.
 */
package com.dorvano.istanbulcard.feature.istanbulcard.models

class ISSEndTransactionRequestModel {

}
