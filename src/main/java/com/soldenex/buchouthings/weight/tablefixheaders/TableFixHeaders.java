/*
 * Builds, on every layout pass, only the cells that fall inside the view. onLayout returns all
 * current children to per-type pools and removes them, clamps the scroll offsets, then asks the
 * adapter for each visible body cell, header-row cell and fixed-column cell, and finally the
 * corner, reusing pooled views. Dragging only changes scrollXPx and scrollYPx and requests layout.
 * A data change from the adapter requests layout too, through the registered observer. Each
 * child's view type and cell kind are kept in maps that the pool return in onLayout and the
 * clipping in drawChild read.
 */
package com.soldenex.buchouthings.weight.tablefixheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.soldenex.buchouthings.weight.tablefixheaders.adapters.SampleTableAdapter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Table whose header row (row -1) and first column (column -1) stay in place while the body
 * scrolls under them by dragging. Only the cells in view are added; their views are reused by
 * view type when the table scrolls or its adapter's data changes.
 */
public class TableFixHeaders extends ViewGroup {

    /**
     * Cell kinds, stored per child in cellKinds, that choose how drawChild clips each cell.
     */
    private static final int CORNER = 0, HEADER_ROW = 1, HEADER_COLUMN = 2, BODY = 3;

    private SampleTableAdapter adapter;
    /**
     * Registered with the adapter in setAdapter; a data change triggers a full relayout, which
     * rebinds every visible cell from current data.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };
    /**
     * One pool of detached views per adapter view type, indexed by type; filled in onLayout and
     * drained by addCell.
     */
    private final List<ArrayDeque<View>> recycled = new ArrayList<>();
    /**
     * Child to the view type it was bound with, so onLayout can return it to the right pool.
     */
    private final Map<View, Integer> viewTypes = new HashMap<>();
    private final Map<View, Integer> cellKinds = new HashMap<>();
    /**
     * Distance in pixels a finger must move from the press before the table treats the gesture as
     * a drag.
     */
    private final int touchSlop;
    /**
     * Body scroll offsets in pixels past the fixed headers; onLayout clamps them to the content on
     * each pass.
     */
    private int scrollXPx;
    private int scrollYPx;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public TableFixHeaders(Context context) {
        this(context, null);
    }

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(SampleTableAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // Pools and type maps are cleared because view types belong to the old adapter; new pools
        // are made, one per type of the new adapter.
        recycled.clear();
        viewTypes.clear();
        cellKinds.clear();
        removeAllViews();
        scrollXPx = 0;
        scrollYPx = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            for (int i = 0; i < adapter.getViewTypeCount(); i++) {
                recycled.add(new ArrayDeque<View>());
            }
        }
        requestLayout();
    }

    public SampleTableAdapter getAdapter() {
        return adapter;
    }

    private int totalWidth() {
        // Sums the fixed column's width and every body column's, e.g. 80 + 3 × 100 = 380.
        int w = adapter.getWidth(-1);
        for (int c = 0; c < adapter.getColumnCount(); c++) {
            w += adapter.getWidth(c);
        }
        return w;
    }

    private int totalHeight() {
        int h = adapter.getHeight(-1);
        for (int r = 0; r < adapter.getRowCount(); r++) {
            h += adapter.getHeight(r);
        }
        return h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = adapter == null ? 0 : totalWidth();
        int h = adapter == null ? 0 : totalHeight();
        // resolveSize gives the full content size under an unspecified spec, at most the limit
        // under at-most, and the exact size under exactly.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child, whatever its kind, goes back to the pool of its type before removal; a view
        // whose type has no pool is dropped.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Integer type = viewTypes.get(child);
            if (type != null && type < recycled.size()) {
                recycled.get(type).push(child);
            }
        }
        // Removing within layout does not request another layout from inside this one.
        removeAllViewsInLayout();
        cellKinds.clear();
        if (adapter == null) {
            return;
        }
        int width = r - l;
        int height = b - t;
        // With 500px of content in a 300px view the offset stays in 0..200; when content is
        // narrower than the view, min gives a negative value and max brings it back to 0.
        scrollXPx = Math.max(0, Math.min(scrollXPx, totalWidth() - width));
        scrollYPx = Math.max(0, Math.min(scrollYPx, totalHeight() - height));
        int headerWidth = adapter.getWidth(-1);
        int headerHeight = adapter.getHeight(-1);
        int rows = adapter.getRowCount();
        int columns = adapter.getColumnCount();

        // body first, then the headers over it, the corner last
        int top = headerHeight - scrollYPx;
        // Rows start below the header row, shifted up by the scroll, and the loop stops at the
        // first row starting past the bottom. Example: with header 40, scroll 50 and rows of 30,
        // rows start at -10, 20, 50 and so on. The first ends at 20, wholly under the header, and
        // is skipped; the second is added and is partly hidden.
        for (int row = 0; row < rows && top < height; row++) {
            int h = adapter.getHeight(row);
            if (top + h > headerHeight) {
                int left = headerWidth - scrollXPx;
                for (int column = 0; column < columns && left < width; column++) {
                    int w = adapter.getWidth(column);
                    if (left + w > headerWidth) {
                        addCell(row, column, left, top, w, h, BODY);
                    }
                    left += w;
                }
            }
            top += h;
        }
        // Header-row cells share the body columns' horizontal offset but sit at top 0, so they
        // scroll only sideways.
        int left = headerWidth - scrollXPx;
        for (int column = 0; column < columns && left < width; column++) {
            int w = adapter.getWidth(column);
            if (left + w > headerWidth) {
                addCell(-1, column, left, 0, w, headerHeight, HEADER_ROW);
            }
            left += w;
        }
        // Fixed-column cells share the body rows' vertical offset at left 0, so they scroll only
        // up and down.
        top = headerHeight - scrollYPx;
        for (int row = 0; row < rows && top < height; row++) {
            int h = adapter.getHeight(row);
            if (top + h > headerHeight) {
                addCell(row, -1, 0, top, headerWidth, h, HEADER_COLUMN);
            }
            top += h;
        }
        // The corner is added last, so it draws above both header strips.
        addCell(-1, -1, 0, 0, headerWidth, headerHeight, CORNER);
    }

    private void addCell(int row, int column, int left, int top, int w, int h, int kind) {
        // A type beyond the pools gets no reuse: convert stays null, so the adapter builds a new
        // view.
        int type = adapter.getItemViewType(row, column);
        ArrayDeque<View> pool = type < recycled.size() ? recycled.get(type) : null;
        View convert = pool == null || pool.isEmpty() ? null : pool.pop();
        View view = adapter.getView(row, column, convert, this);
        viewTypes.put(view, type);
        cellKinds.put(view, kind);
        // Each cell is measured and placed at its exact size and position here, because onMeasure
        // does not measure children.
        addViewInLayout(view, -1, new LayoutParams(w, h), true);
        view.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        view.layout(left, top, left + w, top + h);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Children draw in the order they were added, so the headers paint over body cells. The
        // clip also cuts body cells at both header strips, header-row cells at the fixed column
        // and fixed-column cells at the header row.
        Integer kind = cellKinds.get(child);
        if (adapter == null || kind == null || kind == CORNER) {
            return super.drawChild(canvas, child, drawingTime);
        }
        // scrolled cells are cut off where the fixed header row and column begin
        int clipLeft = kind == HEADER_COLUMN ? 0 : adapter.getWidth(-1);
        int clipTop = kind == HEADER_ROW ? 0 : adapter.getHeight(-1);
        canvas.save();
        canvas.clipRect(clipLeft, clipTop, getWidth(), getHeight());
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return more;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The press is recorded both as the slop origin and as the last position, so the
                // first scroll delta after interception is measured from the press.
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once either axis passes the slop, dragging stays true for the rest of the
                // gesture, and the table takes the following events from the child under the
                // finger.
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached on a press that no child took; returning true keeps that gesture's later
                // moves coming here.
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger 10px left raises scrollXPx by 10, shifting the content left;
                // the next layout clamps the result.
                scrollXPx += (int) (lastX - ev.getX());
                scrollYPx += (int) (lastY - ev.getY());
                lastX = ev.getX();
                lastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                requestLayout();
                return true;
            default:
                // Up, cancel and any other action end the drag state.
                dragging = false;
                return true;
        }
    }
}
