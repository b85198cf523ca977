// Stand-in for CookieCutterImageView (com.adamstyrc.cookiecutter:cookie-cutter, which no registry
// serves): an image view that shows the image filling the view, dims all but a centred circle or
// square, lets the user drag the image under it, and returns the part inside the cut-out as a
// bitmap (outside a circle transparent).
package com.adamstyrc.cookiecutter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CookieCutterImageView extends ImageView {
    private final CookieCutterParams params = new CookieCutterParams(this::invalidate);
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private final Matrix imageMatrix = new Matrix();
    private float dx;
    private float dy;
    private float lastX;
    private float lastY;

    public CookieCutterImageView(Context context) {
        this(context, null);
    }

    public CookieCutterImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CookieCutterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        dimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        dimPath.setFillType(Path.FillType.EVEN_ODD);
    }

    public CookieCutterParams getParams() {
        return params;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        imageChanged();
    }

    @Override
    public void setImageURI(android.net.Uri uri) {
        super.setImageURI(uri);
        imageChanged();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        imageChanged();
    }

    private void imageChanged() {
        // also called from ImageView's constructor (android:src), before this class's fields exist
        if (imageMatrix == null) return;
        dx = 0;
        dy = 0;
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    /** The image fills the view (centre crop), moved by the user's drag. */
    private void updateMatrix() {
        Drawable d = getDrawable();
        int vw = getWidth();
        int vh = getHeight();
        imageMatrix.reset();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            float scale = Math.max(vw / dw, vh / dh);
            float maxDx = (dw * scale - vw) / 2f;
            float maxDy = (dh * scale - vh) / 2f;
            dx = Math.max(-maxDx, Math.min(maxDx, dx));
            dy = Math.max(-maxDy, Math.min(maxDy, dy));
            imageMatrix.setScale(scale, scale);
            imageMatrix.postTranslate((vw - dw * scale) / 2f + dx, (vh - dh * scale) / 2f + dy);
        }
        setImageMatrix(imageMatrix);
        invalidate();
    }

    /** The cut-out: centred, as wide as the view's shorter side allows. */
    private RectF cutout(int w, int h) {
        float side = Math.min(w, h) * 0.9f;
        return new RectF((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF c = cutout(getWidth(), getHeight());
        dimPath.reset();
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (params.getShape() == CookieCutterShape.CIRCLE) {
            dimPath.addCircle(c.centerX(), c.centerY(), c.width() / 2f, Path.Direction.CW);
        } else {
            dimPath.addRect(c, Path.Direction.CW);
        }
        canvas.drawPath(dimPath, dimPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dx += event.getX() - lastX;
                dy += event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                updateMatrix();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The image inside the cut-out, at the view's scale. Before the view is laid out, the image's
     * own size stands for the view's. Null without an image.
     */
    public Bitmap getCroppedBitmap() {
        Drawable d = getDrawable();
        if (d == null) return null;
        int w = getWidth();
        int h = getHeight();
        Matrix m = imageMatrix;
        if (w <= 0 || h <= 0) {
            w = d.getIntrinsicWidth();
            h = d.getIntrinsicHeight();
            if (w <= 0 || h <= 0) return null;
            m = new Matrix();
        }
        RectF c = cutout(w, h);
        int side = Math.max(1, Math.round(c.width()));
        Bitmap out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.translate(-c.left, -c.top);
        canvas.concat(m);
        android.graphics.Rect oldBounds = d.copyBounds();
        d.setBounds(0, 0, d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : w, d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : h);
        d.draw(canvas);
        d.setBounds(oldBounds);
        if (params.getShape() == CookieCutterShape.CIRCLE) {
            Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            Path outside = new Path();
            outside.setFillType(Path.FillType.EVEN_ODD);
            outside.addRect(0, 0, side, side, Path.Direction.CW);
            outside.addCircle(side / 2f, side / 2f, side / 2f, Path.Direction.CW);
            Canvas mask = new Canvas(out);
            mask.drawPath(outside, clear);
        }
        return out;
    }
}
