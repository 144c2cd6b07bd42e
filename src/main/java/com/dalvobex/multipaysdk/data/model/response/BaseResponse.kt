/*
 * Marker interface with no members that most response models implement as a common type.
 */
package com.dalvobex.multipaysdk.data.model.response

interface BaseResponse
