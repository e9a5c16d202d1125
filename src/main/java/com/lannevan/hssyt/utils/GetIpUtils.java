/*
 * Scans the device's network interfaces in the order the platform lists them and stops at the
 * first usable address, so the interface that wins depends on that order. No state is kept between
 * calls.
 */
package com.lannevan.hssyt.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * 获取本机 IP
 */
public class GetIpUtils {

    /**
     * The first IPv4 address of an active network interface that is not loopback, e.g.
     * "192.168.1.5", or "" when there is none.
     */
    public static String getLocalIpAddress(Context context) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces returns null when the device has no interfaces; the loop then
            // ends and "" is returned.
            while (interfaces != null && interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                // An interface that is down is skipped even if it still carries an address.
                if (!networkInterface.isUp()) {
                    continue;
                }
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // A failure, such as a SocketException from isUp, is only logged, and the method falls
            // back to "".
            e.printStackTrace();
        }
        return "";
    }
}
