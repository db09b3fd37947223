/*
 * Answers two connectivity questions behind the Network interface: whether the device has an
 * active network over cellular, Wi-Fi or Ethernet, and whether a URL accepts a connection. Neither
 * method keeps state, and both report failure as false rather than throwing.
 */
package com.dalnedor.android.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.dalnedor.android.utils.interfaces.Network
import java.net.HttpURLConnection
import java.net.URL

class NetworkImpl(private val context: Context) : Network {

    override fun isNetworkAvailable(): Boolean {
        var result = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            if (capabilities != null) {
                // A network whose capabilities list none of these three transports leaves result
                // false.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) result =
                    true else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) result =
                    true else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) result =
                    true
            }

        } else {
            // Below Android Q, any active network counts, whatever its transport.
            result = cm.activeNetworkInfo != null
        }

        return result
    }

    override fun isUrlReachable(url: String): Boolean {
        var reachable = false
        try {
            // This is a static, JVM-wide setting, so it also turns off redirects for every later
            // HttpURLConnection in the process.
            HttpURLConnection.setFollowRedirects(false)
            val con = URL(url).openConnection() as HttpURLConnection
            con.connectTimeout = 5000
            con.readTimeout = 5000
            con.connect()
            con.disconnect()
            reachable = true
        } catch (ignored: Exception) {
        }
        return reachable
    }
}
