/*
 * Stand-in for the CollapsedTextView library (com.zly.widget.CollapsedTextView), which no registry
 * serves: a TextView whose text, when it needs more than N lines (layout attribute collapsedLines,
 * read by name, default 4), is cut to N lines ending in "… 展开"; tapping "展开" shows the whole
 * text followed by "收起", which collapses it again. Setting new text collapses it.
 */
package com.zly.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class CollapsedTextView extends TextView {
    private int collapsedLines = 4;
    /** Set by setText, which TextView's constructor already calls, so these have no initialisers. */
    private CharSequence fullText;
    private boolean expanded, internal;

    public CollapsedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("collapsedLines".equals(attrs.getAttributeName(i))) collapsedLines = attrs.getAttributeIntValue(i, 4);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!internal) {
            fullText = text == null ? "" : text;
            expanded = false;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) fit(width);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void fit(int width) {
        if (fullText == null || width <= 0) return;
        CharSequence shown = fullText;
        if (lines(fullText, width) > collapsedLines) {
            if (expanded) {
                shown = TextUtils.concat(fullText, " ", tip("收起"));
            } else {
                int end = layout(fullText, width).getLineEnd(collapsedLines - 1);
                do {
                    shown = TextUtils.concat(fullText.subSequence(0, end), "… ", tip("展开"));
                } while (--end > 0 && lines(shown, width) > collapsedLines);
            }
        }
        if (!TextUtils.equals(shown, getText())) {
            internal = true;
            setText(shown);
            internal = false;
        }
    }

    private CharSequence tip(String label) {
        SpannableString tip = new SpannableString(label);
        tip.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                fit(getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(0xFF4C6EF4);
            }
        }, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return tip;
    }

    private Layout layout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    private int lines(CharSequence text, int width) {
        return layout(text, width).getLineCount();
    }
}
