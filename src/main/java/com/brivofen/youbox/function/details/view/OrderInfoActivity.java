/*
 * Purchase screen: requests the price options for the goods id passed in as the goodsId extra,
 * lists them, lets the user pick one and opens a pay popup. getInfoSucces fills the adapter.
 * itemOclick marks the tapped option as the only selected one, writes its priceTag into
 * tvTotalPrice and stores it in selTypePrams for order creation. When confirmPayEvent fires, the
 * shown price and payType are checked before PayPopup is shown with goodsUrl.
 */
package com.brivofen.youbox.function.details.view;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.limelight.utils.LogUtil;
import com.limelight.utils.MyToas;
import com.lxj.xpopup.XPopup;
import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseActivity;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.data.bean.BannerResult;
import com.brivofen.youbox.data.bean.GoodsPageBean;
import com.brivofen.youbox.databinding.ActivityOrderinfoBinding;
import com.brivofen.youbox.function.details.adapter.NewOrderInfoAdapter;
import com.brivofen.youbox.function.details.model.OrderInfoViewModel;
import com.brivofen.youbox.function.pup.PayPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * @Function : 购买界面
 */
public class OrderInfoActivity extends AppBaseActivity<ActivityOrderinfoBinding, OrderInfoViewModel> implements NewOrderInfoAdapter.OnItemOclickListeren {

    private final String TAG = OrderInfoActivity.class.getSimpleName();

    private NewOrderInfoAdapter infoAdapter;
    private List<GoodsPageBean> bean = new ArrayList<>();

    /**
     * 这方法中要完成自定义ViewModel的初始化
     *
     * @return ViewModel
     */
    @Override
    public OrderInfoViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(OrderInfoViewModel.class);
    }

    @Override
    public void initData() {
        // The adapter is built first so that infoAdapter is set before a price list can be handed
        // to it.
        initRecyclerView();

        //获取上个页面传递过来的商品Id，用于请求该商品的价格
        String goodsId = getIntent().getStringExtra("goodsId");
        // goodsId is null when the extra is missing, and it is passed to getInfo unchanged.
        LogUtil.e(TAG,"商品ID："+goodsId);
        viewModel.getInfo(goodsId);
        //请求banner
        viewModel.bannerInfo();
    }

    private void initRecyclerView() {
        //初始化Adapter
        infoAdapter = new NewOrderInfoAdapter(this);
        // Item taps come back to this activity through itemOclick.
        infoAdapter.setOnItemOclickListeren(this);
        binding.recyclerView.setAdapter(infoAdapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_orderinfo;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    @Override
    public void initViewObservable() {
        //price---请求
        viewModel.getInfoSucces.observe(this, new Observer<List<GoodsPageBean>>() {
            @Override
            public void onChanged(List<GoodsPageBean> goodsPageBeans) {
                // Each result replaces the adapter's data and redraws the whole list.
                infoAdapter.setData(goodsPageBeans);
                infoAdapter.notifyDataSetChanged();
            }
        });

        //点击支付
        viewModel.confirmPayEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer unused) {
                String price = binding.tvTotalPrice.getText().toString();
                // Only the exact text "00" counts as no option chosen; itemOclick overwrites it
                // with the selected priceTag.
                if (price.equals("00"))
                {
                    MyToas.showShort("请选择购买类型再支付");
                    return;
                }

                // A payType of 0 means no payment method has been picked, so the popup stays
                // closed.
                if (viewModel.payType.get()==0){
                    MyToas.showShort("请选择支付方式");
                }else{
                    LogUtil.e(TAG,"选择的支付金额为："+price);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The popup gets this activity and the goodsUrl value read at this
                            // moment.
                            new XPopup.Builder(OrderInfoActivity.this)
                                    .hasShadowBg(true)
                                    .asCustom(new PayPopup(OrderInfoActivity.this,viewModel.goodsUrl.get()))
                                    .show();
                        }
                    });
                }
            }
        });

        //监听banner信息
        viewModel.getBannerEvent.observe(this, new Observer<BannerResult>() {
            @Override
            public void onChanged(BannerResult bannerResult) {

            }
        });
    }

    /**
     * @describe : 条目点击事件
     * @param : postion 条目位置
     *  list ->数组集合
     *  bean -> 该条目
     */
    @Override
    public void itemOclick(int postion, List<GoodsPageBean> list, GoodsPageBean bean) {

        //把数组集合选择值设置为false
        for (GoodsPageBean goodsPageBean:list){
            // Clearing every flag before marking the tapped row keeps exactly one option selected.
            // For example, with option 1 selected and option 3 tapped, both are cleared and only
            // option 3 is set again. postion must be a valid index in list, or list.get throws.
            goodsPageBean.setSelect(false);
        }
        //选择
        list.get(postion).setSelect(true);
        //设置价格
        binding.tvTotalPrice.setText(""+list.get(postion).getPriceTag());
        //刷新Adapter
        infoAdapter.notifyDataSetChanged();

        //生成订单的时候需要的参数
        viewModel.selTypePrams.set(list.get(postion));
    }
}
