/*
 * RecyclerView adapter that lists activation codes, one row per ActivationFrontBean. Each row
 * shows a status label, the duration in days, the goods name, and the created, activated and end
 * times. setData replaces the whole list and redraws every row, while addAll appends and notifies
 * only the new range. Both change the same dataList that the bind and count methods read.
 */
package com.brivofen.youbox.function.setting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.youbox.R;
import com.brivofen.youbox.data.bean.ActivationFrontBean;

import java.util.ArrayList;
import java.util.List;

public class ActiCodeAdapter extends RecyclerView.Adapter<ActiCodeAdapter.MyViewHodel> {

    private List<ActivationFrontBean> dataList = new ArrayList<>();
    private Context mContext;

    public ActiCodeAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list is ignored and the current rows stay, while an empty list clears them.
     */
    public void setData(List<ActivationFrontBean> data) {
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHodel onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_acticode_list_item, parent, false);
        return new MyViewHodel(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        // Status 0 shows as unused and 1 as used; 2 and any other value show the expired label.
        if (dataList.get(position).getStatus() == 0) {
            holder.mCodeState.setText("未使用");
        } else if (dataList.get(position).getStatus() == 1) {
            holder.mCodeState.setText("已使用");
        } else if (dataList.get(position).getStatus() == 2) {
            holder.mCodeState.setText("已过期");
        } else {
            holder.mCodeState.setText("已过期");
        }

        // For example, a time limit of 30 shows as "30天".
        holder.mIsTime.setText(dataList.get(position).getTimeLimit() + "天");
        holder.mDeviceName.setText(dataList.get(position).getGoodsName());// 商品类别
        holder.mCreatTime.setText(dataList.get(position).getStartTime() + "");// 创建时间
        // A row with no activation time shows a not-yet-activated label instead of a time.
        if (dataList.get(position).getActivateTime() == null) {//开始时间
            holder.mStartTime.setText("暂未激活");
        } else {
            holder.mStartTime.setText(dataList.get(position).getActivateTime() + "");
        }
        holder.mEndTime.setText(dataList.get(position).getEndTime() + "");       // 结束时间
    }

    @Override
    public int getItemCount() {
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {

        private final TextView mCodeState;
        private final TextView mIsTime;
        private final TextView mDeviceName;
        private final TextView mCreatTime;
        private final TextView mStartTime;
        private final TextView mEndTime;

        public MyViewHodel(View itemView) {
            super(itemView);
            mCodeState = itemView.findViewById(R.id.tv_code_state);
            mIsTime = itemView.findViewById(R.id.tv_is_time);
            mDeviceName = itemView.findViewById(R.id.tv_device_name);
            mCreatTime = itemView.findViewById(R.id.tv_creat_time);
            mStartTime = itemView.findViewById(R.id.tv_start_time);
            mEndTime = itemView.findViewById(R.id.tv_end_time);
        }
    }


    public void addAll(List<ActivationFrontBean> activeBeans) {
        // The old size is captured first so the inserted range starts right after the existing
        // rows; 10 rows plus 5 new ones notifies positions 10 to 14.
        final int startPos = dataList.size();
        // List.addAll returns false for an empty list, so no insert notification is sent then.
        if (dataList.addAll(activeBeans)) {
            notifyItemRangeInserted(startPos, activeBeans.size());

        }
    }
}
