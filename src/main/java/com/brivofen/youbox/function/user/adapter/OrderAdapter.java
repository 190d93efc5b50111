/*
 * Shows a list of OrderBean items as order rows inflated from adapter_order_item, one row for each
 * item. setData swaps in a whole new list and redraws. addAll appends and signals only the
 * inserted range, so the rows already on screen stay in place while paging. While binding, each
 * nullable field falls back to a fixed placeholder text. The status code maps -1, 0 and 1 to three
 * labels, and any other value gets a fourth.
 */
package com.brivofen.youbox.function.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.youbox.R;
import com.brivofen.youbox.data.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHodel> {
    private Context mContext;
    /**
     * The adapter keeps its own list, and callers' elements are copied into it, so later changes
     * to a caller's list do not show until setData or addAll runs again.
     */
    private List<OrderBean> dataList = new ArrayList<>();

    public OrderAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_item, parent, false);
        return new MyViewHodel(view);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setData(List<OrderBean> datas) {
        // A null list is ignored and the current rows stay; an empty list clears the rows.
        if (datas != null) {
            dataList.clear();
            dataList.addAll(datas);
            this.notifyDataSetChanged();
        }
    }

    public void addAll(List<OrderBean> datas) {
        // The start index is taken before appending; for example, 10 rows plus 10 new ones signals
        // an insert at positions 10 to 19.
        int startPos = dataList.size();
        // ArrayList.addAll returns false for an empty list, so no insert is signalled. This method
        // has no null check, so callers must pass a non-null list.
        if (dataList.addAll(datas)) {
            notifyItemRangeInserted(startPos, datas.size());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, int position) {
        // Joining with an empty string turns a null product name into the text null instead of a
        // placeholder.
        holder.name.setText(dataList.get(position).getProductName() + "");
        if (dataList.get(position).getSpecs() != null) {
            holder.guige.setText(dataList.get(position).getSpecs() + "");
        } else {
            holder.guige.setText("未知规格");
        }

        if (dataList.get(position).getOrderAmount() != null) {
            holder.orCoin.setText(dataList.get(position).getOrderAmount() + "");
        } else {
            holder.orCoin.setText("未知金额");
        }
        if (dataList.get(position).getPayAmount() != null) {
            holder.payCoin.setText(dataList.get(position).getPayAmount() + "");
        } else {
            holder.payCoin.setText("未知金额");
        }
        // The order type is shown as it is, with no placeholder for a missing value.
        holder.orType.setText("" + dataList.get(position).getOrderType());
        // Any status other than -1, 0 or 1 falls through to the unknown-status label; for example,
        // 2 shows 未知状态.
        if (dataList.get(position).getStatus() == -1) {
            holder.orState.setText("已取消");
        } else if (dataList.get(position).getStatus() == 0) {
            holder.orState.setText("等待付款");
        } else if (dataList.get(position).getStatus() == 1) {
            holder.orState.setText("已完成");
        } else {
            holder.orState.setText("未知状态");
        }

        if (dataList.get(position).getPayTime() != null) {
            holder.payTime.setText(dataList.get(position).getPayTime());
        } else {
            holder.payTime.setText("未知时间");
        }

        if (dataList.get(position).getEndTime() != null) {
            holder.endTime.setText(dataList.get(position).getEndTime());
        } else {
            holder.endTime.setText("未知时间");
        }

    }

    /**
     * Looks up all eight TextViews once for each row, so binding only sets text.
     */
    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView guige;
        private final TextView orCoin;
        private final TextView payCoin;
        private final TextView orType;
        private final TextView orState;
        private final TextView payTime;
        private final TextView endTime;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_device_name);
            guige = itemView.findViewById(R.id.tv_device_guige);
            orCoin = itemView.findViewById(R.id.tv_order_coin);
            payCoin = itemView.findViewById(R.id.tv_pay_coin);
            orType = itemView.findViewById(R.id.tv_order_type);
            orState = itemView.findViewById(R.id.tv_order_state);
            payTime = itemView.findViewById(R.id.tv_pay_time);
            endTime = itemView.findViewById(R.id.tv_end_time);
        }
    }
}
