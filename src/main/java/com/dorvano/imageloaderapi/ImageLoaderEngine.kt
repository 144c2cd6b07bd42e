package com.dorvano.imageloaderapi

/** The library an [ImageLoader] call is served by. */
enum class ImageLoaderEngine {
    GLIDE
}
