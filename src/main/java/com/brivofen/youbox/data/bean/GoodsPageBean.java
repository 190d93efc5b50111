/*
 * Describes one price option: price and discount as floats, daily and total time as ints, a buy
 * string and a price tag. It also has a local isSelect flag, which is the only field with a
 * setter.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;

public class GoodsPageBean implements Serializable {

    private String buy;
    private String createTime;
    private int dailyTime;
    /**
     * price and discount are floats, so a value like 0.1 is held only approximately. Compare them
     * with a tolerance, not with ==. discount has no getter.
     */
    private float discount;
    private String goodsId;
    private String id;
    private float price;
    private int priceTag;
    private int totalTime;
    private int type;
    /**
     * isSelect is left out of toString, so two beans that differ only in selection print the same.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getBuy() {
        return buy;
    }

    public int getDailyTime() {
        return dailyTime;
    }

    public float getPrice() {
        return price;
    }

    public int getPriceTag() {
        return priceTag;
    }

    public int getTotalTime() {
        return totalTime;
    }

    @Override
    public String toString() {
        return "GoodsPageBean{" +
                "buy='" + buy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", dailyTime=" + dailyTime +
                ", discount=" + discount +
                ", goodsId='" + goodsId + '\'' +
                ", id='" + id + '\'' +
                ", price=" + price +
                ", priceTag=" + priceTag +
                ", totalTime=" + totalTime +
                ", type=" + type +
                '}';
    }
}
