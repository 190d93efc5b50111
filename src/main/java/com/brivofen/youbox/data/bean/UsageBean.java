/*
 * Records one session as three read-only strings: duration, login time and logout time.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;

public class UsageBean implements Serializable {

    /**
     * duration is stored, not computed from loginTime and logoutTime, and nothing here checks that
     * the three agree.
     */
    private String duration;
    private String loginTime;
    private String logoutTime;

    public String getDuration() {
        return duration;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getLogoutTime() {
        return logoutTime;
    }

    @Override
    public String toString() {
        return "UsageBean{" +
                "duration='" + duration + '\'' +
                ", loginTime='" + loginTime + '\'' +
                ", logoutTime='" + logoutTime + '\'' +
                '}';
    }
}
