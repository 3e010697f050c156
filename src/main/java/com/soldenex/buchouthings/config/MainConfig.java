package com.soldenex.buchouthings.config;

import com.soldenex.buchouthings.model.VideoListBean;
import com.soldenex.buchouthings.weight.crop.BitmapPoint;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * State shared between screens for the running app (not stored).
 */
public class MainConfig {

    /** The camera list the video player pages through (set by the camera lists before opening it). */
    public static List<VideoListBean> videoList = new ArrayList<>();
    /** The camera channel the players open. */
    public static int DEVICE_CHANNEL_NO = 1;

    /** Running pen number suggested for the next inventory photo (online / offline flows). */
    public static int takePhotoNumber = 1;
    public static int takePhotoNumberInline = 1;
    /** Whether the inventory flow goes on to the next photo after saving one. */
    public static boolean isTakePhotoNext = false;
    /** Degrees an inventory photo is turned before it is saved and uploaded. */
    public static float takePhotoRotation = 0;
    /** The counting area last drawn on an inventory photo, reused for the next photo. */
    public static List<BitmapPoint> paramSignCoordinate = new ArrayList<>();

    /** The point-cloud file of the feed tower model being shown. */
    public static InputStream PLY_INPUTSTREAM;
}
