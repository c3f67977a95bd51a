/*
 * Inflates an item layout once per row and stores the holder in the inflated view's tag, so get
 * can return the same holder when a list passes that view back for reuse. getView finds a child by
 * id the first time and then serves it from a sparse array keyed by id, which avoids repeated tree
 * searches while the row is recycled.
 */
package com.bellevex.teacherjobs.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {

    private final SparseArray<View> mViews;
    private View mConvertView;

    // 构造函数设置为私有的，只允许内部调用，这样就限制了生成新的实例，便于重用ViewHolder.
    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        this.mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        //  通过视图的setTag(Object  tag) 方式 把 ViewHolder 对象存储在 View 中
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent,
                                 int layoutId) {
        // 判断缓存的View是否为空，是不是第一次进入该方法。
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }

        // The cast expects the tag set in the constructor, so a non-null convertView must have
        // been created through this class.
        return (ViewHolder) convertView.getTag();
    }

    /**
     * 该方法用于获取ListView中的子View并返回，如果在SparseArray中有，就从中取，如果没有则findViewById并缓存到SparseArray中
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }
}
