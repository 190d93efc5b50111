/*
 * Draws the tab indicator for a magicindicator navigator. It paints a light gray base line across
 * the full width plus a mark centred on an anchor x: a short horizontal line, or a filled downward
 * triangle when reversed. onPositionDataProvide stores the tab bounds, and onPageScrolled moves
 * the anchor between the current and next tab centres and calls invalidate so onDraw repaints from
 * it. Sizes are set in dp on construction and can be changed through the setters, which do not
 * redraw by themselves.
 */
package com.brivofen.youbox.function.setting.Indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CustomIndicator extends View implements IPagerIndicator {
    private String TAG = CustomIndicator.class.getSimpleName();
    private int mLineHeight;
    private int mLineColor;

    private int mTriangleWidth;
    private int mTriangleHeight;
    private Paint mPaint;
    /**
     * One path object is reused by every draw and reset before the triangle is rebuilt.
     */
    private Path mPath = new Path();
    private float mYOffset;//矩形与底部间距
    private float mLineStarX;//指示线起点x坐标
    private float mLineStarY;//指示线起点y坐标
    private float mLineEndX;//指示线终点x坐标
    private float mLineEndY;//指示线终点y坐标


    private boolean mReverse;//设置三角形顶点方向，false为向上、true为向下

    //锚点X轴
    private float mAnchorX;
    private int mLineWidth;//指示线长度

    private Interpolator mStartInterpolator = new LinearInterpolator();

    private List<PositionData> mPositionDataList;


    public CustomIndicator(Context context) {
        super(context);
        init(context);
    }

    /**
     * Converts dp to pixels; at density 2 the line is 40 px wide, and the triangle is 28 px wide
     * and 30 px tall.
     */
    private void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 1);
        mLineWidth = UIUtil.dip2px(context, 20);
        mTriangleWidth = UIUtil.dip2px(context, 14);
        mTriangleHeight = UIUtil.dip2px(context, 15);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#E3E3E3"));
        mPaint.setStrokeWidth(1);
        // In reverse mode the base line sits at the triangle's top edge so the triangle hangs
        // below it; otherwise the line lies on the bottom edge, raised by mYOffset.
        if (mReverse) {//判断是否反向
            //绘制三角形底边所在高度的底线
            canvas.drawRect(0, getHeight() - mYOffset - mTriangleHeight,
                    getWidth(), getHeight() - mYOffset - mTriangleHeight + mLineHeight, mPaint);

        } else {//否则在底部绘制底线
            canvas.drawRect(0, getHeight() - mLineHeight - mYOffset,
                    getWidth(), getHeight() - mYOffset, mPaint);
        }
        mPath.reset();
        //设置指示器颜色
        mPaint.setColor(mLineColor);
        // Stroke width only matters for drawLine; the triangle is filled because the paint style
        // is FILL, which also closes the open three-point path.
        mPaint.setStrokeWidth(5);
        if (mReverse) {//判断是否反向
            //构建倒三角形路径
            mPath.moveTo(mAnchorX - mTriangleWidth / 2, getHeight() - mYOffset - mTriangleHeight);
            mPath.lineTo(mAnchorX, getHeight() - mYOffset);
            mPath.lineTo(mAnchorX + mTriangleWidth / 2, getHeight() - mYOffset - mTriangleHeight);

        } else {//否则计算指示线位置

            //以锚点为中心的指示线
            mLineStarX = mAnchorX - mLineWidth / 2;
            // The line sits 20 raw pixels above the bottom, a value not in dp and not shifted by
            // mYOffset.
            mLineStarY = getHeight() - 20;
            // mLineWidth / 2 is integer division, so a 41 px width spans from anchor - 20 to
            // anchor + 20.
            mLineEndX = mAnchorX + mLineWidth / 2;
            mLineEndY = getHeight() - 20;

        }

        // Reverse mode draws the triangle path; normal mode draws the indicator line.
        if (mReverse) {
            canvas.drawPath(mPath, mPaint);
        } else {
            canvas.drawLine(mLineStarX, mLineStarY, mLineEndX, mLineEndY, mPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Until tab bounds arrive, or when there are no tabs, the anchor keeps its value and
        // nothing is redrawn.
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        //获取当前选中项
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        //获取下一项
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1);
        //计算锚点位置
        float leftX = current.mLeft + (current.mRight - current.mLeft) / 2;
        float rightX = next.mLeft + (next.mRight - next.mLeft) / 2;
        // Interpolates between the two tab centres. For a current tab 0..100 and a next tab
        // 100..200 the centres are 50 and 150, so an offset of 0.5 with the linear interpolator
        // puts the anchor at 100.
        mAnchorX = leftX + (rightX - leftX) * mStartInterpolator.getInterpolation(positionOffset);
        invalidate();

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Only stores the bounds; the anchor moves on the next onPageScrolled call.
        mPositionDataList = dataList;
    }

    public int getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(int mLineHeight) {
        this.mLineHeight = mLineHeight;
    }

    public int getLineColor() {
        return mLineColor;
    }

    public void setLineColor(int mLineColor) {
        this.mLineColor = mLineColor;
    }

    public int getTriangleHeight() {
        return mTriangleHeight;
    }

    public void setTriangleHeight(int mTriangleHeight) {
        this.mTriangleHeight = mTriangleHeight;
    }

    public int getTriangleWidth() {
        return mTriangleWidth;
    }

    public void setTriangleWidth(int mTriangleWidth) {
        this.mTriangleWidth = mTriangleWidth;
    }

    public Interpolator getStartInterpolator() {
        return mStartInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
        // A null interpolator falls back to linear so that onPageScrolled can always call
        // getInterpolation.
        if (mStartInterpolator == null) {
            mStartInterpolator = new LinearInterpolator();
        }
    }

    public void setReverse(boolean reverse) {
        mReverse = reverse;
    }


    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }
}
