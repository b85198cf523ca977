// Stand-in for the Skeleton library's ViewSkeletonScreen (no reachable registry serves it): while
// shown, the skeleton layout takes the view's place in its parent (same position, layout
// parameters and id); hide() puts the view back. Shimmer, colour, angle and duration are kept but
// not animated.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

import java.util.Map;
import java.util.WeakHashMap;

public class ViewSkeletonScreen implements SkeletonScreen {
    /** The skeleton standing in for each view now: one bound again to the view takes its place. */
    private static final Map<View, ViewSkeletonScreen> SHOWING = new WeakHashMap<>();
    private final View view;
    private final int layoutResId;
    private View skeletonView;
    private ViewGroup parent;

    private ViewSkeletonScreen(Builder b) {
        view = b.view;
        layoutResId = b.layoutResId;
    }

    @Override
    public void show() {
        if (skeletonView != null && skeletonView.getParent() != null) return;
        ViewSkeletonScreen earlier = SHOWING.get(view);
        if (earlier != null) earlier.hide();
        ViewGroup p = (ViewGroup) view.getParent();
        if (p == null) return;
        int index = p.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (skeletonView == null) {
            skeletonView = LayoutInflater.from(view.getContext()).inflate(layoutResId, p, false);
        }
        int id = view.getId();
        p.removeViewAt(index);
        if (id != View.NO_ID) {
            view.setId(View.NO_ID);
            skeletonView.setId(id);
        }
        p.addView(skeletonView, index, params);
        parent = p;
        SHOWING.put(view, this);
    }

    @Override
    public void hide() {
        if (parent == null || skeletonView == null || skeletonView.getParent() != parent) return;
        int index = parent.indexOfChild(skeletonView);
        int id = skeletonView.getId();
        parent.removeViewAt(index);
        if (id != View.NO_ID) {
            skeletonView.setId(View.NO_ID);
            view.setId(id);
        }
        parent.addView(view, index, skeletonView.getLayoutParams());
        parent = null;
        SHOWING.remove(view);
    }

    public static class Builder {
        private final View view;
        private int layoutResId;
        private boolean shimmer = true;
        private int colorResId;
        private int angle = 20;
        private int duration = 1000;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(@LayoutRes int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder color(@ColorRes int colorResId) {
            this.colorResId = colorResId;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
