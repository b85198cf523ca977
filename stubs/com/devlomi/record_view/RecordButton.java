// Stand-in for RecordButton of record-view (com.devlomi.record-view / com.github.3llomi:RecordView,
// served only by jcenter and JitPack): the microphone button. The app uses it only as a view type
// in the chat layout, so it is a plain image button there.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RecordButton extends AppCompatImageView {
    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
