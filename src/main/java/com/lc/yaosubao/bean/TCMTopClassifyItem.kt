/*
 * Holds id, title, taxis, status and cover as strings, plus a selection flag set false.
 */
package com.lc.yaosubao.bean

class TCMTopClassifyItem {
    var id = ""
    var title = ""
    var taxis = ""
    var status = ""
    var cover = ""
    var isSelected = false
}
