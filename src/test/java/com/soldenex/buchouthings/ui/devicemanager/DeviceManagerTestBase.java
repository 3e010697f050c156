package com.soldenex.buchouthings.ui.devicemanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lzy.okgo.OkGo;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MyApplication;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okio.Buffer;

/**
 * The device management screens are reached as the app reaches them: log in, 快捷功能 → 设备管理 (the hub), then the hub's tile.
 */
public abstract class DeviceManagerTestBase extends AppTestBase {

    /** The page of this position of the screen's ViewPager (R.id.viewpager), selected and shown. */
    public static View page(Activity host, int position) {
        ViewPager pager = host.findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position).getView();
    }

    /** Every text shown in the dialogs of this test (popups show in one). */
    public static String dialogText() {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            texts(d.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** A server on this machine that answers every call with 200 and no body; the app is pointed at it, the caller stops it. */
    public static HttpServer emptyServer() throws IOException {
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:" + empty.getAddress().getPort());
        return empty;
    }

    /** The bodies of the calls that the app sends from now on to a path of this ending. */
    public static List<String> bodiesSentTo(String pathEnd) {
        List<String> sent = new CopyOnWriteArrayList<>();
        OkHttpClient.Builder client = OkGo.getInstance().getOkHttpClient().newBuilder();
        client.interceptors().add(chain -> {
            if (chain.request().url().encodedPath().endsWith(pathEnd)) {
                Buffer body = new Buffer();
                chain.request().body().writeTo(body);
                sent.add(body.readUtf8());
            }
            return chain.proceed(chain.request());
        });
        OkGo.getInstance().setOkHttpClient(client.build());
        return sent;
    }
}
