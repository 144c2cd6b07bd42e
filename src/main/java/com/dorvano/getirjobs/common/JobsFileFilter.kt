/*
 * Tells whether a file's extension is an accepted image or resume type by looking it up in two
 * maps that the init block fills once.
 */
package com.dorvano.getirjobs.common

import java.io.File

object JobsFileFilter {

    /**
     * Only key presence is checked, so each value just mirrors its key.
     */
    private val imageExtensionMap = mutableMapOf<String, String>()
    private val resumeExtensionMap = mutableMapOf<String, String>()

    init {
        with(imageExtensionMap) {
            this["jpg"] = "jpg"
            this["jpeg"] = "jpeg"
            this["png"] = "png"
        }
        with(resumeExtensionMap) {
            this["pdf"] = "pdf"
            this["doc"] = "doc"
            this["docx"] = "docx"
        }
    }

    fun isSupportedImage(file: File?): Boolean {
        if (file == null) {
            return false
        }
        // File.extension is the text after the last dot and is matched case-sensitively, so
        // photo.JPG returns false. A null file returns false before any lookup.
        return imageExtensionMap[file.extension] != null
    }

    fun isSupportedResume(file: File?): Boolean {
        if (file == null) {
            return false
        }
        return resumeExtensionMap[file.extension] != null
    }
}
