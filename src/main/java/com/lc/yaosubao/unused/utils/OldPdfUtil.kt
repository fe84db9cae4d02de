/*
 * Builds a local option map with style and local entries for a PDF.
 */
package com.lc.yaosubao.unused.utils

object OldPdfUtil {

    private fun setPDFShow(pdfName: String){
        val map= HashMap<String,String>()
        map["style"]="1"
        map["local"]="true"
    }
}
