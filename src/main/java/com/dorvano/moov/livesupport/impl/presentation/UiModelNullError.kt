/*
 * Thrown by the use case when mapping the response gives no UI model.
 */
package com.dorvano.moov.livesupport.impl.presentation

class UiModelNullError : Throwable()
