/*
 * Pairs an int icon value with a display name. Both are set in the constructor, and no setter
 * changes them afterwards.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;

public class MuneListBean implements Serializable {

    private int muneIcon;
    private String muneName;

    public MuneListBean(int muneIcon, String muneName) {
        this.muneIcon = muneIcon;
        this.muneName = muneName;
    }

    public int getMuneIcon() {
        return muneIcon;
    }

    public String getMuneName() {
        return muneName;
    }
}
