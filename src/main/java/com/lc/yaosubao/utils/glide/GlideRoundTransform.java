/*
 * Glide transformation that center-crops the image to the target size, then redraws it with
 * rounded corners of a radius given in dp. transform runs centerCrop first, then roundCrop paints
 * the cropped bitmap through a BitmapShader into a pooled or new ARGB_8888 bitmap, leaving pixels
 * outside the rounded rectangle transparent. equals, hashCode and updateDiskCacheKey all depend on
 * radius alone, so Glide treats instances with equal radii as the same transformation in its
 * memory and disk caches.
 */
package com.lc.yaosubao.utils.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.bumptech.glide.transformations.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));
    private float radius = 0f;

    /**
     * 将半径转为像素进行设置
     * @param dp 你想要的圆角的半径
     */
    public GlideRoundTransform(Context context, int dp) {
        // Converts with the system display density, e.g. 5dp at density 3 gives a 15px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    /**
     * 默认圆角的半径为5dp
     */
    public GlideRoundTransform(Context context) {
        this(context, 5);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    /**
     * 对图片的处理
     */
    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pooled bitmap of the same size when one is available; the pool can return null,
        // hence the fallback.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        // The rounded rectangle spans exactly the source size, so the shader maps each pixel one
        // to one and the clamp mode never extends an edge.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    public String getId() {
        // Rounds the radius, so 14.8px and 15.2px yield the same id.
        return getClass().getName() + Math.round(radius);
    }
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && (((GlideRoundTransform) o).radius == radius);
    }

    @Override
    public int hashCode() {
        // Combines the radius hash with a fixed seed, consistent with equals comparing only
        // radius.
        return Util.hashCode(356303905, Util.hashCode(radius));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);

        // Radius written as four big-endian float bytes after the class id, so a different radius
        // gives a different disk cache key.
        byte[] radiusData = ByteBuffer.allocate(4).putFloat(radius).array();
        messageDigest.update(radiusData);
    }

}
