/*
 * Holds id, title, cover and sx strings, all defaulting to empty.
 */
package com.lc.yaosubao.bean

class ClassifyKKDataItem {
    var id = ""
    var title = ""
    var cover = ""
    var sx = ""
}
