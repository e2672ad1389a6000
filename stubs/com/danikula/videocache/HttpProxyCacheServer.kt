// Stand-in for VideoCache's HttpProxyCacheServer (com.danikula.videocache, not served): no local
// caching proxy runs here; the player is handed the URL itself, which it can open as it is.
package com.danikula.videocache

import android.content.Context

@Suppress("UNUSED_PARAMETER")
class HttpProxyCacheServer(context: Context) {

    fun getProxyUrl(url: String): String = url

    // No proxy runs, so there is nothing to stop.
    fun shutdown() {}
}
