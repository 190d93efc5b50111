/*
 * Holds connection settings, all as strings: address and port fields under the n, w and vdi
 * prefixes, a socket port and a vmName. Getters cover vmName, wip and the n and w tcp/udp port
 * pairs.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;

public class StartConnectBean implements Serializable {

    /**
     * nip, socketPort, vdiIp and vdiPort have no getter and can be read here only through
     * toString.
     */
    private String nip;
    private String ntpcport;
    private String nudpport;
    private String socketPort;
    /**
     * Ports are stored as text. Turning one into a number, for example with Integer.parseInt,
     * throws NumberFormatException if the string is not numeric, and throws the same for null.
     */
    private String vdiIp;
    private String vdiPort;
    private String vmName;
    private String wip;
    private String wtpcport;
    private String wudpport;

    public String getNtpcport() {
        return ntpcport;
    }

    public String getNudpport() {
        return nudpport;
    }

    public String getVmName() {
        return vmName;
    }

    public String getWip() {
        return wip;
    }

    public String getWtpcport() {
        return wtpcport;
    }

    public String getWudpport() {
        return wudpport;
    }

    @Override
    public String toString() {
        return "StartConnectBean{" +
                "nip='" + nip + '\'' +
                ", ntpcport='" + ntpcport + '\'' +
                ", nudpport='" + nudpport + '\'' +
                ", socketPort='" + socketPort + '\'' +
                ", vdiIp='" + vdiIp + '\'' +
                ", vdiPort='" + vdiPort + '\'' +
                ", vmName='" + vmName + '\'' +
                ", wip='" + wip + '\'' +
                ", wtpcport='" + wtpcport + '\'' +
                ", wudpport='" + wudpport + '\'' +
                '}';
    }
}
