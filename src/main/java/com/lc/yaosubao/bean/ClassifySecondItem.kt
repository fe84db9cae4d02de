/*
 * Holds string fields, three integer fields defaulting to zero and a selection flag.
 */
package com.lc.yaosubao.bean

class ClassifySecondItem {
    var id = ""
    var title = ""
    var cover = ""
    var sx = ""
    var prescription = 0
    var sales_type = 0
    var activity = 0
    var isSelected = false
}
