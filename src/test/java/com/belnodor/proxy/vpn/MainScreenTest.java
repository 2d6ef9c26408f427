package com.belnodor.proxy.vpn;

import android.text.format.Formatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void probe() {
        for (String q : new String[]{"en", "fr", "de", "ru", "ar", "fa", "ja", "zh", "hi", "fr-rCA", "sv", "nb"}) {
            RuntimeEnvironment.setQualifiers(q);
            String s = Formatter.formatFileSize(RuntimeEnvironment.getApplication(), 1234567L);
            StringBuilder h = new StringBuilder();
            for (char c : s.toCharArray()) h.append(String.format("%04x ", (int) c));
            System.out.println("PROBE " + q + " [" + s + "] " + h);
        }
    }
}
