// Stand-in for Android-PickerView's (com.bigkoo.pickerview) OptionsPickerView: a bottom Dialog
// with one to three linked wheels (NumberPickers). Confirm reports the wheel positions.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder options;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        options = builder;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    /**
     * Each call builds a new dialog and new wheels, so every show opens on the first items again,
     * unlike the library's picker, which is built once and keeps the last positions between shows.
     */
    public void show() {
        final android.content.Context context = options.context;
        float density = context.getResources().getDisplayMetrics().density;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * density);
        bar.setPadding(pad, pad, pad, pad);
        bar.setBackgroundColor(Color.rgb(245, 245, 245));
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.rgb(5, 127, 255));
        TextView title = new TextView(context);
        title.setText(options.titleText);
        title.setTextColor(options.titleColor);
        title.setGravity(Gravity.CENTER);
        final TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(Color.rgb(5, 127, 255));
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheel1 = addWheel(wheels, options.label1);
        wheel2 = items2 != null ? addWheel(wheels, options.label2) : null;
        wheel3 = items2 != null && items3 != null ? addWheel(wheels, options.label3) : null;
        root.addView(wheels);

        fill(wheel1, items1, options.label1);
        refreshLinked();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            refreshLinked();
            notifyChanged();
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (wheel3 != null) {
                    fill(wheel3, row3(), options.label3);
                    if (options.restoreItem) wheel3.setValue(0);
                }
                notifyChanged();
            });
        }
        if (wheel3 != null) {
            wheel3.setOnValueChangedListener((picker, oldVal, newVal) -> notifyChanged());
        }

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (options.selectListener != null) {
                options.selectListener.onOptionsSelect(value(wheel1), value(wheel2), value(wheel3), v);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            // The outside colour's alpha is how much the screen behind is dimmed.
            window.setDimAmount(Color.alpha(options.outSideColor) / 255f);
        }
        dialog.show();
    }

    private NumberPicker addWheel(LinearLayout parent, String label) {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // NumberPicker.setTextSize exists only from Android 10, so below it the builder's content
        // text size is ignored, unlike the library, whose wheels use it on every version.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            wheel.setTextSize(options.contentTextSize * options.context.getResources().getDisplayMetrics().scaledDensity);
        }
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (options.centerLabel && label != null && !label.isEmpty()) {
            TextView tv = new TextView(options.context);
            tv.setText(label);
            parent.addView(tv);
        }
        return wheel;
    }

    /** Refills the second and third wheels for the current first-wheel position. */
    private void refreshLinked() {
        if (wheel2 != null) {
            fill(wheel2, items2.size() > value(wheel1) ? items2.get(value(wheel1)) : null, options.label2);
            if (options.restoreItem) wheel2.setValue(0);
        }
        if (wheel3 != null) {
            fill(wheel3, row3(), options.label3);
            if (options.restoreItem) wheel3.setValue(0);
        }
    }

    private List<T> row3() {
        int a = value(wheel1), b = value(wheel2);
        if (items3.size() > a && items3.get(a) != null && items3.get(a).size() > b) {
            return items3.get(a).get(b);
        }
        return null;
    }

    private void fill(NumberPicker wheel, List<T> items, String label) {
        String suffix = !options.centerLabel && label != null ? label : "";
        String[] shown;
        if (items == null || items.isEmpty()) {
            shown = new String[]{""};
        } else {
            shown = new String[items.size()];
            for (int i = 0; i < shown.length; i++) shown[i] = String.valueOf(items.get(i)) + suffix;
        }
        int keep = Math.min(wheel.getValue(), shown.length - 1);
        // Shrink the range before swapping the values, as NumberPicker requires.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(keep);
    }

    private int value(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    private void notifyChanged() {
        if (options.changeListener != null) {
            options.changeListener.onOptionsSelectChanged(value(wheel1), value(wheel2), value(wheel3));
        }
    }
}
