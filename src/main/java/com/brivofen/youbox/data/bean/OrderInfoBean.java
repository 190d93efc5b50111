/*
 * Describes a product with name, URL, category, GPU, description fields and a goodsLadderVos list
 * of GoodsPageBean price options. Getters expose only the name, the URL and that list. toString
 * prints all fields in alphabetical order.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;
import java.util.List;

public class OrderInfoBean implements Serializable {

    /**
     * attributeList is typed as a single String, and nothing here splits or parses it.
     */
    private String attributeList;
    private String categoryName;
    private int categoryValue;
    private String createTime;
    private String goodsDescribe;
    private String goodsDetail;
    private String goodsName;
    private String goodsUrl;
    private String gpuName;
    private String gpuType;
    private String id;
    private int status;
    /**
     * childList is List<Object>, so its elements carry no type here. It has no getter and appears
     * only in toString.
     */
    private List<Object> childList;
    private List<GoodsPageBean> goodsLadderVos;

    /**
     * Returns the stored list itself, or null if unset. Calling setSelect on its elements changes
     * them in place.
     */
    public List<GoodsPageBean> getGoodsLadderVos() {
        return goodsLadderVos;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    /**
     * The goodsLadderVos entries print through GoodsPageBean.toString, which leaves out isSelect.
     */
    @Override
    public String toString() {
        return "OrderInfoBean{" +
                "attributeList='" + attributeList + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", categoryValue=" + categoryValue +
                ", childList=" + childList +
                ", createTime='" + createTime + '\'' +
                ", goodsDescribe='" + goodsDescribe + '\'' +
                ", goodsDetail='" + goodsDetail + '\'' +
                ", goodsLadderVos=" + goodsLadderVos +
                ", goodsName='" + goodsName + '\'' +
                ", goodsUrl='" + goodsUrl + '\'' +
                ", gpuName='" + gpuName + '\'' +
                ", gpuType='" + gpuType + '\'' +
                ", id='" + id + '\'' +
                ", status=" + status +
                '}';
    }
}
