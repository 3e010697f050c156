/*
 * ListView that measures all of its rows at full height, so it can sit inside a ScrollView and
 * show every row.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

class MySVListView extends ListView {
    public MySVListView(Context context) {
        super(context);
    }

    public MySVListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //展开全部条目，以便在ScrollView中使用
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 fits in the size bits of a MeasureSpec, whose top two bits hold
        // the mode; AT_MOST lets the list take the height all its rows need.
        super.onMeasure(widthMeasureSpec, expandSpec);

    }

}
