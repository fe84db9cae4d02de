// Stands in for the kotlin-android-extensions synthetic views of layout activity_explosive_product_rush_bar
// (imported by ExplosiveProductRushBarActivity); only the names that file uses.
package kotlinx.android.synthetic.main.activity_explosive_product_rush_bar

import android.app.Activity

/**
 * Reads are full lookups each time and throw when the id is missing; the receiver is Activity, so
 * these work only on an activity whose own content holds the views.
 */
val Activity.activity_tag_tv: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.activity_tag_tv)!!
val Activity.clock_icon: android.widget.ImageView
    get() = findViewById(com.lc.yaosubao.R.id.clock_icon)!!
val Activity.count_tv01: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.count_tv01)!!
val Activity.count_tv02: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.count_tv02)!!
/**
 * Typed only as View, so any widget class under this id is accepted.
 */
val Activity.explosive_product_rush_bottom_views: android.view.View
    get() = findViewById(com.lc.yaosubao.R.id.explosive_product_rush_bottom_views)!!
val Activity.explosive_product_rush_top_views: android.view.View
    get() = findViewById(com.lc.yaosubao.R.id.explosive_product_rush_top_views)!!
val Activity.free_shipping_tv: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.free_shipping_tv)!!
val Activity.num_tv: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.num_tv)!!
/**
 * Generic names such as recyclerView and smartRefreshLayout resolve by import; another package
 * declaring the same extension name imported alongside would clash.
 */
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(com.lc.yaosubao.R.id.recyclerView)!!
val Activity.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById(com.lc.yaosubao.R.id.smartRefreshLayout)!!
val Activity.status_tv: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.status_tv)!!
val Activity.time_views: android.view.View
    get() = findViewById(com.lc.yaosubao.R.id.time_views)!!
val Activity.title_bar_high_layout3: android.view.View
    get() = findViewById(com.lc.yaosubao.R.id.title_bar_high_layout3)!!
/**
 * Each of the five total TextViews is its own lookup; code reading them in a row walks the view
 * tree five times.
 */
val Activity.total_tv01: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.total_tv01)!!
val Activity.total_tv02: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.total_tv02)!!
val Activity.total_tv03: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.total_tv03)!!
val Activity.total_tv04: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.total_tv04)!!
val Activity.total_tv05: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.total_tv05)!!
/**
 * These four are separate TextViews by id, each typed so that a non-TextView under the id throws
 * ClassCastException on read.
 */
val Activity.tvDay: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.tvDay)!!
val Activity.tvHour: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.tvHour)!!
val Activity.tvMinute: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.tvMinute)!!
val Activity.tvSecond: android.widget.TextView
    get() = findViewById(com.lc.yaosubao.R.id.tvSecond)!!
