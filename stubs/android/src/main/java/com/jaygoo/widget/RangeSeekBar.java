// Stand-in for RangeSeekBar of com.jaygoo:RangeSeekBar, which no registry here serves: a plain view
// holding a range and its two chosen values; setProgress reports the change to the listener, as
// a drag of the thumbs does in the library.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RangeSeekBar extends View {
    private float minValue;
    private float maxValue = 100f;
    private float leftValue;
    private float rightValue = 100f;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(float min, float max) {
        minValue = min;
        maxValue = max;
        leftValue = Math.max(leftValue, min);
        rightValue = Math.min(Math.max(rightValue, min), max);
    }

    public void setProgress(float left, float right) {
        leftValue = Math.max(minValue, Math.min(left, maxValue));
        rightValue = Math.max(leftValue, Math.min(right, maxValue));
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    public float getMinProgress() {
        return minValue;
    }

    public float getMaxProgress() {
        return maxValue;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }
}
