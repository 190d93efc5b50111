/*
 * Center popup that shows an image loaded from a URL, with a button that closes it.
 * initPopupContent parses the URL and calls requestImg, which downloads and decodes the bitmap on
 * a new thread. It then passes the bitmap to showImg, which posts it to the UI thread through the
 * stored activity.
 */
package com.brivofen.youbox.function.pup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brivofen.youbox.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class PayPopup extends CenterPopupView {
    ImageView img;
    private String goodsUrl;
    private Activity activity;

    public PayPopup(Activity activity, String url) {
        super(activity);
        this.goodsUrl = url;
        this.activity = activity;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        img = findViewById(R.id.iv_img_top);
        // A malformed URL is only logged, and the popup still opens with no image.
        try {
            URL imgUrl = new URL(goodsUrl);
            requestImg(imgUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        findViewById(R.id.tv_yes).setOnClickListener(view -> {
            dismiss();
        });
    }

    private void requestImg(URL imgUrl) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the stream after decoding, even when reading throws,
                // in which case the image stays empty.
                try (InputStream in = imgUrl.openStream()) {
                    // decodeStream returns null for data it cannot decode, and that null is still
                    // passed on, leaving the ImageView without a bitmap.
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    showImg(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    private void showImg(Bitmap bitmap) {
        // Views may only be changed on the main thread, so the bitmap is set there rather than on
        // the download thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                img.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay;
    }
}
