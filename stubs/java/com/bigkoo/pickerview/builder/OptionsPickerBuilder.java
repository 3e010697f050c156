// Stand-in for Android-PickerView: configures a one-list options picker (start index, cyclic) and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder extends BasePickerBuilder<OptionsPickerBuilder> {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private int mOption1;
    private boolean mCyclic;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /** Only the first column exists here; the other two indexes are always 0. */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        mOption1 = option1;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        mCyclic = cyclic1;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mContext, mStyle, mListener, mOption1, mCyclic);
    }
}
