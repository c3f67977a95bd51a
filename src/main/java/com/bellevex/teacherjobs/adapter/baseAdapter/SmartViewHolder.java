/*
 * Wraps one RecyclerView item view, forwards taps on it to an AdapterView.OnItemClickListener, and
 * offers setters that find a child by id and set its text, HTML text, text color, background or
 * image. Each setter returns the holder so calls chain, as in holder.text(id1, "x").image(id2,
 * icon), and each skips a view of the wrong type without error. The tap position comes from the
 * adapter, with the value given to setPosition as a fallback.
 */
package com.bellevex.teacherjobs.adapter.baseAdapter;

import android.content.res.Resources;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Starts at -1, which onClick treats as unset.
     */
    private int mPosition = -1;
    private final AdapterView.OnItemClickListener mListener;

    public SmartViewHolder(View view, AdapterView.OnItemClickListener listener) {
        super(view);
        mListener = listener;
        view.setOnClickListener(this);
        // 如果没有background drawable，添加默认的触摸反馈background
        if (view.getBackground() == null) {
            TypedValue value = new TypedValue();
            Resources.Theme theme = view.getContext().getTheme();
            // Padding is saved before the background changes and restored after it, because
            // setting a background drawable can replace the view's padding with the drawable's
            // own.
            int paddingTop = view.getPaddingTop();
            int paddingBottom = view.getPaddingBottom();
            int paddingLeft = view.getPaddingLeft();
            int paddingRight = view.getPaddingRight();
            // resolveRefs is true so resourceId holds the final drawable; if the theme does not
            // resolve the attribute, the view is left with no background.
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
                view.setBackgroundResource(value.resourceId);
            }
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // A negative adapter position, as when the holder is not bound or its data is
            // changing, falls back to mPosition; if that is still -1 the tap is dropped. The
            // AdapterView argument is always passed as null.
            int position = getAdapterPosition();
            if (position >= 0) {
                mListener.onItemClick(null, v, position, getItemId());
            } else if (mPosition > -1) {
                mListener.onItemClick(null, v, mPosition, getItemId());
            }
        }

    }

    public View findViewById(@IdRes int id) {
        // An id of 0 means the item view itself, so text(0, "Hi") sets the text when the whole
        // item is a TextView.
        return id == 0 ? itemView : itemView.findViewById(id);
    }

    public SmartViewHolder text(@IdRes int id, CharSequence text) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public SmartViewHolder backgroundResource(@IdRes int id, int resId) {
        View view = findViewById(id);
        if (view instanceof View) {
            ((View) view).setBackgroundResource(resId);
        }
        return this;
    }

    public SmartViewHolder textfromHtml(@IdRes int id, String str) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(Html.fromHtml(str));
        }
        return this;
    }

    public SmartViewHolder text(@IdRes int id, @StringRes int strId) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(strId);
        }
        return this;
    }

    public SmartViewHolder textColorId(@IdRes int id, @ColorRes int colorId) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), colorId));
        }
        return this;
    }

    public SmartViewHolder image(@IdRes int id, @DrawableRes int resId) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
        return this;
    }

    public View getView(){
        return itemView;
    }

}
