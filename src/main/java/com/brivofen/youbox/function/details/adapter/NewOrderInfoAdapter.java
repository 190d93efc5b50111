/*
 * Lists the purchasable time packages of an order in a RecyclerView. Each row shows a card label
 * derived from the package's buy value, its total and daily hours, two prices, and a background
 * picked from isSelect. A tap passes the position, the adapter's whole list and the tapped item to
 * OnItemOclickListeren. With those, the listener can change isSelect flags across the list. Rows
 * only repaint after the adapter is notified, for example through setData.
 */
package com.brivofen.youbox.function.details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.youbox.R;
import com.brivofen.youbox.data.bean.GoodsPageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能:订单详情的adapter
 */
public class NewOrderInfoAdapter extends RecyclerView.Adapter<NewOrderInfoAdapter.MyViewHodel> {

    private Context mContext;

    /**
     * Owned copy of the packages; setData replaces its contents.
     */
    private List<GoodsPageBean> dataList = new ArrayList<>();

    public void setData(List<GoodsPageBean> dataList) {
        // Null keeps the current rows. Any other list, even an empty one, replaces them and
        // redraws every row.
        if (null != dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public NewOrderInfoAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public NewOrderInfoAdapter.MyViewHodel onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_orderinfo_item, parent, false);

        return new MyViewHodel(view);
    }


    @Override
    public void onBindViewHolder(MyViewHodel holder, int position) {
        // Maps the buy values 月, 季度 and 年 to the labels 月卡, 季卡 and 年卡. Any other value leaves the
        // text as it was, which on a recycled row is the previous item's label.
        if (dataList.get(position).getBuy().equals("月")) {
            holder.buyTimeType.setText("月卡");
        } else if (dataList.get(position).getBuy().equals("季度")) {
            holder.buyTimeType.setText("季卡");
        } else if (dataList.get(position).getBuy().equals("年")) {
            holder.buyTimeType.setText("年卡");
        }
        // For example, totalTime 30 and dailyTime 4 give 总时长30小时/ and 每日最多可用4小时.
        holder.totaTime.setText("总时长" + dataList.get(position).getTotalTime()+"小时/");
        holder.dayTime.setText("每日最多可用"+dataList.get(position).getDailyTime()+"小时");
        // Concatenating with an empty string makes the argument a String, so the text overload of
        // setText is the one used.
        holder.priceTag.setText(""+dataList.get(position).getPriceTag());
        holder.everdayPrice.setText(""+dataList.get(position).getPrice());
        // The background reflects isSelect only as of this bind. After the flag changes, the
        // adapter must be notified before the row repaints.
        if (dataList.get(position).isSelect()) {
            holder.isSelcet.setBackgroundResource(R.drawable.bg_order_item_sel);
        } else {
            holder.isSelcet.setBackgroundResource(R.drawable.bg_order_item);
        }
        // The whole row container is the click target. The position captured at bind time is
        // reported together with the list the adapter holds.
        holder.isSelcet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemOclickListeren) {
                    mOnItemOclickListeren.itemOclick(position, dataList, dataList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {

        private final TextView buyTimeType;
        private final TextView totaTime;
        private final TextView dayTime;
        private final TextView priceTag;
        private final TextView everdayPrice;
        private final TextView device;
        private final RelativeLayout isSelcet;

        public MyViewHodel(View itemView) {
            super(itemView);
            buyTimeType = itemView.findViewById(R.id.tv_buy_time);
            totaTime = itemView.findViewById(R.id.tv_totalTime);
            dayTime = itemView.findViewById(R.id.tv_day_time);
            priceTag = itemView.findViewById(R.id.tv_goods_priceTag);
            everdayPrice = itemView.findViewById(R.id.tv_everday_price);
            device = itemView.findViewById(R.id.tv_order_device);
            isSelcet = itemView.findViewById(R.id.rl_isSelect);
        }
    }

    private OnItemOclickListeren mOnItemOclickListeren;

    public void setOnItemOclickListeren(OnItemOclickListeren listeren) {
        this.mOnItemOclickListeren = listeren;
    }

    /**
     * Gets the tapped position, the adapter's own list and the tapped item. Changes made to that
     * list change the rows the adapter shows.
     */
    public interface OnItemOclickListeren {

        void itemOclick(int position, List<GoodsPageBean> dataList, GoodsPageBean item);

    }
}
