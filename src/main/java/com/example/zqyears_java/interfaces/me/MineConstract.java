/*
 * Binds the mine presenter, with getMineData, to MineView, whose HistoryDataReturn receives the
 * result and whose showErrMsg comes from IBaseView.
 */
package com.example.zqyears_java.interfaces.me;

import com.example.zqyears_java.interfaces.IBaseView;
import com.example.zqyears_java.interfaces.IPersenter;

public interface MineConstract {


    interface Persenter extends IPersenter<MineView>{

        void getMineData();

    }

    interface MineView extends IBaseView{

        void HistoryDataReturn();
    }
}
