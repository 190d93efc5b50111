/*
 * RecyclerView adapter for device products, one row per UserInfoBean with a name, a spec line, an
 * open-or-buy label and a type icon. setData replaces the rows. Each row's click area reports the
 * position, the purchase flag and the bean to a listener of DeviceListAdapter's click interface,
 * set through setOnItemOclickListeren.
 */
package com.brivofen.youbox.function.setting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.youbox.R;
import com.brivofen.youbox.data.bean.UserInfoBean;
import com.brivofen.youbox.function.maintable.adapter.DeviceListAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeviceInforListdapter extends RecyclerView.Adapter<DeviceInforListdapter.MyViewHodel> {
    private List<UserInfoBean> dataList = new ArrayList<>();
    private Context mContext;
    private DeviceListAdapter.OnItemOclickListeren mOnItemOclickListeren;

    public DeviceInforListdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list is ignored, while an empty one clears the rows.
     */
    public void setData(List<UserInfoBean> data) {
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHodel onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_device_type_item, parent, false);
        return new MyViewHodel(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        holder.mTypeName.setText(dataList.get(position).getProductName() + "");
        // Without a CPU value the row shows the package name. Otherwise it builds a spec string;
        // cpu 4, memory 8 and hard disk 100 give "4CPU  8内存  100硬盘  ".
        if (dataList.get(position).getCpu() == null) {// 套餐
            holder.mDetails.setText(dataList.get(position).getComboName());
        } else {
            holder.mDetails.setText(dataList.get(position).getCpu() + "CPU  "
                    + dataList.get(position).getMemory() + "内存  "
                    + dataList.get(position).getHardPan() + "硬盘  ");
        }

        // Purchased devices show the power-on label, and all others show the buy label.
        if (dataList.get(position).isPurchase()) {
            holder.mIsOpen.setText("开机");
        } else {
            holder.mIsOpen.setText("购买");
        }

        // Types 1 to 4 each pick one icon, though not in the numeric order of the drawable names:
        // type 1 uses the "two" image and type 2 the "one" image. Other types set no icon here.
        if (dataList.get(position).getType() == 1) {
            holder.mIcon.setImageResource(R.mipmap.img_device_type_two);
        } else if (dataList.get(position).getType() == 2) {
            holder.mIcon.setImageResource(R.mipmap.img_device_type_one);
        } else if (dataList.get(position).getType() == 3) {
            holder.mIcon.setImageResource(R.mipmap.img_device_type_four);
        } else if (dataList.get(position).getType() == 4) {
            holder.mIcon.setImageResource(R.mipmap.img_device_type_three);
        }

        // The listener captures the position from this bind, reads the bean from dataList at that
        // position when clicked, and does nothing while no listener is set.
        holder.mDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemOclickListeren != null) {
                    mOnItemOclickListeren.itemOclick(position, dataList.get(position).isPurchase(),
                            dataList.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {

        private final TextView mTypeName;
        private final TextView mIsOpen;
        private final ImageView mIcon;
        private final LinearLayout mDevice;
        private final TextView mDetails;

        public MyViewHodel(View itemView) {
            super(itemView);
            mTypeName = itemView.findViewById(R.id.tv_type_name);
            mIsOpen = itemView.findViewById(R.id.tv_isOpen);
            mIcon = itemView.findViewById(R.id.iv_type_icon);
            mDevice = itemView.findViewById(R.id.ll_open_device);
            mDetails = itemView.findViewById(R.id.tv_device_details);
        }
    }

    public void setOnItemOclickListeren(DeviceListAdapter.OnItemOclickListeren mOnItemOclickListeren) {
        this.mOnItemOclickListeren = mOnItemOclickListeren;
    }


}
