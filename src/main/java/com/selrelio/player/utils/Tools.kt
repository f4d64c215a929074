/*
 * Detects a VPN in one of two ways: by scanning network interface names, or by asking
 * ConnectivityManager whether a network has the VPN transport. Both helpers are stateless and
 * return false when nothing is found.
 */
package com.selrelio.player.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections

@Suppress("DEPRECATION")
class Tools {
    companion object {
        fun isVpn(): Boolean {
            try {
                val networkInterfaceList =
                    Collections.list(NetworkInterface.getNetworkInterfaces())
                for (intf in networkInterfaceList) {
                    var iface = ""
                    // Interfaces that are down keep an empty name, so only interfaces that are up
                    // can match.
                    if (intf.isUp) iface = intf.name
                    // This is a substring match, so names such as tun0 or ppp0 count as VPN
                    // interfaces.
                    if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                        return true
                    }
                }
            } catch (e1: SocketException) {
                // If the interfaces cannot be listed, the error is printed and the method reports
                // no VPN.
                e1.printStackTrace()
            }
            return false
        }

        fun vpnActive(context: Context): Boolean {
            // NetworkCapabilities exists only from API 21, so older devices always report no VPN.
            if (Build.VERSION.SDK_INT < 21) return false
            // on api's >= marshmallow we can use networkCapabilities
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            if (Build.VERSION.SDK_INT >= 23) {
                // Only the active network is checked here, and with no active network the answer
                // is false.
                val activeNetwork = cm.activeNetwork ?: return false
                val caps = cm.getNetworkCapabilities(activeNetwork)
                return caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
            }
            // below marshmallow, check every network for a VPN transport
            for (network in cm.allNetworks) {
                val caps = cm.getNetworkCapabilities(network)
                if (caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) return true
            }
            // no vpn network found
            return false
        }
    }

}
