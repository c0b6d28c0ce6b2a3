/*
 * Mutable holder for a notification's image, title and body. The constructor stores its three
 * arguments as given.
 */
package com.solrato.safe.alyunreceiver;

import android.graphics.Bitmap;

public class PushNotificationPayload {
    public Bitmap bitmap;
    public String title;
    public String body;

    public PushNotificationPayload(Bitmap bitmap, String title, String body) {
        this.bitmap = bitmap;
        this.title = title;
        this.body = body;
    }
}
