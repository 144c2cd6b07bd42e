/*
 * Maps result names to integer codes; SUCCESS, code 0, is the only entry.
 */
package com.dalvobex.multipaysdk.data.model.type

enum class ResultCode(val code: Int) {

    SUCCESS(0);
}
