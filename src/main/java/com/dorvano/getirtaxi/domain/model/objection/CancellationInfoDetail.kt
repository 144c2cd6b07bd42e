/*
 * Domain model of the unfair-cancellation objection screen, built by CancellationInfoDetailMapper;
 * every field may be null.
 */
package com.dorvano.getirtaxi.domain.model.objection

data class CancellationInfoDetail(val header: String?,
                                  val imageURL: String?,
                                  val commentTitle: String?,
                                  val objectionSection: ObjectionSectionDetail?,
                                  val modalTitleText: String?)
