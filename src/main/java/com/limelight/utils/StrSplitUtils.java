/*
 * Keeps lists of old and new TCP and UDP ports, parsed from '#'-separated strings, in a lazily
 * created singleton, and translates an old port to its new counterpart by matching list positions.
 * setOldPort must run first: it fills the lists and passes the new ports to the native MoonBridge
 * layer; until then getRightPort returns every port unchanged.
 */
package com.limelight.utils;

import com.limelight.nvstream.jni.MoonBridge;

import java.util.ArrayList;
import java.util.List;

public class StrSplitUtils {

    private static volatile StrSplitUtils instance;
//tcp旧端口
    public   List<String>  oldTpcPort = new ArrayList<>();
    //tcp新端口
    public   List<String>  newTpcPort = new ArrayList<>();
    //udp旧端口
    public   List<String>  oldUdpPort = new ArrayList<>();
    //udp新端口
    public   List<String>  newUdpPort = new ArrayList<>();

    private StrSplitUtils() {
    }

    /**
     * Double-checked locking; the volatile field makes the second check see a fully built
     * instance.
     */
    public static StrSplitUtils getInstance() {
        if (instance == null) {
            synchronized (StrSplitUtils.class) {
                if (instance == null) {
                    instance = new StrSplitUtils();
                }
            }
        }
        return instance;
    }



    public void setOldPort(String oldTcp, String newTcp, String oldUdp, String newUdp){
         oldTpcPort.clear();
        String[] spitOldTcpPort = oldTcp.split("#");
        for(int i = 0;i< spitOldTcpPort.length; i++){
            oldTpcPort.add(spitOldTcpPort[i]);
        }

        newTpcPort.clear();
        String[] spitNewTcpPort = newTcp.split("#");
        for(int i = 0;i< spitNewTcpPort.length; i++){
            newTpcPort.add(spitNewTcpPort[i]);
        }

        oldUdpPort.clear();
        String[] spitOldUdpPort = oldUdp.split("#");
        for(int i = 0;i< spitOldUdpPort.length; i++){
            oldUdpPort.add(spitOldUdpPort[i]);
        }

        String[] spitNewUdpPort = newUdp.split("#");
        newUdpPort.clear();
        for(int i = 0;i< spitNewUdpPort.length; i++){
            newUdpPort.add(spitNewUdpPort[i]);
        }
//        tcp3  udp4
        MoonBridge.setInterfaceGetPort(Integer.valueOf(newTpcPort.get(0)),Integer.valueOf(newTpcPort.get(1)),Integer.valueOf(newTpcPort.get(2)),
                                       Integer.valueOf(newUdpPort.get(0)),Integer.valueOf(newUdpPort.get(1)),Integer.valueOf(newUdpPort.get(2)),Integer.valueOf(newUdpPort.get(3)));
    }



    //拿到正确的端口
    public int getRightPort(int port){
        String portStr = String.valueOf(port);
        // Ports are matched as strings at the same index: with old TCP "47984#47989" and new TCP
        // "50000#50001#50002", 47989 maps to 50001. TCP is checked before UDP, so a port in both
        // old lists takes its TCP mapping.
        int index = oldTpcPort.indexOf(portStr);
        if (index != -1 && index < newTpcPort.size()){
            return Integer.parseInt(newTpcPort.get(index));
        }
        index = oldUdpPort.indexOf(portStr);
        if (index != -1 && index < newUdpPort.size()){
            return Integer.parseInt(newUdpPort.get(index));
        }
        return port;
    }

}
