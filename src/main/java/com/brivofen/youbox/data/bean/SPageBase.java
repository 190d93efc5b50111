package com.brivofen.youbox.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Carries one page of StyemTipBean entries and a totall count. getList returns the list itself,
 * and the count is visible only in toString.
 */
public class SPageBase implements Serializable {

    private List<StyemTipBean> list;
    private int totall;

    public List<StyemTipBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "RPageBase{" +
                "list=" + list +
                ", totall=" + totall +
                '}';
    }
}
