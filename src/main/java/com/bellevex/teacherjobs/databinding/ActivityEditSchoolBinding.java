/*
 * Holds typed references to the views of the activity_edit_school layout so callers can reach them
 * without repeated lookups. A binding comes either from inflate, which builds the layout and hands
 * its root to bind, or from bind on a view already inflated from that layout. bind looks up each
 * required child by ID in a fixed order and constructs the binding only once every lookup has
 * succeeded; otherwise it throws, naming the first view it could not find. Every reference is
 * final, so a binding always points at the one view tree it was bound to.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityEditSchoolBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns. bind fills it by casting the view it
     * was given, so binding a view that is not a LinearLayout throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llIntroduce;

    @NonNull
    public final LinearLayout llLogo;

    @NonNull
    public final LinearLayout llPicture;

    @NonNull
    public final LinearLayout llWelfare;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvSchoolAbbName;

    @NonNull
    public final TextView tvSchoolAddress;

    @NonNull
    public final TextView tvSchoolName;

    @NonNull
    public final TextView tvSchoolType;

    @NonNull
    public final TextView tvWelfare;

    /**
     * Private, so instances come only from bind, after every argument has been found non-null
     * under the root.
     */
    private ActivityEditSchoolBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backIv, @NonNull ImageView ivLogo,
            @NonNull LinearLayout llIntroduce, @NonNull LinearLayout llLogo,
            @NonNull LinearLayout llPicture, @NonNull LinearLayout llWelfare,
            @NonNull TextView tvIntroduce, @NonNull TextView tvSchoolAbbName,
            @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolName,
            @NonNull TextView tvSchoolType, @NonNull TextView tvWelfare) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.ivLogo = ivLogo;
        this.llIntroduce = llIntroduce;
        this.llLogo = llLogo;
        this.llPicture = llPicture;
        this.llWelfare = llWelfare;
        this.tvIntroduce = tvIntroduce;
        this.tvSchoolAbbName = tvSchoolAbbName;
        this.tvSchoolAddress = tvSchoolAddress;
        this.tvSchoolName = tvSchoolName;
        this.tvSchoolType = tvSchoolType;
        this.tvWelfare = tvWelfare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditSchoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent while still using parent for layout params. If attachToRoot were true,
        // inflate would return parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_edit_school, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditSchoolBinding bind(@NonNull View rootView) {
        // Each lookup records the view's name so a missing view can be reported by name.
        String missingId;
        // A failed lookup breaks to the throw below with missingId still holding that view's name.
        // Full success returns from inside the block, so the throw runs only on failure.
        missingId: {
            missingId = "backIv";
            ImageView backIv = rootView.findViewById(R.id.backIv);
            if (backIv == null) {
                break missingId;
            }

            missingId = "ivLogo";
            ImageView ivLogo = rootView.findViewById(R.id.ivLogo);
            if (ivLogo == null) {
                break missingId;
            }

            missingId = "llIntroduce";
            LinearLayout llIntroduce = rootView.findViewById(R.id.llIntroduce);
            if (llIntroduce == null) {
                break missingId;
            }

            missingId = "llLogo";
            LinearLayout llLogo = rootView.findViewById(R.id.llLogo);
            if (llLogo == null) {
                break missingId;
            }

            missingId = "llPicture";
            LinearLayout llPicture = rootView.findViewById(R.id.llPicture);
            if (llPicture == null) {
                break missingId;
            }

            missingId = "llWelfare";
            LinearLayout llWelfare = rootView.findViewById(R.id.llWelfare);
            if (llWelfare == null) {
                break missingId;
            }

            missingId = "tvIntroduce";
            TextView tvIntroduce = rootView.findViewById(R.id.tvIntroduce);
            if (tvIntroduce == null) {
                break missingId;
            }

            missingId = "tvSchoolAbbName";
            TextView tvSchoolAbbName = rootView.findViewById(R.id.tvSchoolAbbName);
            if (tvSchoolAbbName == null) {
                break missingId;
            }

            missingId = "tvSchoolAddress";
            TextView tvSchoolAddress = rootView.findViewById(R.id.tvSchoolAddress);
            if (tvSchoolAddress == null) {
                break missingId;
            }

            missingId = "tvSchoolName";
            TextView tvSchoolName = rootView.findViewById(R.id.tvSchoolName);
            if (tvSchoolName == null) {
                break missingId;
            }

            missingId = "tvSchoolType";
            TextView tvSchoolType = rootView.findViewById(R.id.tvSchoolType);
            if (tvSchoolType == null) {
                break missingId;
            }

            missingId = "tvWelfare";
            TextView tvWelfare = rootView.findViewById(R.id.tvWelfare);
            if (tvWelfare == null) {
                break missingId;
            }

            return new ActivityEditSchoolBinding((LinearLayout) rootView, backIv, ivLogo,
                    llIntroduce, llLogo, llPicture, llWelfare, tvIntroduce, tvSchoolAbbName,
                    tvSchoolAddress, tvSchoolName, tvSchoolType, tvWelfare);
        }
        // For example, if R.id.llPicture is absent, the message reads "Missing required view with
        // ID: llPicture".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
