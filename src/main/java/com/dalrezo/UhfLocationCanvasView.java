/*
 * Shows the last signal value passed to setData as a red bar over the lower half of the view, with
 * the number drawn above the bar.
 */
package com.dalrezo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the latest signal value (0-100) of the tag being located as a bar with its number.
 */
public class UhfLocationCanvasView extends View {
    int value;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UhfLocationCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(48);
    }

    public void setData(int value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        paint.setColor(Color.RED);
        // The bar width is the value's share of 100, e.g. 50 on a 400-pixel-wide view reaches x =
        // 200.
        canvas.drawRect(0, height / 2, getWidth() * value / 100f, height, paint);
        paint.setColor(Color.BLACK);
        canvas.drawText("" + value, 10, height / 2 - 10, paint);
    }
}
