// Stand-in for JPush: a custom (in-app) push message; no push service runs here, so none is ever delivered.
package cn.jpush.android.api;

public class CustomMessage {
}
