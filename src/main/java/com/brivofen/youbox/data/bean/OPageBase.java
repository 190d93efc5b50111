/*
 * Carries one page of OrderBean results and a total count. Only the list is exposed; total is seen
 * only in toString.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;
import java.util.List;

public class OPageBase implements Serializable {

    private int total;
    private List<OrderBean> list;

    public List<OrderBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "OPageBase{" +
                "list=" + list +
                ", total=" + total +
                '}';
    }
}
