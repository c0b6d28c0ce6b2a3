/*
 * Checks free-text fields such as detailed addresses one code point at a time. The text must
 * contain something other than white space. Each code point must then be a letter or digit of any
 * script, a space character, or one of the listed punctuation marks.
 */
package solrato.utilpackage;

/**
 * 详细地址等自由填写文字的合法性检查：不能为空白，只能由汉字、字母、数字、空格和地址里常用的标点组成
 * （表情符号、尖括号、引号、反斜杠等不合法）。
 */
public class TextCheckUtil {

    /**
     * indexOf(int) matches each code point against this list. For example, "-" and "（" pass, while
     * "<", "\"" and "\\" fail.
     */
    private static final String ALLOWED_PUNCTUATION = "-_#()（）,，.。/、:：;；+*&@·—";

    public static boolean isLegalText(String text) {
        // Null, "" and all-white-space text are rejected before the loop.
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        // Walks by code point, so an emoji stored as a surrogate pair is tested as one character
        // and fails. Example: "3号楼 2-101" passes, while "3号楼😀" fails.
        int i = 0;
        while (i < text.length()) {
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);
            // isSpaceChar covers Unicode space separators but not tab or newline, so a line break
            // in the text fails the check.
            if (Character.isLetterOrDigit(codePoint) || Character.isSpaceChar(codePoint)) {
                continue;
            }
            if (ALLOWED_PUNCTUATION.indexOf(codePoint) >= 0) {
                continue;
            }
            return false;
        }
        return true;
    }
}
