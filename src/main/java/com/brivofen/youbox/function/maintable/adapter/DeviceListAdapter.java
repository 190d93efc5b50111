package com.brivofen.youbox.function.maintable.adapter;

import com.brivofen.youbox.data.bean.UserInfoBean;

/**
 * Holds the device-row click listener shared by the device list adapters.
 */
public class DeviceListAdapter {

    /**
     * Nested so that every device adapter and its host share one listener type.
     */
    public interface OnItemOclickListeren {
        /**
         * Called when a device row's action area is tapped; isOpenDevice carries the bean's purchase
         * flag.
         */
        void itemOclick(int position, boolean isOpenDevice, UserInfoBean bean);
    }
}
