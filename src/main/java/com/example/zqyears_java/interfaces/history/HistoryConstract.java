/*
 * Binds the history presenter to its view: getHistoryData on the presenter leads to
 * HistoryDataReturn on the attached view.
 */
package com.example.zqyears_java.interfaces.history;

import com.example.zqyears_java.interfaces.IBaseView;
import com.example.zqyears_java.interfaces.IPersenter;

public interface HistoryConstract {

    interface Persenter extends IPersenter<HistoryView>{

        void getHistoryData();

    }

    interface HistoryView extends IBaseView{

        void HistoryDataReturn();
    }

}
