/*
 * Binds the activity_sms_login layout's eleven views to typed fields: two EditTexts, three
 * ImageViews and six TextViews, under a LinearLayout root. Both inflate methods end in bind. bind
 * looks up every ID in order, throws on the first one that is missing, and otherwise builds the
 * instance through the private constructor. The binding only holds references; it never reads or
 * changes the content of any view.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

/**
 * The constructor is private, so every instance comes from bind, and all eleven fields are
 * non-null.
 */
public final class ActivitySmsLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ImageView closeIv;

    /**
     * Declared as EditText, so a plain TextView carrying this ID would not satisfy bind. The same
     * holds for phoneEt.
     */
    @NonNull
    public final EditText codeEt;

    @NonNull
    public final TextView getCodeTv;

    @NonNull
    public final TextView goTv;

    @NonNull
    public final TextView loginTv;

    @NonNull
    public final TextView phoneAgreementTv;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final TextView unGetCodeTv;

    @NonNull
    public final ImageView weChatIv;

    @NonNull
    public final TextView weChatTv;

    /**
     * Stores the checked references in the order bind passes them. backIv and closeIv are adjacent
     * ImageViews, and several TextViews follow one another, so changing the order here without
     * changing the call in bind would swap views silently.
     */
    private ActivitySmsLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
            @NonNull ImageView closeIv, @NonNull EditText codeEt, @NonNull TextView getCodeTv,
            @NonNull TextView goTv, @NonNull TextView loginTv, @NonNull TextView phoneAgreementTv,
            @NonNull EditText phoneEt, @NonNull TextView unGetCodeTv, @NonNull ImageView weChatIv,
            @NonNull TextView weChatTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.closeIv = closeIv;
        this.codeEt = codeEt;
        this.getCodeTv = getCodeTv;
        this.goTv = goTv;
        this.loginTv = loginTv;
        this.phoneAgreementTv = phoneAgreementTv;
        this.phoneEt = phoneEt;
        this.unGetCodeTv = unGetCodeTv;
        this.weChatIv = weChatIv;
        this.weChatTv = weChatTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the result is the layout's own root. The parent, when
        // given, is used only to build the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_sms_login, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmsLoginBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is named in the exception.
        String id;
        // A failed lookup breaks to the throw with id still naming the view it searched for. For
        // example, if phoneEt is missing, the seven lookups before it succeed, and the message
        // reads "Missing required view with ID: phoneEt".
        missingId: {
            id = "backIv";
            ImageView backIv = rootView.findViewById(R.id.backIv);
            if (backIv == null) {
                break missingId;
            }

            id = "closeIv";
            ImageView closeIv = rootView.findViewById(R.id.closeIv);
            if (closeIv == null) {
                break missingId;
            }

            id = "codeEt";
            // EditText is a subclass of TextView, so a view with this ID that is only a TextView
            // throws ClassCastException here instead of failing the null check.
            EditText codeEt = rootView.findViewById(R.id.codeEt);
            if (codeEt == null) {
                break missingId;
            }

            id = "getCodeTv";
            TextView getCodeTv = rootView.findViewById(R.id.getCodeTv);
            if (getCodeTv == null) {
                break missingId;
            }

            id = "goTv";
            TextView goTv = rootView.findViewById(R.id.goTv);
            if (goTv == null) {
                break missingId;
            }

            id = "loginTv";
            TextView loginTv = rootView.findViewById(R.id.loginTv);
            if (loginTv == null) {
                break missingId;
            }

            id = "phoneAgreementTv";
            TextView phoneAgreementTv = rootView.findViewById(R.id.phoneAgreementTv);
            if (phoneAgreementTv == null) {
                break missingId;
            }

            id = "phoneEt";
            EditText phoneEt = rootView.findViewById(R.id.phoneEt);
            if (phoneEt == null) {
                break missingId;
            }

            id = "unGetCodeTv";
            TextView unGetCodeTv = rootView.findViewById(R.id.unGetCodeTv);
            if (unGetCodeTv == null) {
                break missingId;
            }

            id = "weChatIv";
            ImageView weChatIv = rootView.findViewById(R.id.weChatIv);
            if (weChatIv == null) {
                break missingId;
            }

            id = "weChatTv";
            TextView weChatTv = rootView.findViewById(R.id.weChatTv);
            if (weChatTv == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The cast then requires the root to be
            // a LinearLayout.
            return new ActivitySmsLoginBinding((LinearLayout) rootView, backIv, closeIv, codeEt,
                    getCodeTv, goTv, loginTv, phoneAgreementTv, phoneEt, unGetCodeTv, weChatIv,
                    weChatTv);
        }
        // Thrown only through a break, naming the first missing view in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
