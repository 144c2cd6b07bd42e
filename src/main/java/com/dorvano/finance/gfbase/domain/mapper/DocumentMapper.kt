package com.dorvano.finance.gfbase.domain.mapper

import com.dorvano.finance.gfcomponents.components.document.PdfContent
import com.dorvano.finance.gfcore.extensions.decode

/**
 * Mapper that decodes a document string into a [PdfContent] stream
 */
object DocumentMapper : GFMapper<String, PdfContent> {
    /**
     * Decoding runs as soon as map is called, so a decode failure comes out of map itself.
     */
    override fun map(response: String): PdfContent {
        return PdfContent.Stream(response.decode().inputStream())
    }
}
