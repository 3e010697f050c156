/*
 * Draws an MPAndroidChart marker that shows the highlighted point's values as up to four text
 * lines inside a rounded box, with an arrow and a dot image at the touched point. A caller first
 * passes x names, datasets, titles and units through setData. On each highlight the chart calls
 * refreshContent, which picks the matching entry in each dataset, writes title plus value plus
 * unit into the text views, and then lets MarkerView re-measure. The chart then calls draw, which
 * places the box above the point, or below it when there is no room above, and shifts it sideways
 * to keep it inside the chart.
 */
package com.soldenex.buchouthings.baseview;

import android.annotation.SuppressLint;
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

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.utils.NullUtil;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**线图MarkView
 *
 */
@SuppressLint("ViewConstructor")
public class IotChartLineMarkView extends MarkerView {

    /**
     * Fill color shared by the box and its arrow.
     */
    private final int DEFAULT_INDICATOR_COLOR = getResources().getColor(R.color.colorChartBg);
    /**
     * Pixel sizes derived from dp, e.g. 10dp is 30px at density 3; field initializers run after
     * the super constructor, so getResources already works here.
     */
    private final int ARROW_HEIGHT = dp2px(10);
    private final int ARROW_WIDTH = dp2px(15);
    /**
     * ARROW_OFFSET nudges the arrow tip when the box is pushed against a chart edge; BG_CORNER is
     * both the corner radius and how far the arrow base reaches into the box.
     */
    private final float ARROW_OFFSET = dp2px(2);
    private final float BG_CORNER = dp2px(2);

    /**
     * Four text lines of the inflated layout; refreshContent fills as many of them as the dataset
     * count calls for.
     */
    private TextView tv_value_01,tv_value_02,tv_value_03,tv_value_04;
    /**
     * Per-dataset copies built by setData; the size of this list selects the branch in
     * refreshContent.
     */
    private List<List<Entry>> entryList;//多组数据集合
    /**
     * When set, line one shows a name from this list instead of the raw x number.
     */
    private List<String> mXNames;//横坐标

    /**
     * Scratch state for refreshContent, overwritten on each highlight.
     */
    private List<Entry> entries01;//数据集合1
    private List<Entry> entries02;//数据集合2
    private List<Entry> entries03;//数据集合3
    private List<Entry> entries04;//数据集合4
    /**
     * Titles and units are the prefix and suffix of each text line.
     */
    private String value1,value2,value3,value4;
    private String title1,title2,title3,title4;
    private String unit1,unit2,unit3,unit4;
    private Context mContext;

    public IotChartLineMarkView(Context context) {
        // The layout must contain tv_value_01 to tv_value_04.
        super(context, R.layout.view_chart_text);
        mContext = context;
        //显示坐标的控件别搞错了位置
        tv_value_01 = findViewById(R.id.tv_value_01);
        tv_value_02 = findViewById(R.id.tv_value_02);
        tv_value_03 = findViewById(R.id.tv_value_03);
        tv_value_04 = findViewById(R.id.tv_value_04);

        // The dot is rendered once here and reused on every draw; its height sets how far the box
        // sits from the point.
        bitmapForDot =  IotChartLineMarkView.getBitmap(context, R.drawable.ic_cricle);
        bitmapWidth = bitmapForDot.getWidth();
        bitmapHeight = bitmapForDot.getHeight();
    }
    //两个y轴
    public void setData(List<String> xNames, List<List<Entry>> datas, String title01, String title02, String title03, String unit01, String unit02, String unit03){
        // Each entry is copied as a new BarEntry holding only x and y, so later changes to the
        // caller's lists do not reach the marker; this must run before the first highlight, since
        // refreshContent reads entryList without a null check.
        entryList = new ArrayList<>();
        for(List<Entry> data:datas){
            List<Entry> entryItemList = new ArrayList<>();
            for(Entry entry:data){
                entryItemList.add(new BarEntry(entry.getX(),entry.getY()));
            }
            entryList.add(entryItemList);
        }
        mXNames = xNames;
        // title4 and unit4 keep whatever value they had before.
        title1 = title01;title2 = title02;title3 = title03;
        unit1 = unit01;unit2 = unit02;unit3 = unit03;

    }
    //三个y轴
    public void setData(List<String> xNames, List<List<Entry>> datas, String title01, String title02, String title03, String title04, String unit01, String unit02, String unit03, String unit04){
        // Same copy as the other overload, and also sets the fourth title and unit, which only the
        // three-dataset branch uses.
        entryList = new ArrayList<>();
        for(List<Entry> data:datas){
            List<Entry> entryItemList = new ArrayList<>();
            for(Entry entry:data){
                entryItemList.add(new BarEntry(entry.getX(),entry.getY()));
            }
            entryList.add(entryItemList);
        }
        mXNames = xNames;
        title1 = title01;title2 = title02;title3 = title03;title4 = title04;
        unit1 = unit01;unit2 = unit02;unit3 = unit03;unit4 = unit04;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Up to four decimals with trailing zeros dropped, e.g. 12.50 becomes 12.5 and 3.0 becomes
        // 3.
        DecimalFormat decimalFormat=new DecimalFormat("#.####");
        if (NullUtil.isNull(mXNames)){
            // Two datasets give three lines: the x number, the first set's y and the second set's
            // y.
            if (entryList.size()==2){
                entries01 = entryList.get(0);
                entries02 = entryList.get(1);
                value1 = "";
                for (Entry entryChild:entries01){
                    // Match rule used throughout: an entry matches when its x lies in (e.x - 1,
                    // e.x], e.g. for e.x = 3.5 an entry at 3 matches and one at 4 does not; if
                    // several match, the last in list order wins, and with no match the line shows
                    // an empty value.
                    if (entryChild.getX()+1>e.getX()&&entryChild.getX()<=e.getX()){
                        value1 = NullUtil.nullToStrLine(decimalFormat.format(entryChild.getX()));
                    }
                }
                value2 = "";
                for (Entry entryChild:entries01){
                    if (entryChild.getX()+1>e.getX()&&entryChild.getX()<=e.getX()){
                        value2 = NullUtil.nullToStrLine(decimalFormat.format(entryChild.getY()));
                    }
                }
                value3 = "";
                for (Entry entryChild:entries02){
                    if (entryChild.getX()+1>e.getX()&&entryChild.getX()<=e.getX()){
                        value3 = NullUtil.nullToStrLine(decimalFormat.format(entryChild.getY()));
                    }
                }
                tv_value_01.setVisibility(View.VISIBLE);tv_value_02.setVisibility(View.VISIBLE);tv_value_03.setVisibility(View.VISIBLE);
                tv_value_01.setText(NullUtil.nullToStr(title1)+value1+NullUtil.nullToStr(unit1));
                tv_value_02.setText(NullUtil.nullToStr(title2)+value2+NullUtil.nullToStr(unit2));
                tv_value_03.setText(NullUtil.nullToStr(title3)+value3+NullUtil.nullToStr(unit3));
            }else if (entryList.size()==1){
                entries01 = entryList.get(0);
                value1 = "";
                for (Entry entryChild:entries01){
                    if (entryChild.getX()+1>e.getX()&&entryChild.getX()<=e.getX()){
                        value1 = NullUtil.nullToStrLine(decimalFormat.format(entryChild.getX()));
                    }
                }
                value2 = "";
                for (Entry entryChild:entries01){
                    if (entryChild.getX()+1>e.getX()&&entryChild.getX()<=e.getX()){
                        value2 = NullUtil.nullToStrLine(decimalFormat.format(entryChild.getY()));
                    }
                }
                tv_value_01.setVisibility(View.VISIBLE);tv_value_02.setVisibility(View.VISIBLE);
                tv_value_01.setText(NullUtil.nullToStr(title1)+value1+NullUtil.nullToStr(unit1));
                tv_value_02.setText(NullUtil.nullToStr(title2)+value2+NullUtil.nullToStr(unit2));
            }
        }else {
            // Two datasets: the name, then each set's y.
            if (entryList.size()==2){
                entries01 = entryList.get(0);
                entries02 = entryList.get(1);
                value1 = "";
                // Picks the single i in (e.x, e.x + 1], so the name index i - 1 equals floor(e.x),
                // e.g. e.x = 2.3 gives i = 3 and mXNames.get(2); if e.x is outside the list's
                // range, line one keeps its earlier text.
                for (int i = 1; i <=mXNames.size() ; i++) {
                    if (i>e.getX()&&i<=e.getX()+1){
                        tv_value_01.setText(NullUtil.nullToStr(title1)+mXNames.get(i-1)+NullUtil.nullToStr(unit1));
                    }
                }
                value2 = "";
                for (Entry entryChild:entries01){
                    if (entryChild.getX()+1>e.getX()&&entryChild.getX()<=e.getX()){
                        value2 = NullUtil.nullToStrLine(decimalFormat.format(entryChild.getY()));
                    }
                }
                value3 = "";
                for (Entry entryChild:entries02){
                    if (entryChild.getX()+1>e.getX()&&entryChild.getX()<=e.getX()){
                        value3 = NullUtil.nullToStrLine(decimalFormat.format(entryChild.getY()));
                    }
                }
                tv_value_01.setVisibility(View.VISIBLE);tv_value_02.setVisibility(View.VISIBLE);tv_value_03.setVisibility(View.VISIBLE);
                tv_value_02.setText(NullUtil.nullToStr(title2)+value2+NullUtil.nullToStr(unit2));
                tv_value_03.setText(NullUtil.nullToStr(title3)+value3+NullUtil.nullToStr(unit3));
            }else if (entryList.size()==3){
                entries01 = entryList.get(0);
                entries02 = entryList.get(1);
                entries03 = entryList.get(2);
                value1 = "";
                for (int i = 1; i <=mXNames.size() ; i++) {
                    if (i>e.getX()&&i<=e.getX()+1){
                        tv_value_01.setText(NullUtil.nullToStr(title1)+mXNames.get(i-1)+NullUtil.nullToStr(unit1));
                    }
                }
                value2 = "";
                for (Entry entryChild:entries01){
                    if (entryChild.getX()+1>e.getX()&&entryChild.getX()<=e.getX()){
                        value2 = NullUtil.nullToStrLine(decimalFormat.format(entryChild.getY()));
                    }
                }
                value3 = "";
                for (Entry entryChild:entries02){
                    if (entryChild.getX()+1>e.getX()&&entryChild.getX()<=e.getX()){
                        value3 = NullUtil.nullToStrLine(decimalFormat.format(entryChild.getY()));
                    }
                }
                value4 = "";
                for (Entry entryChild:entries03){
                    if (entryChild.getX()+1>e.getX()&&entryChild.getX()<=e.getX()){
                        value4 = NullUtil.nullToStrLine(decimalFormat.format(entryChild.getY()));
                    }
                }
                tv_value_01.setVisibility(View.VISIBLE);tv_value_02.setVisibility(View.VISIBLE);tv_value_03.setVisibility(View.VISIBLE);tv_value_04.setVisibility(View.VISIBLE);
                tv_value_02.setText(NullUtil.nullToStr(title2)+value2+NullUtil.nullToStr(unit2));
                tv_value_03.setText(NullUtil.nullToStr(title3)+value3+NullUtil.nullToStr(unit3));
                tv_value_04.setText(NullUtil.nullToStr(title4)+value4+NullUtil.nullToStr(unit4));
            }else {
                // Any other count uses only the first dataset and shows the name and its y.
                entries01 = entryList.get(0);
                for (int i = 1; i <=mXNames.size() ; i++) {
                    if (i>e.getX()&&i<=e.getX()+1){
                        tv_value_01.setText(NullUtil.nullToStr(title1)+mXNames.get(i-1)+NullUtil.nullToStr(unit1));
                    }
                }
                value2 = "";
                for (Entry entryChild:entries01){
                    if (entryChild.getX()+1>e.getX()&&entryChild.getX()<=e.getX()){
                        value2 = NullUtil.nullToStrLine(decimalFormat.format(entryChild.getY()));
                    }
                }
                tv_value_01.setVisibility(View.VISIBLE);tv_value_02.setVisibility(View.VISIBLE);
                tv_value_02.setText(NullUtil.nullToStr(title2)+value2+NullUtil.nullToStr(unit2));
            }
        }

        // Must come after the text is set: MarkerView measures and lays out the view here, so
        // getWidth and getHeight in draw match the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {//设置绘制的原点
        // The overridden draw places the box itself and does not read this offset; it takes effect
        // on the fallback path in draw.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    private Bitmap bitmapForDot;
    private int bitmapWidth,bitmapHeight;
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        Chart chartView = getChartView();
        // Without a chart there is no chart width to test the edges against, so MarkerView's
        // default drawing is used.
        if (chartView == null) {
            super.draw(canvas, posX, posY);
            return;
        }
        // Two paints of the same fill color: paint2 for the arrow, paint for the box.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(DEFAULT_INDICATOR_COLOR);

        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        paint2.setColor(DEFAULT_INDICATOR_COLOR);

        final float markWidth = getWidth();
        final float markHeight = getHeight();

        float markOffsetTop = ARROW_HEIGHT;

        // All later translations are relative to the point and are undone by restoreToCount at the
        // end.
        final int saveId = canvas.save();
        canvas.translate(posX, posY);

        canvas.drawBitmap(bitmapForDot,-bitmapWidth/2f,-bitmapHeight/2f,null);

        Path path = new Path();

        // Flips below the point when posY is less than the box height plus the arrow plus half the
        // dot, e.g. with an 80px box, a 30px arrow and a 24px dot, posY must be at least 122 for
        // the box to stay above.
        if (posY < ((ARROW_HEIGHT + markHeight)+(bitmapHeight/2f))) {// to bottom
            // Origin moves to the box's bottom centre, so the box spans y from -markHeight to 0,
            // and its top sits ARROW_HEIGHT plus half the dot below the point.
            canvas.translate(0, ARROW_HEIGHT + markHeight+(bitmapHeight/2f));

            // Here the right edge is tested before the left one, the reverse of the top branch;
            // the order only matters when the box is wider than the chart.
            if (posX > chartView.getWidth() - markWidth / 2) {
                // Shifts the box left until its right edge meets the chart's, e.g. with a 1000px
                // chart, a 200px box and posX 950 it shifts 50px and the box spans 800 to 1000.
                canvas.translate(-(markWidth / 2 -  (chartView.getWidth() - posX)), 0);
                // The tip is moved back by the same shift so it still points at the dot; the last
                // moveTo leaves the triangle open, and filling closes it.
                path.moveTo(markWidth / 2 - (chartView.getWidth() - posX) - ARROW_OFFSET, -(markOffsetTop + markHeight + ARROW_OFFSET));
                path.lineTo(ARROW_WIDTH / 2f, -markHeight + BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2f, -markHeight + BG_CORNER);
                path.moveTo(markWidth / 2 - (chartView.getWidth() - posX) - ARROW_OFFSET, -(markOffsetTop + markHeight + ARROW_OFFSET));
            } else if (posX > markWidth / 2) {
                // Centered case: the tip sits at the dot's lower edge and the base sits BG_CORNER
                // inside the top of the box.
                path.moveTo(0, -(markOffsetTop + markHeight));
                path.lineTo(ARROW_WIDTH / 2f, -markHeight + BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2f, -markHeight + BG_CORNER);
                path.lineTo(0, -(markOffsetTop + markHeight));
            } else {
                //定位框超出左边界
                canvas.translate(markWidth / 2 - posX, 0);
                // Shifts the box right so its left edge is at 0, e.g. posX 40 with a 200px box
                // shifts 60px, and the tip is pulled back to the point.
                path.moveTo(-(markWidth / 2 - posX) - ARROW_OFFSET, -(markOffsetTop + markHeight + ARROW_OFFSET));
                path.lineTo(ARROW_WIDTH / 2f, -markHeight + BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2f, -markHeight + BG_CORNER);
                path.moveTo(-(markWidth / 2 - posX) - ARROW_OFFSET, -(markOffsetTop + markHeight + ARROW_OFFSET));
            }

            // The box is drawn after the arrow so it covers the arrow's base.
            RectF rectF = new RectF(-markWidth / 2, -markHeight, markWidth / 2, 0);
            canvas.drawPath(path, paint2);
            canvas.drawRoundRect(rectF, BG_CORNER, BG_CORNER, paint);
            // Origin moves to the box's top-left, where the inflated layout starts.
            canvas.translate(-markWidth / 2, -markHeight);
        } else {// to top
            // Origin moves to the box's top centre, so the bottom of the box sits ARROW_HEIGHT
            // plus half the dot above the point.
            canvas.translate(0, -markHeight-ARROW_HEIGHT-(bitmapHeight/2f));

            // Same edge shifts as in the bottom branch, mirrored vertically, so the tip points
            // down to the dot's top edge.
            if (posX < markWidth / 2) {
                canvas.translate(markWidth / 2 - posX, 0);
                path.moveTo(-(markWidth / 2 - posX) + ARROW_OFFSET, markOffsetTop + markHeight + ARROW_OFFSET);
                path.lineTo(ARROW_WIDTH / 2f, markHeight - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2f, markHeight - BG_CORNER);
                path.moveTo(-(markWidth / 2 - posX) + ARROW_OFFSET, markOffsetTop + markHeight + ARROW_OFFSET);
            } else if (posX > chartView.getWidth() - markWidth / 2) {
                canvas.translate(-(markWidth / 2 -  (chartView.getWidth() - posX)), 0);
                path.moveTo(markWidth / 2 - (chartView.getWidth() - posX) + ARROW_OFFSET, markOffsetTop + markHeight + ARROW_OFFSET);
                path.lineTo(ARROW_WIDTH / 2f, markHeight - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2f, markHeight - BG_CORNER);
                path.moveTo(markWidth / 2 - (chartView.getWidth() - posX) + ARROW_OFFSET, markOffsetTop + markHeight + ARROW_OFFSET);
            } else {
                path.moveTo(0, markOffsetTop + markHeight);
                path.lineTo(ARROW_WIDTH / 2f, markHeight - BG_CORNER);
                path.lineTo(-ARROW_WIDTH / 2f, markHeight - BG_CORNER);
                path.moveTo(0, markOffsetTop + markHeight);
            }

            RectF rectF = new RectF(-markWidth / 2, 0, markWidth / 2, markHeight);

            canvas.drawPath(path, paint2);

            canvas.drawRoundRect(rectF, BG_CORNER, BG_CORNER, paint);
            canvas.translate(-markWidth / 2, 0);
        }

        // View.draw renders the text layout at the current origin, inside the box.
        draw(canvas);

        // Returns the canvas to its state before this marker, so the chart's later drawing is
        // unaffected.
        canvas.restoreToCount(saveId);
    }
    /**
     * On API levels above LOLLIPOP, renders the drawable, vector ones included, into an ARGB_8888
     * bitmap at its intrinsic size, which must be positive for createBitmap; on older levels it
     * decodes the resource as an image.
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

    private int dp2px(int size){
        // Converts dp to pixels for the current density and truncates, e.g. 15dp at density 2.625
        // is 39.375 and gives 39.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,size,getResources().getDisplayMetrics());
    }

}
