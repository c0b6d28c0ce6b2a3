/*
 * Delivers seven string results in one call, in fixed positional order.
 */
package address.view;

public interface SevenStringCallback {
    void onSevenFieldsResult(String result1, String result2, String result3, String result4, String result5, String result6, String result7);

}
