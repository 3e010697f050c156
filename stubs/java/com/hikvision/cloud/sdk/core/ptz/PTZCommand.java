// Stand-in for the Hikvision cloud SDK: pan/tilt/zoom directions.
package com.hikvision.cloud.sdk.core.ptz;

public enum PTZCommand {
    LEFT,
    RIGHT,
    UP,
    DOWN,
    ZOOMIN,
    ZOOMOUT
}
