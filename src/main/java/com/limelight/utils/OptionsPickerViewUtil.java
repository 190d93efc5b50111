/*
 * Opens wheel-style pickers for a date, an age and a sex, built with the pickerview library on the
 * constructor's context, and hands the chosen value to a caller-supplied callback. The age and sex
 * pickers refill instance lists just before building. Their selection listeners then read those
 * same lists by the chosen wheel index, so the lists must not change while a picker is open.
 */
package com.limelight.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brivofen.youbox.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述：类似与IOS滚轮选择工具类
 */
public class OptionsPickerViewUtil {

    private Context mContext;
    private List<String> heightItems = new ArrayList<>();
    private List<Integer> heightParamItems = new ArrayList<>();
    private List<String> weightItems = new ArrayList<>();
    private List<Integer> weightParamItems = new ArrayList<>();
    private List<String> professionItems = new ArrayList<>();
    private List<String> yearIncomeItems = new ArrayList<>();
    /**
     * Parallel lists: index i holds the label and the number for age 18 + i.
     */
    private List<String> ageItems = new ArrayList<>();
    private List<Integer> ageParamItems = new ArrayList<>();
    private List<String> sexItems = new ArrayList<>();

    /**
     * This context builds every picker and resolves its button colours, so it must stay valid
     * while a picker is shown.
     */
    public OptionsPickerViewUtil(Context context) {
        mContext = context;
    }


    //时间pirker选择器
    public void timePicker(String date, TimerPickerListener timerPickerListener) {
        // The end of the range is the current moment, so future dates cannot be chosen; the start
        // is fixed at 1 January 1950.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1950, Calendar.JANUARY, 1);
        Calendar selectedDate = Calendar.getInstance();
        //选择哪天就得到哪天
        String[] dates = date.split("-");
        // date must have three dash-separated numbers, with the month made zero-based:
        // "1990-05-20" gives year 1990, month index 4, day 20. Fewer parts throw
        // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        selectedDate.set(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]) - 1, Integer.parseInt(dates[2]));

        TimePickerView pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is formatted back into the same yyyy-MM-dd shape the method
                // accepts, and the callback is skipped if it is null.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String time = format.format(date);
                if (timerPickerListener != null) timerPickerListener.selectTime(time);
            }
        })
                .setTitleText("请选择日期")
                .setDate(selectedDate)//进入后默认选择的时间
                .setRangDate(startDate, endDate)
                .setSubmitColor(mContext.getResources().getColor(R.color.teal_200))
                .setCancelColor(mContext.getResources().getColor(R.color.teal_200))
                .build();
        pickerView.show();
    }

    //选择 年龄
    public void openAgeSelect(SelectAgeCallBack callBack) {
        //滚轮数据
        ageItems.clear();
        // Both lists are cleared first so repeated calls don't append duplicates; the loop then
        // adds 83 entries, ages 18 through 100.
        ageParamItems.clear();
        for (int i = 18; i <= 100; i++) {
            ageItems.add(i + "岁");
            ageParamItems.add(i);
        }
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the wheel index, so index 0 yields "18岁" and 18. callBack must be
                // non-null because it is called without a check.
                String txt = ageItems.get(options1);
                Integer param = ageParamItems.get(options1);
                callBack.selectAge(txt, param);
            }
        })
                .setTitleText("请选择年龄")
                .setContentTextSize(22)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(mContext.getResources().getColor(R.color.teal_200))
                .setCancelColor(mContext.getResources().getColor(R.color.grey_999999))
                .build();
        // The data is supplied after build, from the same list the listener indexes into.
        pvNoLinkOptions.setPicker(ageItems);//一级选择器
        pvNoLinkOptions.show();
    }

    //选择性别
    public void openSexSelect(SelectSexCallBack callBack) {
        //滚轮数据
        sexItems.clear();
        // Three fixed options; the listener returns only the label text, with no numeric code.
        sexItems.add("男");
        sexItems.add("女");
        sexItems.add("保密");
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String txt = sexItems.get(options1);
                callBack.selectSex(txt);
            }
        })
                .setTitleText("请选择性别")
                .setContentTextSize(22)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(mContext.getResources().getColor(R.color.teal_200))
                .setCancelColor(mContext.getResources().getColor(R.color.grey_999999))
                .build();
        pvNoLinkOptions.setPicker(sexItems);//一级选择器
        pvNoLinkOptions.show();
    }


    /**
     * Receives the picked date as a yyyy-MM-dd string.
     */
    public interface TimerPickerListener {
        void selectTime(String time);
    }

    public interface SelectSexCallBack {
        void selectSex(String name);
    }

    /**
     * Receives both the label, such as "25岁", and the age as a number, such as 25.
     */
    public interface SelectAgeCallBack {
        void selectAge(String text, int param);
    }


}
