// Stand-in for XPopup's drawable helper (com.lxj.xpopup), which no registry here serves.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

public class XPopupUtils {
    /** An input's underline: a bitmap width wide whose bottom 4 of 20 rows are drawn in color. */
    public static BitmapDrawable createBitmapDrawable(Context context, int width, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(color);
        new Canvas(bitmap).drawRect(0, 16, width, 20, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
