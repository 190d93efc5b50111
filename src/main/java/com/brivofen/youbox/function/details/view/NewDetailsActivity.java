/*
 * Shows the details of one remote host, waits for a server-sent event about its power state, then
 * adds the host by address through ComputerManagerService, pairs with it and starts streaming its
 * desktop app. initData starts the SSE listener and binds the service, and onServiceConnected
 * starts a worker thread that takes addresses from computersToAdd. An SSE "UP" or the view model's
 * turn-on success event puts the host address on that queue, so an address that arrives before the
 * service connects waits there until the thread starts. A successful add leads to doPair on the UI
 * thread, and a successful pair reveals the enter and shut-down buttons. The enter button starts
 * polling, and the first app list that holds a desktop entry starts the stream. A Handler drives
 * the progress bar in three stages.
 */
package com.brivofen.youbox.function.details.view;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.limelight.binding.PlatformBinding;
import com.limelight.binding.crypto.AndroidCryptoProvider;
import com.limelight.computers.ComputerManagerListener;
import com.limelight.computers.ComputerManagerService;
import com.limelight.nvstream.http.ComputerDetails;
import com.limelight.nvstream.http.NvApp;
import com.limelight.nvstream.http.NvHTTP;
import com.limelight.nvstream.http.PairingManager;
import com.limelight.nvstream.jni.MoonBridge;
import com.limelight.utils.Dialog;
import com.limelight.utils.LogUtil;
import com.limelight.utils.ServerHelper;
import com.limelight.utils.SpinnerDialog;
import com.limelight.utils.UiHelper;
import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseActivity;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.app.base.SSEClient;
import com.brivofen.youbox.data.bean.SSEBean;
import com.brivofen.youbox.data.bean.StartConnectBean;
import com.brivofen.youbox.databinding.ActivityDetailsBinding;
import com.brivofen.youbox.function.details.model.DetailsViewModel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import me.goldze.mvvmhabit.utils.Utils;

import org.xmlpull.v1.XmlPullParserException;

/**
 * 描述：主机详情
 */
public class NewDetailsActivity extends AppBaseActivity<ActivityDetailsBinding, DetailsViewModel> {

    private static String TAG = "NewDetailsActivity";
    /**
     * Null until onServiceConnected and again after onServiceDisconnected; doPair,
     * startComputerUpdates, stopComputerUpdates and onDestroy check it before use.
     */
    private ComputerManagerService.ComputerManagerBinder managerBinder;
    /**
     * Created once from currentPC on the first startComputerUpdates and reused after that;
     * stopComputerUpdates stops it even when the binder is gone.
     */
    private ComputerManagerService.ApplistPoller poller;
    /**
     * UUID of the host added in doAddPc; polling callbacks for any other host are dropped by
     * comparing against it.
     */
    private String uuidString;
    private ComputerDetails currentPC;
    private boolean inForeground;
    /**
     * Set by stopComputerUpdates so that an offline callback already running on the polling thread
     * does not close the page once updates are stopped.
     */
    private boolean freezeUpdates;
    /**
     * True only between startComputerUpdates and stopComputerUpdates, so stopPolling is called at
     * most once per start.
     */
    private boolean runningPolling;
    /**
     * 配对是否成功
     */
    private boolean pairSuccess;

    /**
     * Hand-off queue between the threads that learn the host is up (SSE listener, view model
     * observer) and the add thread, which blocks on take().
     */
    private final LinkedBlockingQueue<String> computersToAdd = new LinkedBlockingQueue<>();

    private Thread addThread;

    /**
     * Connection data from the launching intent; its wip is the address to add and its vm name is
     * sent to the view model.
     */
    private StartConnectBean sBean;

    /**
     * Read in doPair, which calls contains on it, so the launching intent must supply the "check"
     * extra.
     */
    private String check;

    private boolean enterPCing;
    /**
     * 是否正在配对，防止重复配对
     */
    private boolean runningPair;

    /**
     * Runs a loop that blocks on the queue and adds each address in turn. The loop ends when the
     * thread is interrupted, either while blocked in take() or through doAddPc restoring the
     * interrupt flag.
     */
    private void startAddThread() {
        addThread = new Thread() {
            @Override
            public void run() {
                while (!isInterrupted()) {
                    try {
                        // take() blocks until an address is queued, so the thread idles here until
                        // the host reports it is up.
                        String computer = computersToAdd.take();
                        LogUtil.e(TAG,"取出来的手动输入的IP地址为："+computer );
                        // Attempt to add this PC
                        doAddPc(computer);
                    } catch (InterruptedException e) {
                        // An interrupt from joinAddThread arrives here while the thread waits,
                        // which ends the loop.
                        break;
                    }
                }
            }
        };
        addThread.setName("UI - AddComputerManually");
        addThread.start();
    }

    /**
     * Interrupts the add thread and waits for it to exit, so no add is still running once the
     * binder is cleared or the service unbound.
     */
    private void joinAddThread() {
        if (addThread != null) {
            // Wait for the thread to terminate
            addThread.interrupt();
            try {
                // join can block until a running doAddPc returns, because addComputerBlocking is a
                // blocking call.
                addThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restore the interrupt
                Thread.currentThread().interrupt();
            }

            addThread = null;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DetailsViewModel initViewModel() {
        // Utils is initialised before the factory is built so that the view model it creates can
        // use it.
        Utils.init(this);
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        return ViewModelProviders.of(this, factory).get(DetailsViewModel.class);
    }

    @Override
    public void initData() {
        inForeground = true;
        Intent intent = getIntent();
        String gpuName = intent.getStringExtra("gpuName");
        String productName = intent.getStringExtra("productName");
        String cpu = intent.getStringExtra("cpu");
        String memory = intent.getStringExtra("memory");
        String hardPan = intent.getStringExtra("hardPan");
        String surplusTotal = intent.getStringExtra("surplusTotal");
        check = intent.getStringExtra("check");
        // The intent must carry a "homeBundle" bundle that holds a serializable
        // "StartConnectBean"; without it this line throws and the page never starts.
        sBean = (StartConnectBean) intent.getBundleExtra("homeBundle").getSerializable("StartConnectBean");
        //显示设备名称
        binding.tvDeviceName.setText(productName);
        //显示配置
        binding.tvDevicePeizhi.setText(cpu + "CPU "+ memory + "内存 "+ hardPan + "硬盘");
        //显示显卡
        binding.tvDeviceXianka.setText(gpuName);
        //设置剩余时间
        binding.tvHaveTime.setText(surplusTotal);
        //设置标题
        binding.title.setText(productName);
        // 连接SSE，等待开机结果
        startConectSSE(sBean);
        //绑定电脑管理服务
        Intent intentService = new Intent(this, ComputerManagerService.class);
        // The service binds asynchronously, so the add thread starts later in onServiceConnected,
        // not here.
        bindService(intentService, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 调用服务SSE的接口
     */
    private void startConectSSE(StartConnectBean datas) {
        // Message 1 starts the slow first stage of the progress bar while the host boots.
        mHandler.sendEmptyMessage(1);
        SSEClient.getInstance().startTimeDown();
        // The SSE payload is JSON mapped to SSEBean, and its content must not be null. "UP" stops
        // the countdown and queues the host address, "DOWN" closes the page, and a countdown
        // timeout asks the view model to compensate for this vm name.
        SSEClient.getInstance().setSSEMessageListener(new SSEClient.SSEConnectSucccesListener() {
            @Override
            public void getData(String data) {
                Gson gson = new Gson();
                SSEBean  bean = gson.fromJson(data, SSEBean.class);
                String content = bean.getContent();
                //收到UP代表开机成功
                if(content.equals("UP")){
                    SSEClient.getInstance().endTimeDown();
                    LogUtil.e(TAG, "收到了SSE开机成功的回调！");
                    // Only queues the address; the add thread does the blocking work off this
                    // callback.
                    computersToAdd.add(datas.getWip());
                }
                if(content.equals("DOWN")){
                    SSEClient.getInstance().endTimeDown();
                    LogUtil.e(TAG, "收到了SSE关机成功的回调！");
                    finish();
                }
            }

            @Override
            public void timeOut() {
                // Uses the field sBean, which is the same object as datas here.
                viewModel.compensate(sBean.getVmName());
            }
        });
    }

    /**
     * 解析IP并添加电脑
     * @param data
     */
    private void doAddPc(String data) {
        // invalidInput stays true only if the address yields no host or a IllegalArgumentException
        // is thrown before the host is used; wrongSiteLocal is checked only after a failed add.
        boolean wrongSiteLocal = false;
        boolean invalidInput = true;
        boolean success = false;
        int portTestResult;
        ComputerDetails currentCpmputer = null;
        try {
            ComputerDetails fakeDetails = new ComputerDetails();
            URI uri = parseRawUserInputToUri(data);

            if (uri != null && uri.getHost() != null && !uri.getHost().isEmpty()) {
                String host = uri.getHost();
                LogUtil.e("添加电脑","host地址为:"+ host);
                int port = uri.getPort();
                if (port <= 0) {
                    port = MoonBridge.getCustomPortFromPortFlagIndex(47989);
                }
                fakeDetails.manualAddress = new ComputerDetails.AddressTuple(host, port);
                // Blocks until the service has tried to reach the host; the uuid is then read back
                // from this same details object.
                success = managerBinder.addComputerBlocking(fakeDetails);
                if (!success) {
                    // A failed add of a private address that matches none of the device's own
                    // subnets gets its own log message below.
                    wrongSiteLocal = isWrongSubnetSiteLocalAddress(host);
                }else{
                    //说明添加电脑成功，保存uuid
                    uuidString = fakeDetails.uuid;
                    // uuidString and currentPC are set again on the UI thread below; both are
                    // needed by polling and by startComputerUpdates.
                    currentPC = fakeDetails;
                    LogUtil.e("添加电脑","成功~"+fakeDetails.manualAddress);
                    // 同时保存 ComputerDetails 供后续使用。
                    currentCpmputer = fakeDetails;
                }
                // Reached only once a host was parsed, so a failed add after this point is treated
                // as a connection problem rather than bad input.
                invalidInput = false;
            } else {
                // Invalid user input
                success = false;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            success = false;
        } catch (InterruptedException e) {
            // Restore the interrupt so the add thread ends
            Thread.currentThread().interrupt();
            return;
        }

        if (success) {
            //可以进行配对了
            ComputerDetails finalCurrentCpmputer = currentCpmputer;
            // doPair shows toasts and touches views, so it must run on the UI thread; message 2
            // moves the progress bar into its second stage first.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.e("添加电脑","成功添加电脑");
                    //添加电脑成功就进行进度条的增加
                    mHandler.sendEmptyMessage(2);
                    uuidString = finalCurrentCpmputer.uuid;
                    currentPC = finalCurrentCpmputer;
                    doPair(finalCurrentCpmputer);
                }
            });
            return;
        }else{
            // Failure cases in order: private address on a foreign subnet, unparseable input, then
            // a connectivity test to tell a blocked network from an unreachable host.
            if (wrongSiteLocal) {
                LogUtil.e(TAG,"连接错误,该地址似乎不正确。 您必须使用路由器的公共IP地址通过Internet进行串流。");
            }
            else if(invalidInput){
                LogUtil.e(TAG,"连接错误,无法解析电脑的IP地址，请确保IP地址输入无误。");
            }
            else{
                // 检测当前网络是否拦截了串流所需端口
                portTestResult = MoonBridge.testClientConnectivity("android.conntest.moonlight-stream.org", 443, 3);

                // Any result other than 0 or -1 is treated as the current network blocking the
                // connection, and the page closes; otherwise the host alone is reported as
                // unreachable.
                if (portTestResult != -1 && portTestResult != 0) {
                    LogUtil.e(TAG,"您设备当前的网络连接拦截了连接。连接到该网络时可能无法通过互联网串流。");
                    finish();
                }
                else {
                    LogUtil.e(TAG,"无法连接至指定电脑。请确保所需端口没有被防火墙阻止。");
                }
            }
        }
    }
    /**
     * 绑定关机和进入按钮点击事件
     */
    public void bindActionBtnWithComputer() {
        LogUtil.e(TAG,"绑定开机和进入两个按钮的点击事件");
        //注册关机和进入点击事件
        binding.tvCloseComptuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (managerBinder == null) {
                    Toast.makeText(NewDetailsActivity.this, getResources().getString(R.string.error_manager_not_running), Toast.LENGTH_LONG).show();
                }
                // The confirmation runs turnOff, and turnOffSuccessEvent closes the page once the
                // request succeeds.
                UiHelper.displayQuitConfirmationDialog(NewDetailsActivity.this,new Runnable() {
                    @Override
                    public void run() {
                        viewModel.turnOff();
                    }
                }, null);

            }
        });
        binding.tvInputComptuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e(TAG, "点击了进入按钮");
                // Polling delivers the host's app list to updateUiWithAppList, which starts the
                // stream.
                startComputerUpdates();
            }
        });
    }

    @Override
    public void initViewObservable() {
        //辅助开机成功回调
        viewModel.turnOnSuccessEvent.observe(this, new Observer<Void>() {
            // A successful assisted power-on takes the same path as an SSE "UP": it stops the
            // countdown and queues the host address for the add thread.
            @Override
            public void onChanged(@Nullable Void aVoid) {
                LogUtil.e(TAG, "辅助开机-网络请求成功");
                SSEClient.getInstance().endTimeDown();
                LogUtil.e(TAG, "假装收到了SSE开机成功的回调，开始添加电脑。");
                computersToAdd.add(sBean.getWip());
            }
        });
        //关机成功回调
        viewModel.turnOffSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                LogUtil.e(TAG, "关机-网络请求成功");
                // Clearing pairSuccess keeps pinSuccess from showing the buttons again before the
                // page closes.
                pairSuccess = false;
                finish();
            }
        });
        //pin码网络请求失败
        viewModel.pinFiledEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // This observer and the pin success observer below only log; pairing goes on in
                // doPair without them.
                LogUtil.e(TAG, "pin 网络请求失败，重新轮询查找匹配主机.方法执行中......");
            }
        });
        //pin码网络请求成功
        viewModel.pinSuccessEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String pin) {
                LogUtil.e(TAG, "pin 网络请求成功，开始和电脑配对......");
            }
        });
    }
    /**
     * 和主机配对
     * @param computer
     */
    private void doPair(ComputerDetails computer) {
        // runningPair is reset on each early return here and on the UI thread once a pair ends
        // with a message or success.
        if (runningPair) {
            // Already running
            return;
        }
        //防止重复点击
        runningPair = true;
        // An offline host, or one with no active address, cannot be reached over HTTP, so pairing
        // is refused before any thread starts.
        if (computer.state == ComputerDetails.State.OFFLINE || computer.activeAddress == null) {
            Toast.makeText(this, getResources().getString(R.string.pair_pc_offline), Toast.LENGTH_SHORT).show();
            runningPair = false;
            return;
        }

        if (managerBinder == null) {
            Toast.makeText(this, getResources().getString(R.string.error_manager_not_running), Toast.LENGTH_LONG).show();
            runningPair = false;
            return;
        }
        Toast.makeText(this, getResources().getString(R.string.pairing), Toast.LENGTH_SHORT).show();
        // Pairing does network I/O and blocks on pm.pair, so it runs on its own thread and posts
        // results back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                boolean success = false;
                try {
                    // Stop updates and wait while pairing
                    stopComputerUpdates(false);
                    //通过一个host地址拿到服务端的相关信息
                    NvHTTP httpConn = new NvHTTP(ServerHelper.getCurrentAddressFromComputer(computer),
                            computer.httpsPort, managerBinder.getUniqueId(), computer.serverCert,
                            PlatformBinding.getCryptoProvider(NewDetailsActivity.this));
                    // A host that already reports PAIRED skips PIN generation and counts as
                    // success at once.
                    if (httpConn.getPairState() == PairingManager.PairState.PAIRED) {
                        message = null;

                        success = true;
                    } else {
                        // A fresh random PIN is made for each attempt and sent through the view
                        // model together with the vm name before pm.pair is called with the same
                        // PIN.
                        final String pinStr = PairingManager.generatePinString();
                        //每次配对都使用随机pin码
                        String pinstr = pinStr;
                        if (check.contains("sunshine")){
                            pinstr = pinStr;
                        }
                        viewModel.moonlight("YOUR_PASSWORD", pinstr, "cmp", sBean.getVmName());

                        // pair blocks until the server accepts or rejects the PIN; each outcome
                        // maps to a message, and a null message with no success shows nothing.
                        PairingManager pm = httpConn.getPairingManager();

                        //在此方法中，客户端与服务器建立连接并进行配对操作
                        PairingManager.PairState pairState = pm.pair(httpConn.getServerInfo(true), pinstr);
                        //错误类型
                        if (pairState == PairingManager.PairState.PIN_WRONG) {
                            message = getResources().getString(R.string.pair_incorrect_pin);
                        }  else if (pairState == PairingManager.PairState.FAILED) {
                            // A FAILED pair on a host with a running game gets a message about the
                            // game instead of the general failure text.
                            if (computer.runningGameId != 0) {
                                message = getResources().getString(R.string.pair_pc_ingame);
                            } else {
                                message = getResources().getString(R.string.pair_fail);
                            }
                        }
                        else if (pairState == PairingManager.PairState.ALREADY_IN_PROGRESS) {
                            message = getResources().getString(R.string.pair_already_in_progress);
                        }
                        else if (pairState == PairingManager.PairState.PAIRED) {
                            message = null;
                            success = true;
                            //保存配对后的服务端证书
                            managerBinder.getComputer(computer.uuid).serverCert = pm.getPairedCert();
                            // The new server certificate is stored on the binder's own record of
                            // the host, and its state is invalidated so the next poll fetches it
                            // again with that certificate.
                            managerBinder.invalidateStateForComputer(computer.uuid);
                        }
                        else {
                            message = null;
                        }
                    }
                } catch (UnknownHostException e) {
                    message = getResources().getString(R.string.error_unknown_host);
                } catch (FileNotFoundException e) {
                    message = getResources().getString(R.string.error_404);
                } catch (XmlPullParserException | IOException e) {
                    message = e.getMessage();
                    e.printStackTrace();
                }

                // Dialogs are closed on this background thread before results are posted to the UI
                // thread.
                Dialog.closeDialogs();

                String toastMessage = message;
                boolean finalSuccess = success;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure dialog offers to shut the host down or, on cancel, to close
                        // the page.
                        if (toastMessage != null) {
                            runningPair = false;
                            LogUtil.e(TAG, "pinSuccess---确认对话框-----方法执行中...");
                            //弹出配对失败的弹窗，并处理回调
                            UiHelper.displayPairFailedDialog(NewDetailsActivity.this, toastMessage,new Runnable() {
                                @Override
                                public void run() {
                                    //确认关机的回调
                                    viewModel.turnOff();
                                }
                            }, new Runnable() {
                                @Override
                                public void run() {
                                    //取消事件的回调
                                    finish();
                                }
                            });
                        }

                        // Success marks the pair done and frees runningPair before pinSuccess
                        // reveals the buttons.
                        if (finalSuccess) {
                            pairSuccess = true;
                            runningPair = false;
                            pinSuccess();
                        }
                    }
                });
            }
        }).start();
    }
    //配对成功后显示进入和关机按钮
    void pinSuccess(){
        // When called from doPair's UI callback this runs at once, because it is already on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.e(TAG, "pinSuccess---runOnUiThread-----方法执行中...");
                //如果配对成功，那么久显示进入的按钮
                if (pairSuccess){
                    // Message 3 carries the progress bar on to 100, while the service's polling
                    // stops until the enter button restarts it.
                    mHandler.sendEmptyMessage(3);
                    binding.llInputOrClose.setVisibility(View.VISIBLE);
                    binding.rlStarting.setVisibility(View.GONE);
                    managerBinder.stopPolling();
                    bindActionBtnWithComputer();
                }
            }
        });
    }
    /**
     * 开始不停轮询主机是否在线
     */
    private void startComputerUpdates() {
        // Polling is skipped without a bound service or while the page is not in the foreground.
        if (managerBinder == null || !inForeground) {
            return;
        }

        // 允许处理轮询回调
        freezeUpdates = false;
        // The listener ignores other hosts and hosts that are online but not paired; an offline
        // host closes the page unless updates are frozen, and any update with an app list goes to
        // updateUiWithAppList on the polling thread.
        runningPolling = true;

        managerBinder.startPolling(new ComputerManagerListener() {
            @Override
            public void notifyComputerUpdated(ComputerDetails details) {
                // 只处理当前电脑的更新
                if (!details.uuid.equalsIgnoreCase(uuidString)) {
                    return;
                }

                // 在线但未配对时忽略此次更新
                if (details.state == ComputerDetails.State.ONLINE && details.pairState != PairingManager.PairState.PAIRED) {
                    return;
                }

                //如果电脑脱机，关闭当前页面
                if (details.state == ComputerDetails.State.OFFLINE) {
                    // Frozen updates still return here, so an offline report after
                    // stopComputerUpdates has no effect.
                    if (!freezeUpdates) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Toast.makeText(NewDetailsActivity.this, getResources().getText(R.string.lost_connection), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }
                    return;
                }
                try {
                    //如果电脑不脱机，数据则会有内容
                    if (details.rawAppList != null) {
                        LogUtil.e(TAG, "找到游戏列表");
                        // rawAppList holds XML text that NvHTTP parses into NvApp objects; a parse
                        // error is logged and the update is dropped.
                        updateUiWithAppList(NvHTTP.getAppListByReader(new StringReader(details.rawAppList)));
                    }else{
                        LogUtil.e(TAG, "游戏列表为空");
                    }

                } catch (XmlPullParserException | IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // The poller is tied to currentPC, so doAddPc must have succeeded before the enter button
        // is used.
        if (poller == null) {
            //建立连接时传入的计算机句柄
            poller = managerBinder.createAppListPoller(currentPC);
        }
        // The poller is started again on every call, including when it was made earlier.
        poller.start();
    }

    /**
     * 轮询内容结束，释放poller服务
     * @param wait
     */
    private void stopComputerUpdates(boolean wait) {

        // Stopping the poller does not depend on the binder, so it runs even after the service has
        // disconnected.
        if (poller != null) {
            poller.stop();
        }

        if (managerBinder == null) {
            return;
        }

        if (!runningPolling) {
            return;
        }
        // 不允许在轮询线程上运行回调
        freezeUpdates = true;
        // With wait set the caller blocks until the polling thread has stopped; every caller in
        // this class passes false and so does not block.
        managerBinder.stopPolling();
        if (wait) {
            managerBinder.waitForPollingStopped();
        }
        runningPolling = false;
    }

    /**
     * 拿到当前服务端发来的最新的游戏列表信息，找到桌面后启动串流
     * @param applist
     */
    private void updateUiWithAppList(List<NvApp> applist) {
        LogUtil.e(TAG, "updateUiWithAppList" + applist);

        // Updates stop before the list is scanned so further polls cannot start a second launch.
        stopComputerUpdates(false);
        //遍历服务器发给我们的游戏列表
        for (final NvApp app : applist) {
            String appName = app.getAppName();
            // Every app named exactly "Desktop" or "mstsc" is handed to ServerHelper.doStart with
            // the current host and the binder.
            if("Desktop".equals(appName)||"mstsc".equals(appName)){
                stopComputerUpdates(false);
                LogUtil.e(TAG, "进入桌面");
                ServerHelper.doStart(this, app, currentPC, managerBinder);
            }

        }

    }

    /**
     * 连接服务的绑定、解绑
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Once the binder is stored the add thread starts and drains any address already
            // queued. The client certificate is created or loaded now so it is ready before doPair
            // calls the crypto provider.
            managerBinder = ((ComputerManagerService.ComputerManagerBinder)service);

            //启动线程来处理计算机输入
            startAddThread();

            // Create a client certificate now
            AndroidCryptoProvider cryptoProvider = new AndroidCryptoProvider(NewDetailsActivity.this);
            //读取证书
            cryptoProvider.getClientCertificate();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The add thread is stopped before the binder is cleared, so doAddPc does not run with
            // a null binder.
            joinAddThread();

            managerBinder = null;
        }
    };
    /**
     * 按键处理，直接关闭页面
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, closes the page, and returning true consumes the event.
        finish();
        return true;
    }
    @Override
    public void onStop() {
        super.onStop();

        enterPCing = false;

        Dialog.closeDialogs();
        SpinnerDialog.closeDialogs(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        enterPCing = false;

        // The add thread is joined and the service unbound only when a binder was received.
        if (managerBinder != null) {
            joinAddThread();

            unbindService(serviceConnection);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Display a decoder crash notification if we've returned after a crash
        UiHelper.showDecoderCrashDialog(this);
        // inForeground lets startComputerUpdates run again after the page returns to the front.
        inForeground = true;
    }

    @Override
    protected void onPause() {

        enterPCing = false;

        // Polling stops without waiting, so onPause does not block the UI thread.
        stopComputerUpdates(false);

        super.onPause();
    }

    /**
     * 解析输入的推送ip，返回识别后的ip
     * @param rawUserInput
     * @return
     */
    private URI parseRawUserInputToUri(String rawUserInput) {
        try {
            //尝试使用正常的URI解析器
            URI uri = new URI("moonlight://" + rawUserInput);
            if (uri.getHost() != null && !uri.getHost().isEmpty()) {
                return uri;
            }
        } catch (URISyntaxException ignored) {}

        // A bare IPv6 literal such as "::1" yields no host in the first form, so it is retried
        // inside brackets.
        try {
            //尝试添加方括号，这样IPv6字面值就可以工作了
            URI uri = new URI("moonlight://[" + rawUserInput + "]");
            if (uri.getHost() != null && !uri.getHost().isEmpty()) {
                return uri;
            }
        } catch (URISyntaxException ignored) {}

        //放弃我们试图修复URI的一切
        return null;
    }
    /**
     * 推送的 ip 是否属于当前局域网主机
     * @param address
     * @return
     */
    private boolean isWrongSubnetSiteLocalAddress(String address) {
        try {
            // getByName may do a DNS lookup for a host name, which is why this runs on the add
            // thread; any exception returns false.
            InetAddress targetAddress = InetAddress.getByName(address);
            // Only private IPv4 addresses are checked; public and IPv6 targets count as not wrong.
            if (!(targetAddress instanceof Inet4Address) || !targetAddress.isSiteLocalAddress()) {
                // Not a site-local address
                //不是局域网地址
                return false;
            }


            // Enumerate all interfaces and look for site local IPv4 addresses
            //枚举所有接口并查找局域网ipv4地址
            for (NetworkInterface iface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Returns false as soon as one private IPv4 interface address shares the target's
                // network prefix, and true only if none does.
                for (InterfaceAddress addr : iface.getInterfaceAddresses()) {
                    if (addr.getAddress() instanceof Inet4Address && addr.getAddress().isSiteLocalAddress()) {
                        // Check if the subnet matches
                        boolean subnetMatches = true;

                        byte[] targetAddressBytes = targetAddress.getAddress();
                        byte[] ifaceAddr = addr.getAddress().getAddress();
                        // Compares the first prefix-length bits one at a time; bit i is byte i/8
                        // under mask 0x80 >> (i % 8), so i = 10 tests byte 1 with 0x20.
                        for (int i = 0; i < addr.getNetworkPrefixLength(); i++) {
                            if ((ifaceAddr[i / 8] & (0x80 >> (i % 8))) != (targetAddressBytes[i / 8] & (0x80 >> (i % 8)))) {
                                subnetMatches = false;
                            }
                        }

                        // One matching interface is enough to call the address local.
                        if (subnetMatches) {
                            return false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures of lookup or enumeration count as not wrong, so the generic connection
            // error is logged instead.
            return false;
        }

        // If we made it here, we have a site local address on a non-matching subnet
        return true;
    }
    /**
     * The handler holds only a weak reference to the page, and each message is ignored once the
     * page is gone.
     */
    private final MyHandler mHandler = new MyHandler(this);
    /**
     * Progress value shared by all three stages; it starts at 1 and only goes up.
     */
    private int time = 1;
    /**
     * Each message id reschedules itself until its own limit: 1 steps every 300 ms up to 99, 2
     * every 500 ms up to 90, and 3 every 500 ms up to 100.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<NewDetailsActivity> mActivity;

        MyHandler(NewDetailsActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A null activity drops the message and does not reschedule, which ends that chain.
            NewDetailsActivity activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    // From 1 to 99 takes 98 steps, about 29.4 seconds at 300 ms each.
                    case 1:
                        if (activity.time < 99) {
                            activity.time++;
                            activity.binding.progressBar.setProgress(activity.time);
                            sendEmptyMessageDelayed(msg.what, 300);
                        }
                        break;
                    // If the first chain already pushed time to 90 or more, this stage stops at
                    // once; otherwise both chains keep raising the same value.
                    case 2:
                        if (activity.time < 90) {
                            activity.time ++;
                            activity.binding.progressBar.setProgress(activity.time);
                            sendEmptyMessageDelayed(msg.what, 500);
                        }
                        break;
                    // Stage 3 runs until time reaches 100; with time at 60 that is 40 steps, about
                    // 20 seconds if no other chain is running.
                    case 3:
                        if (activity.time < 100) {
                            activity.time ++;
                            activity.binding.progressBar.setProgress(activity.time);
                            sendEmptyMessageDelayed(msg.what, 500);

                        }
                        break;
                }
            }
        }
    }

}
