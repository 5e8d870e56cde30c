/*
 * Keeps text inside a tight box. After the base init it caps the view at two lines ending in an
 * ellipsis, and on attach it auto-sizes the text uniformly between 30 px and its current size.
 * After each draw it rebuilds a StaticLayout with the view's own settings and switches to a single
 * line when that layout is taller than the view. Some of those settings come from hidden TextView
 * getters, reached by reflection through getTextViewMethod, which caches lookups by name, and
 * invokeAndReturnWithDefault, which falls back to a given value when a lookup or call fails.
 */
package cc.makeblock.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import java.lang.reflect.Method;
import java.util.Hashtable;

public class QingYunTextView extends FitWidthTextView {
    /**
     * Lower auto-size bound in pixels, because the unit passed below is 0.
     */
    private static final int MIN_TEXTSIZE = 30;
    private Hashtable<String, Method> sTextViewMethodByNameCache =
            new Hashtable();

    public QingYunTextView(Context context) {
        this(context, null);
    }

    public QingYunTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(value = Build.VERSION_CODES.M)
    private StaticLayout createStaticLayoutForMeasuring(
            CharSequence text, Layout.Alignment alignment, int availableWidth, int maxLines) {
        TextDirectionHeuristic textDirectionHeuristic = invokeAndReturnWithDefault(
                this, "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR);
        // Mirrors the view's paint, spacing, padding, break and hyphenation settings so the
        // measured height matches what the view lays out; a maxLines of -1 is taken as unlimited.
        final StaticLayout.Builder layoutBuilder = StaticLayout.Builder.obtain(
                text, 0, text.length(), getPaint(), availableWidth)
                .setAlignment(alignment)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .setBreakStrategy(getBreakStrategy())
                .setHyphenationFrequency(getHyphenationFrequency())
                .setMaxLines(maxLines == -1 ? Integer.MAX_VALUE : maxLines)
                .setTextDirection(textDirectionHeuristic);
        return layoutBuilder.build();
    }

    @TargetApi(value = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private StaticLayout createStaticLayoutForMeasuringPre23(
            CharSequence text, Layout.Alignment alignment, int availableWidth) {
        float lineSpacingMultiplier;
        float lineSpacingAdd;
        boolean includePad;
        // From API 16 the spacing and padding getters are public; older versions reach them by
        // reflection, with fallbacks of 1.0, 0 and true.
        if (Build.VERSION.SDK_INT >= 16) {
            lineSpacingMultiplier = getLineSpacingMultiplier();
            lineSpacingAdd = getLineSpacingExtra();
            includePad = getIncludeFontPadding();
        } else {
            lineSpacingMultiplier = invokeAndReturnWithDefault(this, "getLineSpacingMultiplier", 1.0f);
            lineSpacingAdd = invokeAndReturnWithDefault(this, "getLineSpacingExtra", 0.0f);
            includePad = invokeAndReturnWithDefault(this, "getIncludeFontPadding", true);
        }
        return new StaticLayout(text, getPaint(),
                availableWidth, alignment, lineSpacingMultiplier, lineSpacingAdd, includePad);
    }

    @Nullable
    private Method getTextViewMethod(@NonNull String name) {
        try {
            Method method = sTextViewMethodByNameCache.get(name);
            if (method == null) {
                // getDeclaredMethod finds only no-argument methods declared on TextView itself,
                // private ones included; an unknown name throws, and the method returns null.
                method = TextView.class.getDeclaredMethod(name);
                if (method != null) {
                    // setAccessible lets hidden members be invoked. Only successful lookups are
                    // cached, so a failed name is looked up again on each call.
                    method.setAccessible(true);
                    sTextViewMethodByNameCache.put(name, method);
                }
            }
            return method;
        } catch (Exception ignored) {
        }
        return null;
    }

    private <T> T invokeAndReturnWithDefault(
            @NonNull Object object, @NonNull String methodName, @NonNull T defaultValue) {
        try {
            // A null method makes invoke throw NullPointerException, which the Exception branch
            // turns into defaultValue; Errors reach the Throwable branch and are rethrown.
            @SuppressWarnings("unchecked")
            final T result =
                    (T) getTextViewMethod(methodName).invoke(object);
            return result;
        } catch (Exception ignored) {
            // Method invocation failed, return defaultValue
        } catch (Throwable th) {
            throw th;
        }
        return defaultValue;
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        setMaxLines(2);
        setEllipsize(TextUtils.TruncateAt.END);
        setIncludeFontPadding(false);
        // The 5 px padding is applied only when both horizontal paddings are 0.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(5, 5, 5, 5);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The auto-size maximum must exceed the minimum, so a text size at or below 30 becomes 31.
        // For example, 24 px gives max(30, 24) = 30 and then 31, while 48 px gives the range 30 to
        // 48 in 1 px steps.
        int currentTextSize = Math.max(MIN_TEXTSIZE, (int) getTextSize());
        if (currentTextSize == MIN_TEXTSIZE) {
            currentTextSize = currentTextSize + 1;
        }
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, MIN_TEXTSIZE, currentTextSize, 1, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Alignment comes from a hidden TextView method, with normal alignment as the fallback.
        final Layout.Alignment alignment = invokeAndReturnWithDefault(
                this, "getLayoutAlignment", Layout.Alignment.ALIGN_NORMAL);
        final StaticLayout layout;
        if (Build.VERSION.SDK_INT >= 23) {
            layout = createStaticLayoutForMeasuring(getText(), alignment,
                    Math.round(getWidth()), getMaxLines());
        } else {
            layout = createStaticLayoutForMeasuringPre23(getText(), alignment,
                    Math.round(getWidth()));
        }

        // setSingleLine requests a new layout and draw. Afterwards getLineCount is 1, so this
        // branch does not run again.
        if (layout.getHeight() > getHeight() && getLineCount() > 1) {
            // the text does not fit into the view's height: show a single line
            setSingleLine();
        }
    }

}
