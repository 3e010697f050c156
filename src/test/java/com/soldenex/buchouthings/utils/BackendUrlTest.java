package com.soldenex.buchouthings.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.soldenex.buchouthings.config.MyApplication;

import org.junit.After;
import org.junit.Test;

/**
 * MyApplication.backendUrl: with the buchou.backend setting every URL goes to that server, path and
 * query kept; without it URLs stay as written.
 */
public class BackendUrlTest {

    @After
    public void clear() {
        System.clearProperty(MyApplication.BACKEND_PROPERTY);
    }

    @Test
    public void unchangedWithoutTheSetting() {
        assertEquals("https://api.example/prod-api/app/login", MyApplication.backendUrl("https://api.example/prod-api/app/login"));
        assertNull(MyApplication.backendUrl(null));
    }

    @Test
    public void httpAndHttpsGoToTheBackendKeepingPathAndQuery() {
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:43210");
        assertEquals("http://127.0.0.1:43210/prod-api/app/login?a=1&b=%E4%B8%AD",
                MyApplication.backendUrl("https://api.example/prod-api/app/login?a=1&b=%E4%B8%AD"));
        assertEquals("http://127.0.0.1:43210/x/y.jpg", MyApplication.backendUrl("http://img.farmapp.example:8080/x/y.jpg"));
    }

    @Test
    public void webSocketsStayWebSockets() {
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:43210");
        assertEquals("ws://127.0.0.1:43210/websocket/7", MyApplication.backendUrl("ws://shower.example:9001/websocket/7"));
        assertEquals("ws://127.0.0.1:43210/ws", MyApplication.backendUrl("wss://shower.example/ws"));
        System.setProperty(MyApplication.BACKEND_PROPERTY, "https://127.0.0.1:8443");
        assertEquals("wss://127.0.0.1:8443/ws", MyApplication.backendUrl("ws://shower.example/ws"));
    }

    @Test
    public void notAUrlStaysAsWritten() {
        System.setProperty(MyApplication.BACKEND_PROPERTY, "http://127.0.0.1:43210");
        assertEquals("about:blank", MyApplication.backendUrl("about:blank"));
    }
}
