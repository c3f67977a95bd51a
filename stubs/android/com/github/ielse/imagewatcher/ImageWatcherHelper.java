/*
 * Stand-in for the ImageWatcher library (com.github.ielse.imagewatcher.ImageWatcherHelper), which
 * no registry serves: a full-screen black viewer over the activity (a Dialog) that pages through
 * the given images with a "n/total" counter, each fetched through the Loader; the tapped
 * thumbnail's picture shows while its image loads. A tap on the image or Back closes it.
 */
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcherHelper {
    /** Fetches one image and hands it to the callback. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback callback);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable drawable);

        void onLoadFailed(Drawable errorDrawable);
    }

    private final Activity activity;
    private final Loader loader;

    private ImageWatcherHelper(Activity activity, Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** Opens on the image at the tapped thumbnail's key in thumbnails. */
    public void show(ImageView tapped, SparseArray<ImageView> thumbnails, List<Uri> uris) {
        int index = thumbnails.indexOfValue(tapped);
        show(uris, index < 0 ? 0 : thumbnails.keyAt(index), tapped.getDrawable());
    }

    public void show(List<Uri> uris, int index) {
        show(uris, index, null);
    }

    private void show(List<Uri> uris, int index, Drawable placeholder) {
        final List<Uri> images = new ArrayList<>(uris);
        if (images.isEmpty()) return;
        // The viewer is a plain full-screen Dialog with no zooming and no opening or closing
        // animation from the thumbnail, both of which the library provides.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(0xFF000000);
        ViewPager pager = new ViewPager(activity);
        TextView counter = new TextView(activity);
        counter.setTextColor(0xFFFFFFFF);
        counter.setPadding(0, 0, 0, 48);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                final ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (position == index) image.setImageDrawable(placeholder);
                image.setOnClickListener(v -> dialog.dismiss());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                loader.load(activity, images.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable drawable) {
                        image.setImageDrawable(drawable);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (errorDrawable != null) image.setImageDrawable(errorDrawable);
                    }
                });
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + images.size());
            }
        });
        int start = Math.max(0, Math.min(images.size() - 1, index));
        pager.setCurrentItem(start, false);
        counter.setText((start + 1) + "/" + images.size());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
    }
}
