/*
 * Pairs an optional top ClassifySecondItem with a list of ClassifySecondItem entries, initially
 * empty.
 */
package com.lc.yaosubao.bean

import java.util.ArrayList

class ClassifyRightDataItem {

    var top: ClassifySecondItem? = null
    var list = ArrayList<ClassifySecondItem>()

}
