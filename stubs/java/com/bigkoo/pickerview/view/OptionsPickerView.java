// Stand-in for Android-PickerView: one-list picker dialog (items shown by toString); confirm hands the chosen index to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener mListener;
    private final boolean mCyclic;
    private int mSelected;
    private List<T> mItems = new ArrayList<>();
    private NumberPicker mPicker;

    public OptionsPickerView(Context context, Style style, OnOptionsSelectListener listener, int selected, boolean cyclic) {
        super(context, style);
        mListener = listener;
        mSelected = selected;
        mCyclic = cyclic;
    }

    public void setPicker(List<T> items) {
        mItems = items == null ? new ArrayList<T>() : items;
    }

    @Override
    protected View createContent() {
        mPicker = new NumberPicker(mContext);
        if (!mItems.isEmpty()) {
            String[] texts = new String[mItems.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = String.valueOf(mItems.get(i));
            }
            mPicker.setDisplayedValues(texts);
            mPicker.setMinValue(0);
            mPicker.setMaxValue(texts.length - 1);
            mPicker.setValue(Math.max(0, Math.min(mSelected, texts.length - 1)));
        }
        mPicker.setWrapSelectorWheel(mCyclic);
        return mPicker;
    }

    /** An empty list has nothing to choose, so the listener is not called. */
    @Override
    protected void onSubmit() {
        if (mItems.isEmpty()) {
            return;
        }
        mSelected = mPicker.getValue();
        if (mListener != null) {
            // The view argument is null here, where the library passes the clicked view; the
            // second and third indexes are always 0 because only one list exists.
            mListener.onOptionsSelect(mSelected, 0, 0, null);
        }
    }
}
