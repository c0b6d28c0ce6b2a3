/*
 * Keeps an EditText within a byte budget measured in the GB2312 encoding, where ASCII letters and
 * digits take one byte and Chinese characters two. Only onTextChanged does any work: it re-reads
 * the whole field, and when the encoded length passes maxBytes it notifies the listener and cuts
 * the bytes at the limit. It then decodes them back, drops a trailing character split by the cut,
 * writes the result into the field and puts the cursor back no further than the new end.
 */
package solrato.utilpackage;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sd.TextLimitListener;
import app.log.AppLog;

public class ByteLengthTextWatcher implements TextWatcher {

    TextLimitListener listener = null;
    /**
     * The limit is counted in GB2312 bytes, not in characters.
     */
    private int maxBytes;
    private EditText editText;
    private String pendingText;

    public ByteLengthTextWatcher(int maxBytes, EditText editText, TextLimitListener textLimitListener) {
        this.maxBytes = maxBytes;
        this.editText = editText;
        this.listener = textLimitListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            Editable editable = editText.getText();
            String str = editText.getText().toString();
            AppLog.log("输入内容：" + str);
            // Measures the full field text rather than the inserted span, so a paste is judged the
            // same way as a single keystroke.
            int len = str.getBytes("gb2312").length;
            if (len > maxBytes) {
                listener.onLimitExceeded();
                AppLog.log("输入字符数超过限制");
                // The cursor offset is read before setText replaces the content, so it can be
                // restored once the shortened text is in place.
                int selEndIndex = Selection.getSelectionEnd(editable);
                // For example, with maxBytes 5 and the text "ab中文" (6 bytes), the first five bytes
                // are a, b, both bytes of 中 and the first byte of 文.
                byte[] s1 = copyBytes(editable.toString().getBytes("GB2312"), 0, maxBytes);
                // Decoding a cut multi-byte character yields a replacement character at the end,
                // as in the example above, and the checks below recognise it.
                String str1 = decodeGb2312(s1);
                boolean isChinese = false;
                boolean isEnglishOrNumber = false;
                String lastStr = String.valueOf(str1.charAt(str1.length() - 1));
                Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]");
                Matcher m = p.matcher(lastStr);
                if (m.matches()) {
                    isChinese = true;
                }
                p = Pattern.compile("[a-zA-Z]");
                m = p.matcher(lastStr);
                if (!m.matches()) {
                    p = Pattern.compile("[0-9]*");
                    m = p.matcher(lastStr);
                    if (!m.matches()) {
                        isEnglishOrNumber = false;
                    } else {
                        isEnglishOrNumber = true;
                    }
                } else {
                    isEnglishOrNumber = true;
                }
                // A cut-off multi-byte character decodes to neither class and does not encode back
                // to the cut bytes, so it is dropped
                if (!isChinese && !isEnglishOrNumber && !Arrays.equals(str1.getBytes("gb2312"), s1)) {
                    String substring = str1.substring(0, str1.length() - 1);
                    editText.setText(substring);
                } else {
                    editText.setText(str1);
                }
                Editable editable1 = editText.getText();
                // The old cursor offset may lie beyond the shortened text; in the example the text
                // shrinks from four characters to three.
                if (selEndIndex >= editable1.length()) {
                    selEndIndex = editable1.length();
                }
                Selection.setSelection(editable1, selEndIndex);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private byte[] copyBytes(byte[] bytes, int start, int 總共) {
        byte[] bs = new byte[總共];
        System.arraycopy(bytes, start, bs, 0, 總共);
        return bs;
    }

    private String decodeGb2312(byte[] s) {
        String str = null;
        try {
            str = new String(s, "gb2312");
        } catch (UnsupportedEncodingException e) {
        }
        return str;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
