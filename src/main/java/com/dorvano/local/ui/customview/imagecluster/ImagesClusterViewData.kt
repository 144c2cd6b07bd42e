package com.dorvano.local.ui.customview.imagecluster

/**
 * Holds the image URLs and the remaining-count text that ImageClusterView shows.
 */
data class ImagesClusterViewData(
  var images: List<String>?,
  var remainingCount: String?
)
