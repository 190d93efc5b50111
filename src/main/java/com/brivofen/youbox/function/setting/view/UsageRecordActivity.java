/*
 * Shows a paged list of usage records with pull-to-refresh, load-more and a start/end date filter.
 * initData puts a new adapter on the view model, sets up the time picker and asks for a first,
 * unfiltered page. After that the view model drives the screen through two events: emptyEvent puts
 * in an empty view, and timeSelEvent opens the picker for one of the two date fields. Refresh,
 * load-more and date picking all read the two date TextViews at the time of the call. While either
 * field still shows the placeholder 请选择, the query goes out with empty strings instead of dates.
 */
package com.brivofen.youbox.function.setting.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.limelight.utils.LogUtil;
import com.limelight.utils.OptionsPickerViewUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseActivity;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.databinding.ActivityUsageRecordBinding;
import com.brivofen.youbox.function.setting.adapter.UsageRecordAdapter;
import com.brivofen.youbox.function.setting.model.UsageRecordViewModel;

public class UsageRecordActivity extends AppBaseActivity<ActivityUsageRecordBinding, UsageRecordViewModel>
        implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Log tag for the LogUtil.e calls below.
     */
    private final String TAG = UsageRecordActivity.class.getSimpleName();

    /**
     * Built in initSelTime, which initData runs; the timeSelEvent observer uses it, so it must
     * exist before that event fires.
     */
    private OptionsPickerViewUtil optionsPickerViewUtil;
    /**
     * Copy of the start field's text, taken again at each refresh or load-more and read only
     * within that same call.
     */
    private String startTime;
    private String endTime;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_usage_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public UsageRecordViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        // The app factory builds the view model; ViewModelProviders gives back the same instance
        // across configuration changes of this activity.
        return ViewModelProviders.of(this, factory).get(UsageRecordViewModel.class);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .applySystemFits(true)
                .init();
        // Stored on the view model so the view model can fill it; it is set before initSelTime
        // asks for the first load, and the emptyEvent observer reads it back from there.
        viewModel.adapter = new UsageRecordAdapter(this);
        binding.recyclerView.setAdapter(viewModel.adapter);
        initSelTime();
        initRefresh();
    }

    private void initRefresh() {
        // The activity is both the refresh and the load-more listener, so the two gestures land in
        // onRefresh and onLoadMore.
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(this))
                .setRefreshFooter(new ClassicsFooter(this))
                .setOnRefreshListener(this);
        binding.sfRefresh.setOnLoadMoreListener(this);
    }

    private void initSelTime() {
        //时间选择
        optionsPickerViewUtil = new OptionsPickerViewUtil(this);

        // First load has no refresh layout and empty strings, the same form used later whenever no
        // full range is picked.
        viewModel.usageRecord("", "");

    }

    @Override
    public void initViewObservable() {
        //注册监听
        viewModel.emptyEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Inflated with a null parent, so the layout_ attributes of the empty layout's
                // root are not applied.
                View emptyView = getLayoutInflater().inflate(R.layout.activity_null_data, null);
                viewModel.adapter.setEmptyView(emptyView);
                LogUtil.e(TAG, "执行了空布局");
                viewModel.adapter.notifyDataSetChanged();

            }
        });

        // timeType 1 writes the picked date into the start field and 2 into the end field; any
        // other value changes neither field but still runs the range check below.
        viewModel.timeSelEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer timeType) {
                optionsPickerViewUtil.timePicker("2023-05-23", new OptionsPickerViewUtil.TimerPickerListener() {
                    @Override
                    public void selectTime(String time) {
                        LogUtil.e(TAG, "选择的时间为：" + time);
                        if (timeType == 1) {
                            binding.tvStartTime.setText("" + time);
                        }
                        if (timeType == 2) {
                            binding.tvEndTime.setText("" + time);
                        }
                        // Reloads only once both fields hold a picked date. For example, picking
                        // just a start date leaves the end at 请选择, and nothing is fetched.
                        if (!binding.tvStartTime.getText().equals("请选择") && !binding.tvEndTime.getText().equals("请选择")) {
                            //加载刷新数据
                            viewModel.current = viewModel.mPage;
                            viewModel.usageRecord(binding.tvEndTime.getText().toString(), binding.tvStartTime.getText().toString());
                        }
                    }
                });
            }
        });

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down always restarts paging from mPage before querying.
        viewModel.current = viewModel.mPage;
        startTime = binding.tvStartTime.getText().toString();
        endTime = binding.tvEndTime.getText().toString();
        // If either date is missing, the query goes out unfiltered, the same as the first load.
        if (startTime.equals("请选择") || endTime.equals("请选择")) {
            viewModel.usageRecord("", "", refreshLayout);
        } else {
            viewModel.usageRecord(endTime, startTime, refreshLayout);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Unlike onRefresh, current is not reset here, so the query continues from whatever page
        // the view model reached.
        startTime = binding.tvStartTime.getText().toString();
        endTime = binding.tvEndTime.getText().toString();

        if (startTime.equals("请选择") || endTime.equals("请选择")) {
            viewModel.usageRecord("", "", refreshLayout);
        } else {
            viewModel.usageRecord(endTime, startTime, refreshLayout);
        }
    }
}
