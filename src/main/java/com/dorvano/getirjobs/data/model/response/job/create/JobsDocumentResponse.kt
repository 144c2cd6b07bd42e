/*
 * Holds a document's file details, and Gson maps the JSON key documentUrl onto the differently
 * cased documentURL property; every field may be null.
 */
package com.dorvano.getirjobs.data.model.response.job.create

import com.google.gson.annotations.SerializedName

data class JobsDocumentResponse(
        val createdAt: String?,
        @SerializedName("documentUrl")
        val documentURL: String?,
        val ext: String?,
        val fileName: String?,
        val fileSizeAsKB: Int?,
        val id: Int?,
        val name: String?
)
