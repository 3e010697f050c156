/*
 * Fetches images from the backend and counts detected targets that lie inside a four-corner region
 * drawn on a photo. getPigCount parses the detection JSON into PigPhotoBean and finds the region's
 * bounding box from sorted copies of its coordinates. For each target it runs the cheap box test
 * preJudge before the ray-casting test judgeFun on the vertices in their original order. All
 * methods are static and share no state.
 */
package com.soldenex.buchouthings.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.PigPhotoBean;
import com.soldenex.buchouthings.weight.crop.BitmapPoint;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PigPhotoUtil {
    //根据url获取网络的图片
    public static Bitmap returnBitMap(String bitmapUrl){
        URL myFileUrl = null;
        Bitmap bitmap =null;
        try{
            // The path is expanded by MyApplication.backendUrl. If the result is not a valid URL,
            // the method returns null without connecting.
            myFileUrl = new URL(MyApplication.backendUrl(bitmapUrl));
        }catch(MalformedURLException e){
            e.printStackTrace();
        }
        if (myFileUrl == null) {
            return null;
        }

        try{
            // This is blocking network I/O, so it must run off the Android main thread. It returns
            // null when the connection fails or when BitmapFactory cannot decode the response.
            HttpURLConnection conn = (HttpURLConnection)myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream inputStream = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        }catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;

    }

    /**
     * Returns 0 for blank input, unparsable JSON, or a result with no targets. list must hold the
     * region's corners in boundary order, at least four of them, because judgeFun reads indices 0
     * to 3.
     */
    public static int getPigCount(String resultPhoto, List<BitmapPoint> list){
        int pigCount=0;
        if(NullUtil.isNull(resultPhoto)){
            return 0;
        }
        PigPhotoBean pigPhotoBean = null;
        try {
            pigPhotoBean = new Gson().fromJson(resultPhoto, PigPhotoBean.class);
        }catch (Exception e){
            return 0;
        }

        if(NullUtil.isNull(pigPhotoBean)){
            return 0;
        }
        if(NullUtil.isNull(pigPhotoBean.getTargets())){
            return 0;
        }
        List<Double> orderX = new ArrayList<>();
        List<Double> orderY = new ArrayList<>();
        // These unsorted copies keep the vertex order the polygon test relies on. The order lists
        // are sorted only to read their minimum and maximum.
        List<Double> listX = new ArrayList<>();
        List<Double> listY = new ArrayList<>();
        //第一步 排序下四个点，确定范围
        for (int i = 0; i < list.size(); i++) {
            orderX.add(ConvertUtil.strToDouble(list.get(i).getPolygonX()));
            listX.add(ConvertUtil.strToDouble(list.get(i).getPolygonX()));
            orderY.add(ConvertUtil.strToDouble(list.get(i).getPolygonY()));
            listY.add(ConvertUtil.strToDouble(list.get(i).getPolygonY()));
        }

        //冒泡排序
        for (int j = 0; j < orderX.size(); j++) {
            for (int k = 0; k < orderX.size() - 1 - j; k++) {
                if (orderX.get(k) > orderX.get(k + 1)) {
                    Double temp = orderX.get(k);
                    orderX.set(k, orderX.get(k + 1));
                    orderX.set(k + 1, temp);
                }
            }
        }
        for (int j = 0; j < orderY.size(); j++) {
            for (int k = 0; k < orderY.size() - 1 - j; k++) {
                if (orderY.get(k) > orderY.get(k + 1)) {
                    Double temp = orderY.get(k);
                    orderY.set(k, orderY.get(k + 1));
                    orderY.set(k + 1, temp);
                }
            }
        }

        //第二步 逐个判断
        int count = 0;
        for (PigPhotoBean.TargetsBean targetsBean : pigPhotoBean.getTargets()) {
            // The bounding box is checked first. With corners (0,0),(10,0),(10,10),(0,10), a
            // target at (15,5) is rejected here, while (5,5) goes on to judgeFun.
            if (preJudge(targetsBean.getX(), targetsBean.getY(), orderX.get(0),
                    orderX.get(orderX.size() - 1), orderY.get(0), orderY.get(orderY.size() - 1))) {
                if (judgeFun(4, listX, listY, targetsBean.getX(), targetsBean.getY())) {
                    count++;
                }
            }
        }
        pigCount = count;
        return pigCount;
    }

    /**
     * 射线法判断点是否在多边形内
     * X,Y 长度要一样，且 X[i],Y[i] 坐标是直线连着的
     * @param sides 多边形边数
     * @param X     保存多边形的X坐标
     * @param Y     保存多边形的Y坐标
     * @param x     指定点的X坐标
     * @param y     指定点的Y坐标
     * @return      是否在多边形内
     */
    private static boolean judgeFun(int sides, List<Double> X, List<Double> Y, double x, double y) {
        // judge starts at the last vertex, so the first edge closes the polygon from vertex
        // sides-1 back to vertex 0.
        int judge = sides - 1;
        boolean flag = false;
        for (int i = 0; i < sides; i++) {
            // The edge from vertex judge to vertex i straddles the horizontal line through y. The
            // strict comparisons mean its two Y values differ, so the division below never divides
            // by zero.
            if ((Y.get(i) > y) != (Y.get(judge) > y))
                if (x < (X.get(judge) - X.get(i)) * (y - Y.get(i)) / (Y.get(judge) - Y.get(i)) + X.get(i))
                    flag = !flag ? true : false;
            judge = i;
        }
        // For the square above and point (5,5), only edge (10,0)-(10,10) crosses at x=10, right of
        // 5. That is one toggle, so the point is inside; an even count would mean outside.
        return flag;
    }

    /**
     *
     * @param xAxis 需要判断的点X坐标
     * @param yAxis 需要判断的点Y坐标
     * @param topX 最小X坐标
     * @param bottomX 最大X坐标
     * @param leftY 最小Y坐标
     * @param rightY 最大Y坐标
     * @return 是否在四边形大概范围内
     */
    private static boolean preJudge(double xAxis, double yAxis, double topX, double bottomX, double leftY, double rightY) {
        // Inclusive on all four sides, so a point exactly on the bounding box still goes on to the
        // polygon test.
        return !(xAxis < topX) && !(xAxis > bottomX) && !(yAxis < leftY) && !(yAxis > rightY);
    }
}
