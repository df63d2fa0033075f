/*
 * Hosts the app's three bottom-tab screens in a swipeable pager and, on creation, fetches two
 * service tokens into preferences. onCreate binds views, builds the pager through initView, jumps
 * to the second tab when the launching intent carries isHistory, registers the device-identifier
 * library and then starts the token request. Tab taps move the pager through the item-to-index
 * mapping in the navigation listener. A static isExit flag, cleared by a timer, turns two back
 * presses within two seconds into a full process exit.
 */
package com.example.zqyears_java;

import android.content.Context;
import android.content.Intent;
import android.database.CursorWindow;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zqyears_java.model.api.HomeApi;
import com.example.zqyears_java.model.bean.HomeTokenBean;
import com.example.zqyears_java.utils.CanSlidingViewpager;
import com.example.zqyears_java.utils.DeviceIdUtil;
import com.example.zqyears_java.utils.RXSPTool;
import com.example.zqyears_java.utils.StatusBarUtil;
import com.example.zqyears_java.utils.SystemUtils;
import com.example.zqyears_java.view.history.HistoryFragment;
import com.example.zqyears_java.view.home.HomeFragment;
import com.example.zqyears_java.view.mine.ZQMineFragment;
import com.example.zqyears_java.constans.Constant;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; the binding class sets it back to null on unbind.
     */
    @BindView(R.id.page)
    CanSlidingViewpager page;
    @BindView(R.id.nav_view)
    BottomNavigationView navView;
    private HomeFragment homeFragment;
    private HistoryFragment historyFragment;
    private ZQMineFragment mineFragment;
    /**
     * List order defines the tab indexes: 0 home, 1 history, 2 mine, matching the setCurrentItem
     * calls in the navigation listener.
     */
    private List<Fragment> fragments;
    /**
     * Static, so it lives as long as the process rather than the activity; the Timer thread writes
     * it and the UI thread reads it.
     */
    private static Boolean isExit = false;
    private static final String TAG = "Cannot invoke method length() on null object";

    /**
     * Starts the activity without extras, so onCreate reads isHistory as false and stays on the
     * home tab.
     */
    public static void getClassIntent(
            Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarTransparent(this);
        initView();
        initData();
        // The extra defaults to false; when true, both the pager and the navigation highlight are
        // moved to the history tab so the two agree.
        boolean isHistory = getIntent().getBooleanExtra("isHistory", false);
        if (isHistory) {
            page.setCurrentItem(1);
            navView.setSelectedItemId(R.id.navigation_discover);
        }
        DeviceIdentifier.register(getApplication());
        getBlackWhiteData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initView() {
        // Written on every creation of this activity, not only the first.
        RXSPTool.putBoolean(MainActivity.this, "isGuideAd", true);
        // 将CursorWindow的大小上限调整为100MB
        try {
            // setAccessible is needed because the field is not public, and set takes null as its
            // target because the field is static; any exception is swallowed, leaving the
            // platform's own limit in place.
            Field sCursorWindowSize = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sCursorWindowSize.setAccessible(true);
            sCursorWindowSize.set(null, 100 * 1024 * 1024);
        } catch (Exception e) {
        }
        fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        historyFragment = new HistoryFragment();
        mineFragment = new ZQMineFragment();
        fragments.add(homeFragment);
        fragments.add(historyFragment);
        fragments.add(mineFragment);
        // The adapter keeps the same list object, so the pager and this activity share one set of
        // fragment instances.
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        page.setAdapter(pagerAdapter);
        // A null tint list makes the menu icons draw in their own colours instead of the default
        // selection tint.
        navView.setItemIconTintList(null);
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    //首页
                    case R.id.navigation_home:
                        page.setCurrentItem(0);
                        return true;
                    //历史
                    case R.id.navigation_discover:
                        page.setCurrentItem(1);
                        return true;
                    //我
                    case R.id.navigation_mine:
                        page.setCurrentItem(2);
                        return true;
                }
                // Unknown item ids return false, so the navigation view does not mark them
                // selected.
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key reaches the exit logic; super is never called and false is returned
        // for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        return false;
    }

    /**
     * The first press arms the flag and shows a hint; a second press within 2000 ms finishes the
     * activity and ends the process with System.exit(0). Example: presses at 0 and 1500 ms exit;
     * presses at 0 and 2500 ms do not, because the timer has reset the flag, so the second press
     * only arms it again.
     */
    private void exitBy2Click() {
        Timer tExit;
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, R.string.Exit_program, Toast.LENGTH_SHORT).show();
            // A fresh Timer, with its own thread, is created for each press that arms the flag.
            tExit = new Timer();

            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);

        } else {

            finish();
            System.exit(0);
        }
    }

    /**
     * getItem indexes the shared list directly, so positions run from 0 to size-1, and getCount
     * keeps the pager within that range.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public MyFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    /**
     * Empty; onCreate still calls it between initView and the intent check.
     */
    public void initData() {

    }
    /**
     * Sends one request per activity creation with device fields and the package name; a key
     * missing from the map arrives as a null argument. The call runs on the IO scheduler and
     * results come back on the main thread, so the preference writes in onNext happen there.
     */
    public void getBlackWhiteData() {
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        String ua = deviceInfo.get("UA");
        String ip = deviceInfo.get("IP");
        String mac = deviceInfo.get("MAC");
        String os = deviceInfo.get("OS");
        String oaid = deviceInfo.get("OAID");
        String androidId = deviceInfo.get("androidId");
        String imei = deviceInfo.get("imei");
        String appstore = deviceInfo.get("appstore");
        // Built anew on each call: it retries on connection failure and allows 10 s to connect and
        // 20 s each to read and write.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        String pgName = SystemUtils.getPgName(MainActivity.this);
        ResourceSubscriber<HomeTokenBean> homeTokenBeanDisposableSubscriber = new Retrofit.Builder()
                .baseUrl(Constant.Base_apk_url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(HomeApi.class)
                .getHomeTokenData(ua, ip, mac, os, oaid, androidId, imei, appstore, pgName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<HomeTokenBean>() {
                    @Override
                    public void onNext(HomeTokenBean homeTokenBean) {
                        // 没给 token 时什么也不存
                        if (homeTokenBean.getData() == null) {
                            return;
                        }
                        // Each token is stored as returned, with no check of its own; only a
                        // missing data object skips both writes.
                        String baiduToken = homeTokenBean.getData().getBaidu();
                        String openAiToken = homeTokenBean.getData().getOpenAi();
                        RXSPTool.putString(MainActivity.this, "baiduToken", baiduToken);
                        RXSPTool.putString(MainActivity.this, "openAiToken", openAiToken);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures are only logged, so tokens stored by earlier runs stay as they
                        // were.
                        Log.d(TAG, "onError: "+t.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
