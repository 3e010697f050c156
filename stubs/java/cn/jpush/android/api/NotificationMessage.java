// Stand-in for JPush: a notification the push service showed; no push service runs here, so none is ever delivered.
package cn.jpush.android.api;

public class NotificationMessage {
}
