/*
 * Presenter for the history screen: getHistoryData fetches nothing itself and only tells the
 * attached view to read and show its data.
 */
package com.example.zqyears_java.persenter.history;

import com.example.zqyears_java.interfaces.history.HistoryConstract;
import com.example.zqyears_java.persenter.BasePersenter;

public class HistoryPersenter extends BasePersenter<HistoryConstract.HistoryView> implements HistoryConstract.Persenter {
    @Override
    public void getHistoryData() {
        //记录在本地数据库，由View自己读取并显示
        if (mView != null) {
            mView.HistoryDataReturn();
        }
    }
}
