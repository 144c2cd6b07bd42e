/*
 * Restricts annotated ints to RATEABLE or UNRATEABLE, so lint flags other values.
 */
package com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail

import androidx.annotation.IntDef

@IntDef(
        RatingType.RATEABLE,
        RatingType.UNRATEABLE
)
/**
 * With SOURCE retention the annotation is dropped after compilation, so nothing checks it at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RatingType {
    companion object {
        const val RATEABLE = 0
        const val UNRATEABLE = 1
    }
}
