/*
 * Supplies the title views and the indicator for a magicindicator CommonNavigator, built from a
 * list of title strings. Each title view inflates a custom layout, turns blue and bold when
 * selected and black and normal when deselected. While swiping, a title switches colour once the
 * leave or enter fraction reaches mChangePercent. getIndicator returns a CustomIndicator in the
 * same blue, and taps on a title are passed by index to the OnClickTitleView listener.
 */
package com.brivofen.youbox.function.setting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brivofen.youbox.R;
import com.brivofen.youbox.function.setting.Indicator.CustomIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class DeviceNavigatorAdapter extends CommonNavigatorAdapter {

    private Context mContext;
    private List<String> mTitleList;
    /**
     * This is the swipe fraction at which a title flips colour during a page scroll.
     */
    private float mChangePercent = 0.45f;
    private OnClickTitleView mOnClickTitleView;

    public void setOnClickTitleViewListeren(OnClickTitleView onClickTitleView) {
        mOnClickTitleView = onClickTitleView;
    }

    public DeviceNavigatorAdapter(Context context, List<String> mTitleList) {
        mContext = context;
        this.mTitleList = mTitleList;
    }

    @Override
    public int getCount() {
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // The layout is inflated with no parent and then attached by setContentView on the next
        // line.
        View customLayout = LayoutInflater.from(context).inflate(R.layout.fragment_device_navigator, null);
        commonPagerTitleView.setContentView(customLayout);
        final TextView titleText = customLayout.findViewById(R.id.title_text);
        titleText.setText(mTitleList.get(index));
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {
                titleText.setTextColor(Color.parseColor("#2E8FFF"));
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleText.invalidate();
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                titleText.setTextColor(Color.BLACK);
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                titleText.invalidate();
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                // At leavePercent 0.3 the leaving title stays blue, and at 0.5 it turns black.
                // Only the colour changes here; the typeface waits for onDeselected.
                if (leavePercent >= mChangePercent) {
                    titleText.setTextColor(Color.BLACK);
                } else {
                    titleText.setTextColor(Color.parseColor("#2E8FFF"));
                }

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                // This mirrors onLeave: the entering title turns blue once enterPercent reaches
                // 0.45, and the bold style waits for onSelected.
                if (enterPercent >= mChangePercent) {
                    titleText.setTextColor(Color.parseColor("#2E8FFF"));
                } else {
                    titleText.setTextColor(Color.BLACK);
                }

            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps on titles are ignored until a listener is set.
                if (mOnClickTitleView != null) {
                    mOnClickTitleView.onClickTitle(index);
                }
            }

        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The indicator is not reversed by default, so it draws the short line under the title
        // rather than the triangle.
        CustomIndicator customIndicator = new CustomIndicator(context);
        customIndicator.setLineColor(Color.parseColor("#2E8FFF"));
        return customIndicator;
    }


    public interface OnClickTitleView {

        void onClickTitle(int index);
    }
}
