/*
 * Keeps an EditText's text within a byte limit measured in gb2312, where ASCII takes one byte and
 * a Chinese character takes two. When the encoded text goes over the limit, onTextChanged cuts the
 * bytes to maxBytes, decodes them, drops a final character broken by the cut, writes the result
 * back and restores the cursor.
 */
package solrato.utilpackage;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import app.log.AppLog2;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * 按gb2312编码的字节数限制EditText的输入长度：英文、数字、半角符号占1个字节，中文或全角符号占2个字节
 */
public class ByteLengthLimitWatcher implements TextWatcher {

    private String lastText;
    /**
     * The limit counts gb2312 bytes: a limit of 10 fits five Chinese characters or ten letters.
     */
    private int maxBytes;
    /**
     * onTextChanged reads and rewrites this view's text, not the CharSequence it is handed.
     */
    private EditText editText;

    public ByteLengthLimitWatcher(int maxBytes,EditText editText) {
        this.maxBytes = maxBytes;
        this.editText=editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            Editable editable = null;
            editable = editText.getText();
            String newStr = editText.getText().toString();
            if (newStr.getBytes("gb2312").length > maxBytes) {
                AppLog2.warn("输入字符数超过限制");
                // The cursor is saved before setText, because setText replaces the selection.
                int selEndIndex = Selection.getSelectionEnd(editable);
                byte[] srcBytes = newStr.getBytes("gb2312");

                // With maxBytes 5 and the text 'ab中文' (6 bytes), the cut keeps a, b, 中 and half of
                // 文. That half decodes to a character that re-encodes to different bytes, so it is
                // dropped, leaving 'ab中'.
                byte[] dest = copyRange(srcBytes, 0, maxBytes);
                String str = decodeGb2312(dest);
                String lastString = String.valueOf(str.charAt(str.length() - 1));
                boolean isChina = Pattern.compile("[\\u4e00-\\u9fa5]").matcher(lastString).matches();           //中文
                boolean isEnglish = Pattern.compile("[a-zA-Z]").matcher(lastString).matches();                  //英文
                boolean isdigit = Pattern.compile("[0-9]*").matcher(lastString).matches();                      //数字
                // 截断处若落在半个中文字符上，最后一个字符重新编码后与截取的字节不一致，去掉它
                if (isChina || isEnglish || isdigit || Arrays.equals(str.getBytes("gb2312"), dest)) {
                    // setText calls this watcher again, and the nested call re-checks the
                    // shortened text.
                    editText.setText(str);
                } else {
                    // The last character came from half of a two-byte character, so it is
                    // dropped.
                    str = str.substring(0, str.length() - 1);
                    editText.setText(str);
                }
                editable = editText.getText();                      //获取EditText的文字
                int newLen = editable.length();
                // Truncation can leave the saved cursor past the end of the text, so it is clamped
                // to the new length.
                if (selEndIndex >= newLen) {
                    selEndIndex = editable.length();
                }
                Selection.setSelection(editable, selEndIndex);//设置光标
            }
        } catch (UnsupportedEncodingException e) {
             e.printStackTrace();
        }
    }

    private String decodeGb2312(byte[] dest) {
        String s = null;
        try {
            s = new String(dest, "gb2312");
        } catch (UnsupportedEncodingException e) {
        }
        return s;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    /**
     * The caller uses this only when srcBytes is longer than size, so arraycopy stays in bounds.
     */
    private byte[] copyRange(byte[] srcBytes, int start, int size) {
        byte[] dest = new byte[size];
        System.arraycopy(srcBytes, start, dest, 0, size);
        return dest;
    }

}
