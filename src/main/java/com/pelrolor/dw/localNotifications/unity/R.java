package com.pelrolor.dw.localNotifications.unity;

public final class R {
    public static final class drawable {
        public static final int notify_icon=0x7f06009a;
    }
}
