/*
 * Shows message-center entries in a RecyclerView. Each row copies its title, creation time and
 * content from a StyemTipBean, and a tap on the row hands that entry's id to the registered
 * SetItemClickListeren. setData replaces the whole list for a first page or a refresh. addAll
 * appends a further page and notifies only the new range.
 */
package com.brivofen.youbox.function.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.youbox.R;
import com.brivofen.youbox.data.bean.StyemTipBean;

import java.util.ArrayList;
import java.util.List;

public class MsgCenterAdapter extends RecyclerView.Adapter<MsgCenterAdapter.MyViewHodel> {

    private Context mContext;

    /**
     * The adapter owns this list: setData and addAll copy entries into it rather than keeping the
     * caller's list.
     */
    private List<StyemTipBean> dataList = new ArrayList<>();

    public void setData(List<StyemTipBean> dataList) {
        // A null list is ignored and the current rows stay. An empty list clears them.
        if (null != dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public void addAll(List<StyemTipBean> dataList) {
        // The old size is the first inserted position. For example, 10 rows plus a page of 10
        // notifies positions 10 to 19.
        int loadDataLastIndex = this.dataList.size();
        // ArrayList.addAll returns false for an empty page, so nothing is notified in that case.
        if (this.dataList.addAll(dataList)) { //将分页数据添加上
            notifyItemRangeInserted(loadDataLastIndex, dataList.size());
        }
    }

    public MsgCenterAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MsgCenterAdapter.MyViewHodel onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_styem_list_item, parent, false);

        return new MyViewHodel(view);
    }

    @Override
    public void onBindViewHolder(MsgCenterAdapter.MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        holder.tvTitle.setText(dataList.get(position).getTitle());
        holder.creatTime.setText(dataList.get(position).getCreateTime());
        holder.tipText.setText(dataList.get(position).getContent());
        dataList.get(position).setRead(false);
        // A new listener is attached on every bind and replaces the one left from the row's
        // previous item. At click time it reads the id at the position captured here.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, taps are ignored.
                if (null != mSetItemClickListeren) {
                    mSetItemClickListeren.itemOnClick(dataList.get(position).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    /**
     * Looks up the row's views once per inflated row, so each bind only sets values.
     */
    public class MyViewHodel extends RecyclerView.ViewHolder {

        private final RelativeLayout rlLingdang;
        private final ImageView ivLingdang;
        private final TextView tvTitle;
        private final TextView creatTime;
        private final TextView tipText;
        private final View line;
        private final RelativeLayout item;


        public MyViewHodel(View itemView) {
            super(itemView);
            rlLingdang = itemView.findViewById(R.id.rl_lingdang);
            ivLingdang = itemView.findViewById(R.id.iv_lingdang);
            tvTitle = itemView.findViewById(R.id.tv_title);
            creatTime = itemView.findViewById(R.id.tv_creat_time);
            tipText = itemView.findViewById(R.id.tv_tip_text);
            line = itemView.findViewById(R.id.view_line);
            item = itemView.findViewById(R.id.rl_item);
        }
    }

    private SetItemClickListeren mSetItemClickListeren;

    /**
     * Stores the click listener; passing null turns clicks off.
     */
    public void setItemClickListener(SetItemClickListeren listeren) {

        this.mSetItemClickListeren = listeren;

    }

    /**
     * Receives the tapped entry's id as returned by StyemTipBean.getId.
     */
    public interface SetItemClickListeren {

        void itemOnClick(String id);
    }
}
