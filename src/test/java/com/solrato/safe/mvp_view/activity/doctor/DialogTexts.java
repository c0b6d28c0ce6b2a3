package com.solrato.safe.mvp_view.activity.doctor;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Test support for the doctor-part screen tests: the texts and buttons of a shown dialog, a list's first row. */
public final class DialogTexts {
    private DialogTexts() {
    }

    /** Every text the dialog's views show. */
    public static List<String> all(Dialog d) {
        List<String> out = new ArrayList<>();
        collect(d.getWindow().getDecorView(), out, null, null);
        return out;
    }

    /** The shown view whose text is the given one. */
    public static View button(Dialog d, String text) {
        List<View> hit = new ArrayList<>();
        collect(d.getWindow().getDecorView(), new ArrayList<>(), text, hit);
        assertTrue("no view with text " + text + " in " + all(d), !hit.isEmpty());
        return hit.get(0);
    }

    private static void collect(View v, List<String> out, String wanted, List<View> hit) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString();
            out.add(t);
            if (wanted != null && wanted.equals(t)) {
                hit.add(v);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out, wanted, hit);
            }
        }
    }

    /** The showing dialog of the given kind, shown last; fails when none shows. */
    @SuppressWarnings("unchecked")
    public static <D extends Dialog> D shown(Class<D> kind) {
        List<Dialog> all = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (kind.isInstance(all.get(i)) && all.get(i).isShowing()) {
                return (D) all.get(i);
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " shows");
    }

    /** Lays the list out and returns its first row. */
    public static View firstRow(View list) {
        RecyclerView rows = (RecyclerView) list;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertNotNull("the list is empty", rows.getChildAt(0));
        return rows.getChildAt(0);
    }
}
