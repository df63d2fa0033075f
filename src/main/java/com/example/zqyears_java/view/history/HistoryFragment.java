/*
 * Shows locally stored processing records as a list of dates, each with its images. Loading starts
 * in initData through the presenter and ends in HistoryDataReturn. That method reads the database
 * itself, rebuilds the sort list and users map that HistoryAdapter reads, and refreshes the
 * screen. The same reload runs whenever a "删除" event arrives while the view exists. A click opens
 * ZQAfterTreatmentActivity with the record's date and its index within that date.
 */
package com.example.zqyears_java.view.history;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseFragment;
import com.example.zqyears_java.databinding.FragmentHistoryBinding;
import com.example.zqyears_java.greendao.db.DaoUtilsStore;
import com.example.zqyears_java.interfaces.IPersenter;
import com.example.zqyears_java.interfaces.history.HistoryConstract;
import com.example.zqyears_java.persenter.history.HistoryPersenter;
import com.example.zqyears_java.view.User;
import com.example.zqyears_java.view.home.activity.ZQAfterTreatmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史（第二个tab）：本地处理记录按日期分组，新的日期在前
 */
public class HistoryFragment extends BaseFragment implements HistoryConstract.HistoryView {

    private FragmentHistoryBinding binding;
    /**
     * Shared with HistoryAdapter by reference: both collections are cleared and refilled in place
     * and never replaced, so the adapter always reads current data.
     */
    private final List<String> sort = new ArrayList<>();
    private final Map<String, List<User>> users = new HashMap<>();
    private HistoryAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_history;
    }

    @Override
    protected void initView(View view) {
        binding = FragmentHistoryBinding.bind(view);
        binding.activityHistoryRecycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HistoryAdapter(sort, users, new HistoryAdapter.OnItemClickListener() {
            @Override
            public void onClick(String time, int position) {
                ZQAfterTreatmentActivity.getHistoryIntent(getActivity(), time, position);
            }
        });
        binding.activityHistoryRecycler.setAdapter(adapter);
        // 视图存在期间一直订阅（结果页在上面时本页已onStop，也要收到"删除"）
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        ((HistoryPersenter) persenter).getHistoryData();
    }

    @Override
    protected IPersenter createPersenter() {
        return new HistoryPersenter();
    }

    /**
     * 删除记录、清除缓存、注销、处理完成时都会发"删除"（有的在子线程发），回主线程重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // The binding check skips the reload once the view has been torn down, since
        // HistoryDataReturn writes to binding.
        if ("删除".equals(event) && binding != null) {
            ((HistoryPersenter) persenter).getHistoryData();
        }
    }

    /**
     * 分组方式和ZQAfterTreatmentActivity、SubscriptionActivity的一样：
     * 按时间倒序查出，按time分组，组的顺序是最先出现的顺序，组内保持查询顺序；
     * 那两处按(time, position)重新找到这条记录
     */
    @Override
    public void HistoryDataReturn() {
        // Rows come back newest first, so equal dates sit together. Dates [B, B, A] give sort [B,
        // A] and users {B: [r1, r2], A: [r3]}, which makes r2 the pair (B, 1).
        List<User> list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by time desc", null);
        sort.clear();
        users.clear();
        for (int i = 0; i < list.size(); i++) {
            User user = list.get(i);
            if (!sort.contains(user.getTime())) {
                sort.add(user.getTime());
            }
            List<User> group = users.get(user.getTime());
            if (group != null) {
                group.add(user);
            } else {
                group = new ArrayList<>();
                group.add(user);
                users.put(user.getTime(), group);
            }
        }
        // Visibility is set after the refresh: with no records the empty-state view shows and the
        // list is hidden.
        adapter.notifyDataSetChanged();
        boolean empty = sort.isEmpty();
        binding.historyNoList.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.activityHistoryRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showErrMsg(String msg) {
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        binding = null;
        super.onDestroyView();
    }
}
