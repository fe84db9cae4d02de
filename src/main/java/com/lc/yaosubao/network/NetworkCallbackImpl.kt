package com.lc.yaosubao.network

import android.net.ConnectivityManager

/**
 * A network callback whose methods callers override as they need.
 */
open class NetworkCallbackImpl : ConnectivityManager.NetworkCallback()
