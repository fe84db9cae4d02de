/*
 * Holds an id and title with a selection flag defaulting to false.
 */
package com.lc.yaosubao.bean

class ClassifyLeftItem {
    var id = ""
    var title = ""
    var isSelected = false
}
