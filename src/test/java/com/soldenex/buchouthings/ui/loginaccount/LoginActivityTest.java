package com.soldenex.buchouthings.ui.loginaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.soldenex.buchouthings.AppTestBase;
import com.soldenex.buchouthings.ui.MainActivity;

import org.junit.Test;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void loginOpensTheGroupEditionsMainScreen() {
        Intent next = loginAsAdmin();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
