// Stands in for the kotlin-android-extensions synthetic views of layout activity_pin_order
// (imported by PinOrderListActivity); only the names that file uses.
package kotlinx.android.synthetic.main.activity_pin_order

import android.app.Activity

val Activity.pin_recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(com.lc.yaosubao.R.id.pin_recyclerView)!!
val Activity.pin_smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById(com.lc.yaosubao.R.id.pin_smartRefreshLayout)!!
val Activity.tabLayout: com.google.android.material.tabs.TabLayout
    get() = findViewById(com.lc.yaosubao.R.id.tabLayout)!!
