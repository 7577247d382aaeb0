/*
 * Resolves host names for OkHttp through the system resolver but reorders the addresses so that
 * IPv4 ones are tried before IPv6.
 */
package com.renberix.signage.utils.network;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class Ipv4FirstDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // InetAddress.getAllByName(null) would return the loopback address, so a null name is
        // rejected up front instead.
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        }

        try {
            List<InetAddress> result = new ArrayList<>();
            //获取域名对应的所有IP地址（Ipv4 ,Ipv6），Ipv4排在前面
            for (InetAddress address : InetAddress.getAllByName(hostname)) {
                if (address instanceof Inet4Address) {
                    // Inserting at index 0 puts IPv4 addresses first but reverses their order
                    // among themselves: [v6a, v4a, v4b] becomes [v4b, v4a, v6a].
                    result.add(0, address);
                } else {
                    result.add(address);
                }
            }
            return result; //返回Ipv4优先的结果
        } catch (NullPointerException e) {
            // Turns a NullPointerException from the lookup into the declared UnknownHostException,
            // keeping it as the cause.
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behaviour");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
