// Stand-in for RecordView of record-view (com.devlomi.record-view / com.github.3llomi:RecordView,
// served only by jcenter and JitPack): the voice-recording bar. The app uses it only as a view type
// in the chat layout, so it is a plain container there.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RecordView extends FrameLayout {
    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
