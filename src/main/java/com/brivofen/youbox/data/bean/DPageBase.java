/*
 * Combines a user profile (identity, contact, device, account fields and a list of UserInfoBean
 * entries) with the reply fields the other wrappers use: detailMessage, error, message, status and
 * success. Getters expose only part of the profile. toString prints every field, profile first and
 * reply fields last.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;
import java.util.List;

public class DPageBase<T> implements Serializable {

    /**
     * The profile sits at the top level, not nested under a data field. One object therefore
     * carries both the user record and the reply envelope.
     */
    private int age;
    private String avatar;
    private String company;
    private String dept;
    private String deviceId;
    private String devicessType;
    private String email;
    private String expireTime;
    private int gender;
    private String id;
    private int machineType;
    private String mdev;
    private String mobile;
    private String nickName;
    private String openid;
    /**
     * getOrderInfoVos returns this list reference itself, so changes made through it show up in
     * this object. The list is null if it was never filled.
     */
    private List<UserInfoBean> orderInfoVos;
    private String position;
    private String promoCode;
    private String realName;
    private String remark;
    private String source;
    private String spreadUid;
    private int state;
    private String userName;
    private int userType;

    /**
     * The reply fields have no getters, so status, success and the messages can be seen only
     * through toString.
     */
    private String detailMessage;
    private boolean error;
    private String message;
    private int status;
    private boolean success;

    /**
     * The profile fields (age, gender, nickName, company, dept, position) have setters, so the
     * cached copy can follow an edit.
     */
    public int getAge() {
        return age;
    }

    /**
     * The setters write straight into the field with no checks. Any int is accepted here,
     * including negatives or 0.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public int getGender() {
        return gender;
    }

    /**
     * gender is a plain int code, and no range is enforced on it.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * A null nickName is stored as is and prints as null in toString.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public List<UserInfoBean> getOrderInfoVos() {
        return orderInfoVos;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * String fields are wrapped in single quotes, while numbers and booleans are not. orderInfoVos
     * is printed through its list's own toString.
     */
    @Override
    public String toString() {
        return "DPageBase{" +
                "age=" + age +
                ", avatar='" + avatar + '\'' +
                ", company='" + company + '\'' +
                ", dept='" + dept + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", devicessType='" + devicessType + '\'' +
                ", email='" + email + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", gender=" + gender +
                ", id='" + id + '\'' +
                ", machineType=" + machineType +
                ", mdev='" + mdev + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nickName='" + nickName + '\'' +
                ", openid='" + openid + '\'' +
                ", orderInfoVos=" + orderInfoVos +
                ", position='" + position + '\'' +
                ", promoCode='" + promoCode + '\'' +
                ", realName='" + realName + '\'' +
                ", remark='" + remark + '\'' +
                ", source='" + source + '\'' +
                ", spreadUid='" + spreadUid + '\'' +
                ", state=" + state +
                ", userName='" + userName + '\'' +
                ", userType=" + userType +
                ", detailMessage='" + detailMessage + '\'' +
                ", error=" + error +
                ", message='" + message + '\'' +
                ", status=" + status +
                ", success=" + success +
                '}';
    }
}
