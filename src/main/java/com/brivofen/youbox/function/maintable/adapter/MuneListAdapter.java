/*
 * Renders a list of menu entries, each an icon and a name, through BaseQuickAdapter. The library
 * inflates adapter_mune_list_item for each row and hands it to convert through the custom holder
 * that createBaseViewHolder builds. Taps on a row go to the one ItemOnClickListener the caller
 * sets, which receives the row's index in the data list passed in at construction.
 */
package com.brivofen.youbox.function.maintable.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivofen.youbox.R;
import com.brivofen.youbox.data.bean.MuneListBean;

import java.util.List;

public class MuneListAdapter extends BaseQuickAdapter<MuneListBean, MuneListAdapter.MyViewHodel> {

    private Context mContext;
    private MuneListAdapter.ItemOnClickListener mItemOnClickListener;

    /**
     * The layout id given to super is the row that BaseQuickAdapter inflates for every item.
     */
    public MuneListAdapter(List<MuneListBean> list, Context ctx) {
        super(R.layout.adapter_mune_list_item, list);
        mContext = ctx;
    }

    @Override
    protected void convert(MyViewHodel helper, MuneListBean item) {
        helper.mIcon.setImageResource(item.getMuneIcon());
        // Concatenating with an empty string turns any value, null included, into text for
        // setText.
        helper.mName.setText("" + item.getMuneName());

        helper.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    // The index is looked up when the tap happens, not when the row is bound, so
                    // it follows the item's place in the current data.
                    mItemOnClickListener.itemoClick(getItemPosition(item));
                }
            }
        });

        // The divider is hidden only on the last item
        if (getItemPosition(item) == getData().size() - 1) {
            // For three items, index 2 equals size 3 minus 1, so only that row loses its divider.
            helper.line.setVisibility(View.GONE);
        } else {
            // Rows are recycled, so a row that was last before must get its divider back
            // explicitly.
            helper.line.setVisibility(View.VISIBLE);
        }
    }

    public class MyViewHodel extends BaseViewHolder {
        private final ImageView mIcon;
        private final TextView mName;
        private final LinearLayout mLayout;
        private final View line;

        public MyViewHodel(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.iv_icon_mune);
            mName = itemView.findViewById(R.id.tv_name_mune);
            mLayout = itemView.findViewById(R.id.ll_item_mune);
            line = itemView.findViewById(R.id.view_line);
        }
    }

    @Override
    protected MyViewHodel createBaseViewHolder(View view) {
        // Returning the subclass lets convert receive a holder whose icon, name, layout and
        // divider views are already looked up.
        return new MyViewHodel(view);
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void itemoClick(int positon);
    }
}
