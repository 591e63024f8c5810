/*
 * Replaces the typeface of the text views under a layout with a font held by the application
 * object. A caller builds it from an Activity, which supplies the MyApplication instance, then
 * calls one of the three set methods with a root view. Each set method looks up the child with id
 * parentContentLL and passes it to overrideFonts. overrideFonts walks that subtree recursively and
 * asks getNewTypeFace for each leaf's replacement face. The class holds no state that changes
 * between calls.
 */
package com.almezo.tasreefapp.Common.FontType;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.almezo.tasreefapp.MyApplication;
import com.almezo.tasreefapp.R;

public class FontType {

    /**
     * Language codes passed as the second argument of overrideFonts and getNewTypeFace; each of
     * the three set methods passes one of them.
     */
    private final int NONE = 0;
    private final int English = 1;
    private final int ARABIC = 2;
    private Activity mActivity;
    private MyApplication app;

    public FontType(Activity mActivity) {
        this.mActivity = mActivity;
        // The cast requires the Activity's application to be a MyApplication, otherwise
        // construction throws ClassCastException; getNewTypeFace reads every font from this cached
        // reference.
        this.app = ((MyApplication) mActivity.getApplication());
    }

    /**
     * Traverse element and override the fonts
     */
    public void overrideFonts(View v, int a) {
        // Depth-first walk: a ViewGroup recurses into each child in index order, and a leaf passes
        // its current style, or 0, to getNewTypeFace. A null view matches no branch and is
        // skipped.
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(child, a);
                }
            } else if (v instanceof TextView) {
                // A view with no typeface set reports null, so style 0 (normal) is passed instead
                // of calling getStyle on null.
                if (((TextView) v).getTypeface() == null) {
                    ((TextView) v).setTypeface(getNewTypeFace(0, a));
                } else {
                    ((TextView) v).setTypeface(getNewTypeFace(((TextView) v).getTypeface().getStyle(), a));
                }
            } else if (v instanceof AppCompatTextView) {
                if (((AppCompatTextView) v).getTypeface() == null) {
                    ((AppCompatTextView) v).setTypeface(getNewTypeFace(0, a));
                } else {
                    ((AppCompatTextView) v).setTypeface(getNewTypeFace(((AppCompatTextView) v).getTypeface().getStyle(), a));
                }
            } else if (v instanceof AppCompatButton) {
                if (((AppCompatButton) v).getTypeface() == null) {
                    ((AppCompatButton) v).setTypeface(getNewTypeFace(0, a));
                } else {
                    ((AppCompatButton) v).setTypeface(getNewTypeFace(((AppCompatButton) v).getTypeface().getStyle(), a));
                }
            } else if (v instanceof Button) {
                if (((Button) v).getTypeface() == null) {
                    ((Button) v).setTypeface(getNewTypeFace(0, a));
                } else {
                    ((Button) v).setTypeface(getNewTypeFace(((Button) v).getTypeface().getStyle(), a));
                }
            } else if (v instanceof RadioButton) {
                if (((RadioButton) v).getTypeface() == null) {
                    ((RadioButton) v).setTypeface(getNewTypeFace(0, a));
                } else {
                    ((RadioButton) v).setTypeface(getNewTypeFace(((RadioButton) v).getTypeface().getStyle(), a));
                }
            } else if (v instanceof EditText) {
                if (((EditText) v).getTypeface() == null) {
                    ((EditText) v).setTypeface(getNewTypeFace(0, a));
                } else {
                    ((EditText) v).setTypeface(getNewTypeFace(((EditText) v).getTypeface().getStyle(), a));
                }
            } else if (v instanceof AppCompatEditText) {
                if (((AppCompatEditText) v).getTypeface() == null) {
                    ((AppCompatEditText) v).setTypeface(getNewTypeFace(0, a));
                } else {
                    ((AppCompatEditText) v).setTypeface(getNewTypeFace(((AppCompatEditText) v).getTypeface().getStyle(), a));
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so a failure partway through leaves the views
            // already visited changed and the rest as they were.
            e.printStackTrace();
        }
    }

    /**
     * The result comes only from the application's font getter; oldStyle is accepted but not read.
     */
    public Typeface getNewTypeFace(int oldStyle, int a) {
        Typeface newTypeface;
        // Every case, including default, returns app.getArabicFontType(), so the same face is
        // applied whatever code a holds.
        switch (a) {
            case ARABIC:
                newTypeface = app.getArabicFontType();
                break;
            case English:
            case NONE:
            default:
                newTypeface = app.getArabicFontType();
                break;
        }
        return newTypeface;
    }

    public void setArabicFontType(View rootView) {
        // findViewById returns null when the root has no parentContentLL child; overrideFonts then
        // matches no branch and changes nothing.
        overrideFonts(rootView.findViewById(R.id.parentContentLL), ARABIC);
    }

    public void setEnglishFontType(View rootView) {
        overrideFonts(rootView.findViewById(R.id.parentContentLL), English);
    }

    public void setFontType(View rootView) {
        overrideFonts(rootView.findViewById(R.id.parentContentLL), NONE);
    }
}
