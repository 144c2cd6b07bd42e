/*
 * Error type with no message or cause, told apart only by its class.
 */
package com.dorvano.moov.livesupport.impl.presentation

class DescribeCustomerSdkError : Throwable()
