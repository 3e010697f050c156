// Stand-in for JPush: a command result the push service sends to the receiver; no push service runs here, so none is ever delivered.
package cn.jpush.android.api;

public class CmdMessage {
}
