/*
 * An EditText that tells an optional listener about the back key in onKeyPreIme, before the input
 * method handles it, and then lets normal back handling go on.
 */
package solrato.view.hideedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 在输入法之前拦截返回键的EditText
 */
public class BackEditText extends EditText {

    public BackEditText(Context context) {
        super(context);
    }

    public BackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Null until setBackListener is called; a null listener means back is only passed on.
     */
    private OnBackListener backListener ;

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(backListener!=null){
                backListener.onBack(this);
            }

        }

        // Returning false leaves the event unconsumed, so the input method still gets it, e.g. to
        // close the keyboard.
        return false;
    }
    public interface OnBackListener{

        void onBack(TextView v);
    }

    public void setBackListener(OnBackListener backListener) {
        this.backListener = backListener;
    }

}
