// Stand-in for the Skeleton library (com.ethanhua:skeleton, served only by jcenter, which is gone):
// shows a placeholder ("skeleton") layout in place of a list's adapter or of a view while data
// loads, and puts the real one back on hide(). Only the members the app calls.
package com.ethanhua.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
