// Stand-in for the PickerView wheel (com.contrarywind.view.WheelView): built on the platform
// NumberPicker, it shows the adapter's items (IPickerViewData text, else toString, plus the label),
// scrolls and reports the index under the centre line to the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic;
    private String label;
    private boolean centerLabel = true;
    private float lineSpacingMultiplier = 1.6f;
    private int dividerColor;
    private int textColorOut;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(newVal);
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        refresh();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String itemText(Object item) {
        String text;
        if (item == null) {
            text = "";
        } else if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            text = String.format("%02d", (Integer) item);
        } else {
            text = item.toString();
        }
        // The label is added to every item even when centerLabel is set. With that flag, the
        // library's wheel draws the label once at the centre line instead.
        return label != null && !label.isEmpty() ? text + label : text;
    }

    /** Re-reads the adapter, keeping the current index when it still exists. */
    private void refresh() {
        int current = getValue();
        int count = getItemsCount();
        String[] texts = new String[Math.max(1, count)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = itemText(adapter.getItem(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setWrapSelectorWheel(cyclic);
        setValue(Math.max(0, Math.min(current, texts.length - 1)));
    }

    public void setCurrentItem(int currentItem) {
        setValue(Math.max(0, Math.min(currentItem, getMaxValue())));
    }

    public int getCurrentItem() {
        return getItemsCount() == 0 ? 0 : getValue();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Size in sp, like the library. */
    @Override
    public void setTextSize(float size) {
        // NumberPicker has text size and colour setters only from Android 10. On earlier versions
        // this stub ignores both, while the library's wheel draws its own text on any version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getResources().getDisplayMetrics()));
        }
    }

    public void setTextColorCenter(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            super.setTextColor(color);
        }
    }

    /**
     * Outer text colour, divider colour, line spacing and the centre-label flag are only stored in
     * this stub. The library's wheel uses them when drawing.
     */
    public void setTextColorOut(int color) {
        textColorOut = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
    }

    /** Unit shown after each item, e.g. "年". */
    public void setLabel(String label) {
        this.label = label;
        if (adapter != null) {
            refresh();
        }
    }

    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
    }
}
