/*
 * Presents an AbstractWindowedCursor found inside nested CursorWrappers through the
 * CrossProcessCursor interface. The constructor unwraps the given cursor and keeps the innermost
 * windowed cursor. Window filling, getting and setting the window, getWrappedCursor and onMove go
 * straight to that cursor, while CursorWrapper's other calls still use the cursor passed to super.
 */
package app.db;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shareDialog.KeepAnnotation;

/**
  * 以CrossProcessCursor的形式代理底层的AbstractWindowedCursor
  */
@KeepAnnotation
public class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor {

    /**
      *  @param cursor 要代理的cursor
      */
    @KeepAnnotation
    public WindowedCursorWrapper(@NonNull Cursor cursor) {
        // super must run first and keeps the outer cursor that was passed in; the local variable
        // is then reassigned while unwrapping.
        super(cursor);
        //解出真正的WindowedCursor，最多解10层
        for (int i = 0; i < 10; i++) {
            // If the cursor is still a wrapper after ten steps, the loop stops there and the type
            // check below rejects it.
            if (cursor instanceof CursorWrapper) {
                cursor = ((CursorWrapper) cursor).getWrappedCursor();
            } else {
                break;
            }
        }
        if (cursor instanceof AbstractWindowedCursor) {
            windowedCursor = ((AbstractWindowedCursor) cursor);
        } else {
            // Construction fails at once, so a wrapper object never exists without a windowed
            // cursor.
            throw new IllegalArgumentException("Unknown type: " + cursor.getClass().getName());
        }
    }

    /**
     * Set only in the constructor and never null afterwards.
     */
    private AbstractWindowedCursor windowedCursor;

    @KeepAnnotation
    @Override
    public void fillWindow(int position, @NonNull CursorWindow window) {
        windowedCursor.fillWindow(position, window);
    }

    /**
     * 设置底层cursor的窗口
     */
    @KeepAnnotation
    public void applyWindow(@Nullable CursorWindow window) {
        windowedCursor.setWindow(window);
    }

    @KeepAnnotation
    @Nullable
    @Override
    public CursorWindow getWindow() {
        return windowedCursor.getWindow();
    }

    @NonNull
    @Override
    public final Cursor getWrappedCursor() {
        return windowedCursor;
    }

    /**
     * Position moves go directly to the inner cursor, skipping any wrappers in between.
     */
    @Override
    public final boolean onMove(int oldPosition, int newPosition) {
        return windowedCursor.onMove(oldPosition, newPosition);
    }
}
