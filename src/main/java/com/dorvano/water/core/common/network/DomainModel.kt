/*
 * Marker interface bounding the output type a DomainMapper may produce.
 */
package com.dorvano.water.core.common.network

interface DomainModel
