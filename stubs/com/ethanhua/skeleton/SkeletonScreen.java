// Stand-in for the Skeleton library (com.ethanhua:skeleton, served only by jcenter, which is gone).
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
