// Stand-in for JPush: the result of a tag/alias/mobile-number operation; no push service runs here, so none is ever delivered.
package cn.jpush.android.api;

public class JPushMessage {
}
