// Stand-in for com.ethanhua.skeleton.Skeleton (ethanhua/Skeleton), which no registry here serves.
// Only the entry point the app calls.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
