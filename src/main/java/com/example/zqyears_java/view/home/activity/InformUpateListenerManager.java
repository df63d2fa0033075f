/*
 * Process-wide relay for a single ZQBigPictureImageActivity.OnItemClickListener: the last listener
 * set receives each onClick with its result path and id, and onClick does nothing while no
 * listener is set.
 */
package com.example.zqyears_java.view.home.activity;

import android.content.Context;

import com.example.zqyears_java.view.activity.ZQBigPictureImageActivity;

public class InformUpateListenerManager {

    private static InformUpateListenerManager manager;
    private Context mContext;
    private ZQBigPictureImageActivity.OnItemClickListener informUpdateListener;

    /**
     * Only the first call's context is used; later calls return the same instance and ignore their
     * argument.
     */
    public static InformUpateListenerManager getInstance(Context context){
        if (manager == null) {
            manager = new InformUpateListenerManager(context);
        }
        return manager;
    }

    public InformUpateListenerManager(Context context){
        // Stores the application context, so an activity passed in is not retained by the static
        // instance.
        mContext = context.getApplicationContext();
    }

    /**
     * 设置修改信息监听器
     * @param listener
     */
    public void setInformUpdateListener(ZQBigPictureImageActivity.OnItemClickListener listener){
        // Replaces any earlier listener; passing null stops delivery.
        informUpdateListener = listener;
    }

    public void onClick( String resultPath, long id){
        if (informUpdateListener != null) {
            informUpdateListener.onClick( resultPath, id);
        }
    }
}
