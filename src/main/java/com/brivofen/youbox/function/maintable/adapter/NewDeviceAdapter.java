/*
 * Lists device or plan entries from UserInfoBean objects in a RecyclerView, one
 * adapter_device_type_item row each. Callers replace the whole list with setData. onBindViewHolder
 * fills the name, spec line, action label and type icon from the item at that index. A tap on the
 * row's action area goes to a listener typed as DeviceListAdapter.OnItemOclickListeren, with the
 * index, the purchase flag and the item.
 */
package com.brivofen.youbox.function.maintable.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.youbox.R;
import com.brivofen.youbox.data.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class NewDeviceAdapter extends RecyclerView.Adapter<NewDeviceAdapter.MyViewHodel> {
    /**
     * The adapter owns this list; setData copies entries into it instead of keeping the caller's
     * list.
     */
    private List<UserInfoBean> dataList = new ArrayList<>();
    private Context mContext;
    private DeviceListAdapter.OnItemOclickListeren mOnItemOclickListeren;

    public NewDeviceAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<UserInfoBean> data) {
        // A null list is ignored and the current rows stay; an empty list clears every row.
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_device_type_item, parent, false);
        return new MyViewHodel(view);
    }

    public  class MyViewHodel extends RecyclerView.ViewHolder {
        private final ImageView mIcon;
        private final TextView mTypeName;
        private final TextView mIsOpen;
        private final LinearLayout mDevice;
        private final TextView mDetails;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            mTypeName = itemView.findViewById(R.id.tv_type_name);
            mIsOpen = itemView.findViewById(R.id.tv_isOpen);
            mIcon = itemView.findViewById(R.id.iv_type_icon);
            mDevice = itemView.findViewById(R.id.ll_open_device);
            mDetails = itemView.findViewById(R.id.tv_device_details);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, @SuppressLint("RecyclerView") int position) {

        holder.mTypeName.setText(dataList.get(position).getProductName() + "");

        // Without a CPU value the row shows the plan name; otherwise it builds a spec line, for
        // example cpu 4, memory 8 and hard disk 100 give "4CPU  8内存  100硬盘  ".
        if (dataList.get(position).getCpu() == null) {
            holder.mDetails.setText(dataList.get(position).getComboName());
        } else {
            holder.mDetails.setText(dataList.get(position).getCpu() + "CPU  "
                    + dataList.get(position).getMemory() + "内存  " + dataList.get(position).getHardPan() + "硬盘  ");
        }

        // Purchased items get the label for starting the machine (开机) and others the buy label
        // (购买); the same flag is also passed to the click listener.
        if (dataList.get(position).isPurchase()) {
            holder.mIsOpen.setText("开机");
        } else {
            holder.mIsOpen.setText("购买");
        }
        // Type values 1 to 4 each pick one of four device images.
        if (dataList.get(position).getType() == 1) {
            holder.mIcon.setImageResource(R.mipmap.img_device_type_two);
        } else if (dataList.get(position).getType()==2){
            holder.mIcon.setImageResource(R.mipmap.img_device_type_one);
        }else if (dataList.get(position).getType()==3){
            holder.mIcon.setImageResource(R.mipmap.img_device_type_four);
        }else if (dataList.get(position).getType()==4){
            holder.mIcon.setImageResource(R.mipmap.img_device_type_three);
        }
        holder.mDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemOclickListeren != null) {
                    // The position and item come from this bind call, so the listener gets the
                    // values the row was last bound with.
                    mOnItemOclickListeren.itemOclick(position, dataList.get(position).isPurchase(), dataList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemOclickListeren(DeviceListAdapter.OnItemOclickListeren onItemOclickListeren) {
        this.mOnItemOclickListeren = onItemOclickListeren;
    }

}
