/*
 * Stand-in for React Native (com.facebook.react), whose Android library needs native code that cannot load on the JVM: the view a React application renders into. With no JavaScript bundle,
 * startReactApplication shows a plain page naming what would run there: a TextView reading
 * "<moduleName> · <path prop> · <params prop>".
 */
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ReactRootView extends FrameLayout {
    public ReactRootView(Context context) {
        super(context);
    }

    public ReactRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        reactInstanceManager.createReactContextInBackground();
        Bundle props = initialProperties != null ? initialProperties : new Bundle();
        TextView page = new TextView(getContext());
        page.setGravity(Gravity.CENTER);
        page.setText(moduleName + " · " + props.getString("path", "") + " · " + props.getString("params", ""));
        removeAllViews();
        addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void unmountReactApplication() {
        removeAllViews();
    }
}
