/*
 * Draws a circular progress indicator: a filled disc, centered text or a percentage, a faint full
 * ring and a stronger arc for current progress. Colors, sizes, max, progress, text visibility and
 * style come from styled attributes at construction and can be changed through setters. Only
 * setProgress requests a redraw, so other setters show on the next draw. Style 0 draws stroked
 * arcs from the top; style 1 draws filled wedges inset by ringWidth plus padding.
 */
package com.elvanor.afit.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.elvanor.hkfit.R;

/**
 * 自定义圆环进度条
 *
 */

public class RingProgressBar extends View {
    // 画笔
    public Paint paint;

    // view 的宽高
    public int viewWidth;
    public int viewHeight;

    // 中心点坐标
    public int center;

    // 半径
    public int radius;

    //圆环的颜色
    public int ringColor;

    // 圆环内文字的颜色
    public int textColor;

    // 圆环的进度条颜色
    public int ringProgressColor;

    // 圆环文字大小
    public float textSize;

    // 圆环的宽度
    public float ringWidth;

    // 圆环最大进度
    public int max;

    // 圆环当前进度
    public int progress;

    // 是否显示文字
    public boolean showText;

    // 文字
    public String textContent;

    // 圆环的样式
    public int style;

    // 进度条与圆环的间隔距离
    public float padding = 0.0f;

    // 默认宽高
    public int defaultSize = 0;

    // 进度达到最大值时的监听
    public OnProgressListener onProgressListener;

    /**
     * Delegates with null attrs, so no XML values are read.
     */
    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint();
        DisplayMetrics dis = getContext().getResources().getDisplayMetrics();
        // 100 dp converted to pixels and rounded; at density 2.0 this is 200 px, used by onMeasure
        // for AT_MOST specs.
        defaultSize = (int) (100 * dis.density + 0.5f);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RingProgressBar);

        // Styleable indexes: 0 max, 1 progress, 2 ring color, 3 padding, 4 progress color, 5 ring
        // width, 6 style, 7 text color, 8 show text, 9 text size; size defaults are raw pixels.
        ringColor = typedArray.getColor(2, Color.BLACK);
        ringProgressColor = typedArray.getColor(4, Color.WHITE);
        textColor = typedArray.getColor(7, Color.BLACK);
        textSize = typedArray.getDimension(9, 16);
        ringWidth = typedArray.getDimension(5, 10);

        max = typedArray.getInteger(0, 100);
        showText = typedArray.getBoolean(8, true);
        style = typedArray.getInt(6, 0);
        progress = typedArray.getInteger(1, 0);
        padding = typedArray.getDimension(3, 5);

        typedArray.recycle();
    }

    /**
     * 绘制圆环背景、文字和进度
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Center and radius come from width alone, so the drawing assumes a square view; for width
        // 200 and ringWidth 10 the center is 100 and the radius 95, putting the stroke's outer
        // edge at the view edge.
        center = getWidth() / 2; // 中心点位置
        radius = (int) (center - ringWidth / 2);

        // 画最外层大圆背景
        paint.setColor(isSelected() ? ringProgressColor : ringColor);
        // When selected, the disc uses the progress color at alpha 100 instead of the opaque ring
        // color.
        paint.setAlpha(isSelected() ? 100 : 255);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(ringWidth);
        paint.setAntiAlias(true);
        // The disc radius is radius minus half the ring width, 90 in the example above, so it ends
        // at the ring's inner edge.
        canvas.drawCircle(center, center, radius - ringWidth / 2, paint);
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT); // 设置字体
        // 当textContent为空时
        if (TextUtils.isEmpty(textContent)) {
            // The percent truncates: progress 1 of 3 gives 33; it is drawn only in style 0, with
            // showText set and a nonzero percent.
            int percent = (int) (((float) progress / (float) max) * 100); // 中间的进度百分比
            float textWidth = paint.measureText(percent + "%");
            if (showText && percent != 0 && style == 0) {
                canvas.drawText(percent + "%", center - textWidth / 2, center + textSize / 2, paint); // 画出进度百分比
            }
        } else {
            float textWidth = paint.measureText(textContent);
            // Custom text ignores showText and style and is raised by padding; the baseline sits
            // half the text size below center.
            canvas.drawText(textContent, center - textWidth / 2, center + textSize / 2 - padding, paint); // 画出文本
        }
        //最大进度
        drawProgressArc(canvas, 55, 360);
        //当前进度
        drawProgressArc(canvas, 255, max == 0 ? 0 : 360 * progress / max);
    }

    /**
     * Here progress is a sweep in degrees and shadows the field; the field is what style 1 tests.
     */
    public final void drawProgressArc(Canvas canvas, int alpha, float progress) {
        paint.setStrokeWidth(ringWidth); // 设置圆环的宽度
        paint.setColor(ringProgressColor); // 设置进度的颜色
        paint.setAlpha(alpha);
        RectF oval = new RectF(center - radius, center - radius, center + radius, center + radius); // 用于定义的圆弧的形状和大小的界限
        // Styles other than 0 and 1 draw no arcs.
        switch (style) {
            case 0: { // 空心样式
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                // Starts at -90 degrees, the top, and sweeps clockwise; round caps extend each end
                // by half the stroke width.
                canvas.drawArc(oval, -90, progress, false, paint); // 根据进度画圆弧
                break;
            }
            case 1: { // 实心样式
                // Bounds shrink on each side by ringWidth plus padding so the wedge sits inside
                // the ring with a gap.
                oval = new RectF(center - radius + ringWidth + padding,
                        center - radius + ringWidth + padding,
                        center + radius - ringWidth - padding,
                        center + radius - ringWidth - padding); // 大大小小的矩形范围
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                // Tests the field, not the sweep, so at progress zero even the full-circle
                // background wedge is skipped.
                if (this.progress != 0){
                    canvas.drawArc(oval, -90, progress, true, paint); // 根据进度画圆弧
                }
                break;
            }
        }
    }

    /**
     * 获取最大进度.需要同步
     */
    public synchronized int getMax() {
        return max;
    }

    /**
     * 获取进度.需要同步
     */
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 获取环绕颜色
     */
    public int getRingColor() {
        return ringColor;
    }

    /**
     * 获取环绕进度颜色
     */
    public int getRingProgressColor() {
        return ringProgressColor;
    }

    /**
     * 获取圆环的宽度
     */
    public float getRingWidth() {
        return ringWidth;
    }

    /**
     * 获取文字颜色
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * 获取备注文本
     */
    public String getTextContent() {
        return textContent;
    }

    /**
     * 获取备注文本大小
     */
    public float getTextSize() {
        return textSize;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An AT_MOST spec gets defaultSize whatever size is offered; other modes take the spec
        // size as given.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.AT_MOST) {
            viewWidth = defaultSize;
        } else {
            viewWidth = widthSize;
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            viewHeight = defaultSize;
        } else {
            viewHeight = heightSize;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 当大小发生改变了
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * 设置进度最大值
     * 设置进度的最大值 需要同步
     */
    public synchronized void setMax(int max) {
        // Zero is accepted and negatives throw; the current progress is not re-clamped to a lower
        // max.
        if (max < 0) {
            throw new IllegalArgumentException("The max progress of 0");
        }
        this.max = max;
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("The progress of 0");
        }
        // Values above max are clamped, so with max 100 a call with 150 stores 100 and fires
        // onComplete.
        if (progress > max) {
            progress = max;
        }
        this.progress = progress;
        postInvalidate(); // 刷新界面
        // Fires on every call that reaches max, repeats included, and also for progress 0 when max
        // is 0.
        if (progress == max) {
            if (this.onProgressListener != null) {
                this.onProgressListener.onComplete();
            }
        }
    }

    /**
     * 设置圆环的颜色
     */
    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
    }

    /**
     * 设置圆环进度的颜色
     */
    public void setRingProgressColor(int ringProgressColor) {
        this.ringProgressColor = ringProgressColor;
    }

    /**
     * 设置圆环的宽度
     */
    public void setRingWidth(float ringWidth) {
        this.ringWidth = ringWidth;
    }

    /**
     * 设置文字颜色
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * 设置备注文本
     */
    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    /**
     * 设置文字大小
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * Invoked synchronously on the thread that called setProgress, while that call holds the
     * view's lock.
     */
    public interface OnProgressListener {
        void onComplete();
    }
}
