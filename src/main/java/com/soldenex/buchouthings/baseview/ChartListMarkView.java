/*
 * A chart marker that, when a point is highlighted, shows that point's x-axis label and one row
 * per series with its y value and unit. It then draws itself as a rounded box with an arrow
 * pointing at a dot bitmap centred on the point. setData must run before the first highlight,
 * because refreshContent reads entryList and mXNames, and the inner adapter reads mListTitle and
 * strUnit from this marker. draw flips the box below the point when there is no room above it, and
 * slides it sideways near either chart edge so it stays inside the chart while the arrow still
 * hits the dot.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenex.buchouthings.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ChartListMarkView extends MarkerView {
    private Context mContext;
    private TextView tv_value_01;
    private RecyclerView rv;
    private List<Entry> entries01;

    private List<String> mXNames;
    private  List<String> mListTitle;
    private  List<List<Entry>> entryList;
    private String strUnit;




    // 指示器的颜色
    private final int DEFAULT_INDICATOR_COLOR = getResources().getColor(R.color.colorChartBg);
    // 指示器箭头的高度
    private final int ARROW_HEIGHT = dp2px(10);
    // 指示器箭头的宽度
    private final int ARROW_WIDTH = dp2px(15);
    /**
     * Extra distance added to the arrow tip, only when the box has been slid sideways at a chart
     * edge.
     */
    private final float ARROW_OFFSET = dp2px(2);
    // 指示器主题背景的圆角角度
    private final float BG_CORNER = dp2px(2);



    /**
     * Dot image built once in the constructor; its half height is part of the vertical gap between
     * the point and the box.
     */
    private Bitmap bitmapForDot;
    private int bitmapWidth;
    private int bitmapHeight;


    public ChartListMarkView(Context context) {
        super(context, R.layout.view_chart_text_list);
        mContext = context;
        tv_value_01 = (TextView) findViewById(R.id.tv_value_01);
        rv = (RecyclerView) findViewById(R.id.rv);

        // getBitmap runs in the constructor, so the dot size is known before any draw.
        bitmapForDot = getBitmap(mContext, R.drawable.ic_cricle);
        bitmapWidth = bitmapForDot.getWidth();
        bitmapHeight = bitmapForDot.getHeight();

    }

    /**
     * Rebuilds every series into new lists of BarEntry with the same x and y, so outer list index
     * i is series i and matches mListTitle index i in the adapter; the name and title lists are
     * stored as given.
     */
    public void setData(List<String> mXNames, List<List<Entry>> entryList, List<String> mListTitle, String strUnit) {
        List<Entry> entryListItem;
        this.entryList = new ArrayList<>();
        for (List<Entry> item : entryList) {
            entryListItem = new ArrayList<>();
            for (Entry entry : item) {
                BarEntry barEntry = new BarEntry(entry.getX(),entry.getY());
                entryListItem.add(barEntry);
            }
            this.entryList.add(entryListItem);
        }
        this.mXNames = mXNames;
        this.mListTitle = mListTitle;
        this.strUnit = strUnit;

    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        DecimalFormat mFormat = new DecimalFormat("#.####");
        entries01 =entryList.get(0);

        tv_value_01.setVisibility(View.VISIBLE);
        // Picks the 1-based i with x < i <= x+1, so x=2.0 or x=2.5 both give i=3 and label
        // mXNames.get(2); a negative x or one at or past the list end matches nothing and leaves
        // the previous text.
        for (int i =1 ;i<=mXNames.size();i++){
            if(i>e.getX()&&i<=e.getX()+1){
                tv_value_01.setText(mXNames.get(i-1));
            }
        }


        // A fresh layout manager and adapter are built on every highlight, carrying the new x.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        FoodAdapter adapter = new FoodAdapter(e.getX(), entryList);
        rv.setAdapter(adapter);

        // Called last so the superclass measures and lays out the updated content, which getWidth
        // and getHeight in draw rely on.
        super.refreshContent(e, highlight);
    }



    /**
     * One row per series, showing that series' value at the highlighted x.
     */
    private class FoodAdapter extends BaseQuickAdapter<List<Entry>, BaseViewHolder> {
        private float x;

        public FoodAdapter(float x, List<List<Entry>> data) {
            super(R.layout.item_chart_markview, data);
            this.x = x;
        }

        @Override
        protected void convert(BaseViewHolder helper, List<Entry> item) {

            int position = helper.getLayoutPosition();
            TextView textView = (TextView) helper.getView(R.id.textview);
            // The float x is truncated and used as a list index, so each series must hold its
            // entries at positions equal to their x; x=3.7 reads item.get(3).
            Entry entry = item.get((int) x);
            // The layout position is used as the series index into mListTitle; the separator is a
            // full-width colon.
            textView.setText(mListTitle.get(position)+"："+ entry.getY()+strUnit);

        }
    }


    @Override
    public MPPointF getOffset() {
        // Centres the view horizontally above the point; it takes effect only through the
        // superclass drawing used when no chart is attached.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        Chart chart = getChartView();
        // Without a chart there is no width to clamp against, so the default placement is used.
        if (chart == null) {
            super.draw(canvas, posX, posY);
            return;
        }

        // 指示器背景paint
        Paint bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(DEFAULT_INDICATOR_COLOR);


        // 指示器箭头paint
        Paint arrowPaint = new Paint();
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setAntiAlias(true);
        arrowPaint.setColor(DEFAULT_INDICATOR_COLOR);


        // 让背景高度始终是指示器高度
        float width = getWidth();
        float height = getHeight();

        // Saves the canvas state so all the translations below are undone by restoreToCount at the
        // end.
        int saveId = canvas.save();
        // translate to the correct position and draw
        canvas.translate(posX, posY);

        //绘制点
        canvas.drawBitmap(bitmapForDot, -bitmapWidth/2f,-bitmapHeight/2f , null);




        Path path = new Path();//画三角形
        // 当指示器Y轴坐标 < 指示器高度 + 箭头高度 + 点的半高时, 则需要将指示器绘制在坐标点下方
        if (posY < (ARROW_HEIGHT + height+bitmapHeight/2f)) {
            //向下偏移
            canvas.translate(0, ARROW_HEIGHT + height+bitmapHeight/2f);
            // 绘制点在右边
            // 指示器X轴 + 指示器宽度/2 > chart右侧
            if (posX > chart.getWidth()-width/2){
                //移动到居中位置
                canvas.translate(-(width/2-(chart.getWidth()-posX)), 0);
                //绘制三角
                path.moveTo(width/2-(chart.getWidth()-posX)-ARROW_OFFSET,  -(height + ARROW_HEIGHT + ARROW_OFFSET));
                // The tip was shifted right by the same overflow so it still points at the dot;
                // the fill closes the triangle back to the tip.
                path.lineTo(ARROW_WIDTH / 2f, -(height - BG_CORNER));
                // Base points sit BG_CORNER inside the box edge so the arrow joins the box past
                // its rounded corner.
                path.lineTo(-ARROW_WIDTH / 2f, -(height - BG_CORNER));
                path.moveTo(width/2-(chart.getWidth()-posX)-ARROW_OFFSET,  -(height + ARROW_HEIGHT + ARROW_OFFSET));


            }else if (posX>width/2){
                //绘制三角
                path.moveTo(0,  -(height + ARROW_HEIGHT));
                path.lineTo(ARROW_WIDTH / 2f, -(height - BG_CORNER));
                path.lineTo(-ARROW_WIDTH / 2f, -(height - BG_CORNER));
                path.lineTo(0,  -(height + ARROW_HEIGHT));

            } else{
                //移动到居中位置
                canvas.translate(width/2-posX,0);
                //绘制三角
                path.moveTo(-(width/2-posX)-ARROW_OFFSET,  -(height + ARROW_HEIGHT + ARROW_OFFSET));
                path.lineTo(ARROW_WIDTH / 2f, -(height - BG_CORNER));
                path.lineTo(-ARROW_WIDTH / 2f, -(height - BG_CORNER));
                path.moveTo(-(width/2-posX)-ARROW_OFFSET,  -(height + ARROW_HEIGHT + ARROW_OFFSET));
            }

            // 画圆角矩形

            RectF rectF = new RectF(-width/2, -height,width/2,0);
            // The arrow is drawn before the box and in the same colour, so they read as one shape.
            canvas.drawPath(path, arrowPaint);
            canvas.drawRoundRect(rectF, BG_CORNER, BG_CORNER, bgPaint);

            //上面是向下偏移，添加这一段是让view向上偏移
            canvas.translate(-width/2, -height);

        } else { // 绘制在上方


            // Above case: the box spans 0 to height after this move, so the tip at
            // height+ARROW_HEIGHT lands on the top of the dot.
            canvas.translate(0, -height-ARROW_HEIGHT-bitmapHeight/2f);

            //指示器X轴 - 指示器宽度/2 < chart左侧
            if (posX <width/2){
                //移动到居中位置
                canvas.translate(width/2-posX,0);
                //绘制三角
                path.moveTo(-(width/2-posX)+ARROW_OFFSET,  height + ARROW_HEIGHT+ARROW_OFFSET);
                path.lineTo(ARROW_WIDTH / 2f, height - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2f, height - BG_CORNER);
                path.moveTo(-(width/2-posX)+ARROW_OFFSET,  height + ARROW_HEIGHT+ARROW_OFFSET);

            }else if(posX>chart.getWidth()-width/2){
                //移动到居中位置
                canvas.translate(-(width/2-(chart.getWidth()-posX)), 0);
                //绘制三角
                path.moveTo(width/2-(chart.getWidth()-posX)+ARROW_OFFSET,  height + ARROW_HEIGHT+ARROW_OFFSET);
                path.lineTo(ARROW_WIDTH / 2f, height - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2f, height - BG_CORNER);
                path.moveTo(width/2-(chart.getWidth()-posX)+ARROW_OFFSET,  height + ARROW_HEIGHT+ARROW_OFFSET);

            }else{
                //绘制三角
                path.moveTo(0,  height + ARROW_HEIGHT);
                path.lineTo(ARROW_WIDTH / 2f, height - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2f, height - BG_CORNER);
                path.moveTo(0,  height + ARROW_HEIGHT);
            }


            RectF rectF = new RectF(-width/2, 0,width/2,height);
            canvas.drawPath(path, arrowPaint);
            canvas.drawRoundRect(rectF, BG_CORNER, BG_CORNER, bgPaint);

            // 移动到背景左边，从左边开始绘制布局
            canvas.translate(-width/2, 0);

        }



        // 绘制布局
        draw(canvas);

        // Restores the canvas saved before the first translate.
        canvas.restoreToCount(saveId);

    }

    /**
     * On API levels above Lollipop the drawable is rendered into an ARGB_8888 bitmap at its
     * intrinsic size; otherwise the resource is decoded directly as a bitmap.
     */
    private static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId);
        }
        return bitmap;
    }
    /**
     * Truncates to whole pixels, e.g. 10dp at density 2.75 gives 27. The fields above can call
     * this and getResources because instance initialisers run after the superclass constructor.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
