package com.ixnovik.dtccustomer.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless scrolling: when the list is scrolled down to its last item, onLoadMore is called once
 * for the next page (pages count from 1; the first page is the one already shown). A further call
 * comes only after the list has grown.
 */
public abstract class RecyclerOnScrollAtEndListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager linearLayoutManager;
    private int previousTotal = 0;
    private boolean loading = false;
    private int currentPage = 1;

    public RecyclerOnScrollAtEndListener(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0) {
            return;
        }
        int totalItemCount = linearLayoutManager.getItemCount();
        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading && lastVisibleItem >= totalItemCount - 1) {
            currentPage++;
            loading = true;
            previousTotal = totalItemCount;
            onLoadMore(currentPage, totalItemCount, lastVisibleItem);
        }
    }

    public abstract void onLoadMore(int current_page, int totalItemCount, int lastVisibleItem);
}
