// Stand-in for the Hikvision cloud SDK: start or stop a pan/tilt/zoom move.
package com.hikvision.cloud.sdk.core.ptz;

public enum PTZAction {
    START,
    STOP
}
