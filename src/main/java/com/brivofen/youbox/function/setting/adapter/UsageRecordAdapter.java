/*
 * BaseQuickAdapter that lists usage records, each row showing the login time, logout time and
 * duration from a UsageBean. createBaseViewHolder returns the custom holder, so convert can fill
 * its cached TextViews directly.
 */
package com.brivofen.youbox.function.setting.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivofen.youbox.R;
import com.brivofen.youbox.data.bean.UsageBean;

public class UsageRecordAdapter extends BaseQuickAdapter<UsageBean, UsageRecordAdapter.MyViewHodel> {

    public UsageRecordAdapter(Context context) {
        super(R.layout.adapter_usage_item);
    }

    @Override
    protected void convert(MyViewHodel helper, UsageBean item) {
        // Appending "" turns each value into text whatever its type.
        helper.mLoginTime.setText(item.getLoginTime() + "");
        helper.mOutTime.setText(item.getLogoutTime() + "");
        helper.mAllTime.setText(item.getDuration() + "");
    }

    @Override
    protected MyViewHodel createBaseViewHolder(View view) {
        return new MyViewHodel(view);
    }

    public class MyViewHodel extends BaseViewHolder {
        private final TextView mLoginTime;
        private final TextView mOutTime;
        private final TextView mAllTime;

        public MyViewHodel(View itemView) {
            super(itemView);
            mLoginTime = itemView.findViewById(R.id.tv_login_time);
            mOutTime = itemView.findViewById(R.id.tv_out_time);
            mAllTime = itemView.findViewById(R.id.tv_all_time);
        }
    }
}
