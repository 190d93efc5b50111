/*
 * Shows one order list backed by OrderThreeFraViewModel, with pull-to-refresh and load-more on the
 * same layout the other order tabs use. initData creates the OrderAdapter, puts it on the view
 * model, attaches it to the RecyclerView and requests the first page. initViewObservable swaps
 * between the list and the no-data panel on the empty event and on adapter change notices. Each
 * gesture hands its RefreshLayout to orderPage.
 */
package com.brivofen.youbox.function.user.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseFragment;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.databinding.FragmentOrderBinding;
import com.brivofen.youbox.function.user.adapter.OrderAdapter;
import com.brivofen.youbox.function.user.model.OrderThreeFraViewModel;

/**
 * @desc 订单列表：已取消（status -1）
 */
public class OrderThreeFragment extends AppBaseFragment<FragmentOrderBinding, OrderThreeFraViewModel>
        implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_order;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * ViewModelProviders.of(this, …) ties the view model to this fragment; getActivity() must
     * return the attached host for the factory.
     */
    @Override
    public OrderThreeFraViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity())).get(OrderThreeFraViewModel.class);
    }

    @Override
    public void initData() {
        // The adapter sits on the view model because initViewObservable registers on that field,
        // which therefore requires initData to have run first.
        viewModel.adapter = new OrderAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(viewModel.adapter);
        //首次加载
        viewModel.orderPage(null);
        // The first load passes null as no gesture triggered it; these listeners send later
        // refresh and load-more gestures back to this fragment.
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(getContext()))
                .setRefreshFooter(new ClassicsFooter(getContext()))
                .setOnRefreshListener(this);
        binding.sfRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void initViewObservable() {
        // An emptyEvent carries no value; it only hides the list and reveals the no-data panel.
        viewModel.emptyEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.llNullData.setVisibility(View.VISIBLE);
            }
        });
        // A later page with orders shows the list again.
        viewModel.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.llNullData.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A refresh first copies mPage into current, so paging starts over from that value; load-more
     * leaves current as it is.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.current = viewModel.mPage;
        viewModel.orderPage(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.orderPage(refreshLayout);
    }
}
