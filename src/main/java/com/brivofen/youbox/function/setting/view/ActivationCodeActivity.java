/*
 * Shows a list of activation codes with pull-to-refresh and load-more, and lets the user redeem a
 * code they type in. initData attaches the view model's adapter and asks for the first page. Each
 * refresh or load gesture asks the view model again and passes the gesture's layout. The view
 * model's events drive the screen: one sends the entered text for redemption, another swaps the
 * list for the empty-data view, and adapter changes swap it back.
 */
package com.brivofen.youbox.function.setting.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.limelight.utils.MyToas;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseActivity;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.databinding.ActivityActiCodeBinding;
import com.brivofen.youbox.function.setting.adapter.ActiCodeAdapter;
import com.brivofen.youbox.function.setting.model.ActivationCodeViewModel;

/**
 * @desc 激活码兑换页面
 */
public class ActivationCodeActivity extends AppBaseActivity<ActivityActiCodeBinding, ActivationCodeViewModel>
        implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_acti_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ActivationCodeViewModel initViewModel() {
        // The factory builds the view model, and the provider keeps one instance per activity
        // across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(ActivationCodeViewModel.class);
    }


    @Override
    public void initData() {
        viewModel.adapter = new ActiCodeAdapter(this);
        binding.recyclerView.setAdapter(viewModel.adapter);
        // Null is passed because no pull gesture is running on the first load.
        viewModel.activationFront(null);
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(this))
                .setRefreshFooter(new ClassicsFooter(this))
                .setOnRefreshListener(this);
        binding.sfRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void initViewObservable() {
        viewModel.immediatelyEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                String codeString = binding.etInputCode.getText().toString();
                // Only an exact empty string is caught here, so a code made of spaces still goes
                // to exchangeCode.
                if (codeString.equals("")) {
                    MyToas.showShort("请输入激活码");
                    return;
                }
                viewModel.exchangeCode(codeString);

            }
        });
        viewModel.emptyEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // On an empty result the list is hidden and the empty-data view is shown. A later
                // first page makes the list visible again.
                binding.recyclerView.setVisibility(View.GONE);
                binding.rlNullData.setVisibility(View.VISIBLE);

            }
        });
        // This needs viewModel.adapter, which initData sets. The observer's onChanged fires on a
        // whole data-set change, not on item-range notifications.
        viewModel.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.rlNullData.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page to "1" makes refresh restart from the first page, while load-more keeps
        // the current page value.
        viewModel.page = "1";
        viewModel.activationFront(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.activationFront(refreshLayout);
    }
}
