/*
 * Marker interface with no members that bounds the type UIDetail may hold.
 */
package com.dorvano.commonlibrary.domain.model

interface UIModel
