/*
 * Carries a single int status, read through getStatus, which is 0 when unset.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;

public class MoonlightBean implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }
}
