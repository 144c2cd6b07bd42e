/*
 * Marker type the manager returns; scenarios branch on its concrete subtype.
 */
package com.dorvano.core.providers.abtestapi.engine

interface ABTestEngine
