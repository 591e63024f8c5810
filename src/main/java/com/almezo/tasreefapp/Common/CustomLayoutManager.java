/*
 * Replaces LinearLayoutManager's smooth scroll with a LinearSmoothScroller whose speed is set by
 * MILLISECONDS_PER_INCH, leaving layout itself unchanged.
 */
package com.almezo.tasreefapp.Common;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class is used to make the RecyclerView scroll smoothly and slowly towards its intended position.
 */
public class CustomLayoutManager extends LinearLayoutManager {


    private Context mContext;

    /**
     * Time to scroll one inch; LinearSmoothScroller's own default is 25, so this moves at half
     * that speed.
     */
    private static final float MILLISECONDS_PER_INCH = 50f;

    public CustomLayoutManager(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(mContext) {

            @Nullable
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates direction to LinearLayoutManager, so orientation and reverse layout
                // are honoured.
                return CustomLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at 480 dpi, 50 / 480 ≈ 0.104 ms, so 1000 pixels take
                // about 104 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
