/*
 * Marker interface bounding the input type a DomainMapper accepts.
 */
package com.dorvano.water.core.common.network

interface ResponseModel
