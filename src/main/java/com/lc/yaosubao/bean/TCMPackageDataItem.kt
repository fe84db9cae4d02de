/*
 * Holds string id, cover, title, price, original and favorable values plus an integer stock
 * starting at zero.
 */
package com.lc.yaosubao.bean

class TCMPackageDataItem {
    var id = ""
    var cover = ""
    var title = ""
    var price = ""
    var original = ""
    var favorable = ""
    var stock: Int = 0
}
