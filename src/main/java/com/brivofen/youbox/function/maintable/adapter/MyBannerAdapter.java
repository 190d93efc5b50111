/*
 * Supplies the pages of an image carousel from the banner library. Each page is a bare full-size
 * ImageView created in onCreateHolder and filled in onBindView by loading the item's banner1 URL
 * with Glide. A tap on a page is reported to the single BannerOnClickListener set through
 * setBannerOnClickListener, along with the position the library passes to onBindView.
 */
package com.brivofen.youbox.function.maintable.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivofen.youbox.data.bean.BannerResult;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<BannerResult, MyBannerAdapter.BannerViewHolder> {

    private Context mContext;
    private BannerOnClickListener mBannerOnClickListener;

    public MyBannerAdapter(List<BannerResult> dataList,Context ctx) {
        super(dataList);
        this.mContext = ctx;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup viewGroup, int viewType) {
        ImageView imageView = new ImageView(viewGroup.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerResult data, int position, int size) {
        String url = data.getBanner1();
        // Glide is tied to the context given to the constructor and loads asynchronously, so the
        // page can stay blank until the image arrives.
        Glide.with(mContext).load(url).into(holder.imageView);
        // A new listener replaces the old one on every bind, so a recycled page reports the
        // position of its latest data.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBannerOnClickListener != null) {
                    // Passes the real data position supplied by the banner library.
                    mBannerOnClickListener.onBannerItemClickListener(position);
                }
            }
        });
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        /**
         * The holder keeps the ImageView itself, since the page has no other views.
         */
        public BannerViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }

    public void setBannerOnClickListener(BannerOnClickListener onItemClickListener) {
        this.mBannerOnClickListener = onItemClickListener;
    }

    public interface BannerOnClickListener {
        void onBannerItemClickListener(int position);
    }
}
