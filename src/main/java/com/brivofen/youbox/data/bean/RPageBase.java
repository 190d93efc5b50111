package com.brivofen.youbox.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Carries one page of UsageBean records and a count named totall. Only the list has a getter, so
 * the count reaches callers only through toString.
 */
public class RPageBase implements Serializable {

    private List<UsageBean> list;
    private int totall;

    public List<UsageBean> getList() {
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
