/*
 * Holds a banner entry with three banner strings, a video string, an int type, a name and
 * timestamps. Getters expose the three banners and the type, while toString prints every field.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;

public class BannerResult implements Serializable {

    private String banner1;
    private String banner2;
    private String banner3;
    private String createTime;
    private String id;
    /**
     * isDeleted is stored as an int, not a boolean. No getter exposes it, so it appears only in
     * toString.
     */
    private int isDeleted;
    private String name;
    private int type;
    private String updateTime;
    private String video;

    /**
     * Only banner1 is taken from the argument. No parameter or setter supplies type, so an
     * instance built here returns 0 from getType.
     */
    public BannerResult(String banner1) {
        this.banner1 = banner1;
        this.banner2 = banner2;
        this.banner3 = banner3;
    }

    public String getBanner1() {
        return banner1;
    }

    public String getBanner2() {
        return banner2;
    }

    public String getBanner3() {
        return banner3;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "BannerResult{" +
                "banner1='" + banner1 + '\'' +
                ", banner2='" + banner2 + '\'' +
                ", banner3='" + banner3 + '\'' +
                ", createTime='" + createTime + '\'' +
                ", id='" + id + '\'' +
                ", isDeleted=" + isDeleted +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", updateTime='" + updateTime + '\'' +
                ", video='" + video + '\'' +
                '}';
    }
}
