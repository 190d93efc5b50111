/*
 * Carries one page of activation-code results: a total count and a list of ActivationFrontBean
 * items, read through getList and toString.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;
import java.util.List;

//激活码
public class APageBase implements Serializable {

    private int total;
    private List<ActivationFrontBean> list;

    public List<ActivationFrontBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "menus{" +
                "list=" + list +
                ", total=" + total +
                '}';
    }
}
